package disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Null until the first add, and reset to null by dispose; every reader must handle null.
     */
    public OpenHashSet<Disposable> resources;

    public volatile boolean disposed;

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        // The volatile check skips the lock once disposed. It is repeated under the lock because
        // dispose may have run in between.
        if (!disposed) {
            synchronized (this) {
                if (disposed) {
                    return false;
                }

                OpenHashSet<Disposable> set = resources;
                if (set == null) {
                    return false;
                }

                // open-addressing lookup with linear probing
                Object[] keys = set.keys();
                int mask = keys.length - 1;
                // Mixing the hash before masking lets high bits affect the slot, because the mask
                // keeps only low bits.
                int hash = disposable.hashCode() * -1640531527;
                int index = (hash ^ hash >>> 16) & mask;
                Object current = keys[index];
                // An empty slot ends linear probing, which means the key is absent.
                if (current == null) {
                    return false;
                }
                while (!current.equals(disposable)) {
                    // Adding 1 and masking wraps past the last slot back to slot 0.
                    index = index + 1 & mask;
                    current = keys[index];
                    if (current == null) {
                        return false;
                    }
                }
                // The set removes the entry found above; the lock is still held.
                set.remove(disposable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set and the set detached under the lock. Child dispose calls then run
            // outside the lock, and a later add sees disposed.
            disposed = true;
            set = resources;
            resources = null;
        }

        if (set != null) {
            List<Throwable> errors = null;
            // Walks the raw slot array. Empty slots are null, fail the instanceof test, and are
            // skipped.
            for (Object resource : set.keys()) {
                if (resource instanceof Disposable) {
                    try {
                        ((Disposable) resource).dispose();
                    } catch (Throwable ex) {
                        // A fatal error propagates at once, and the remaining resources are not
                        // disposed.
                        Exceptions.throwIfFatal(ex);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(ex);
                    }
                }
            }
            // Every resource is tried before throwing. One error is wrapped alone; several go into
            // CompositeException together.
            if (errors != null) {
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }

    /**
     * Adds a disposable to this container or disposes it if the
     * container has been disposed.
     *
     * @param disposable the disposable to add
     * @return true if successful, false if this container has been disposed
     */
    public boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> set = resources;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        resources = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when already disposed. The argument is disposed here and never stored.
        disposable.dispose();
        return false;
    }

    /**
     * Removes the given disposable from this container and
     * disposes it (if found).
     * @param disposable the disposable to remove and dispose, not null
     * @return true if the operation was successful, false otherwise
     */
    public boolean removeAndDispose(Disposable disposable) {
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }
}
