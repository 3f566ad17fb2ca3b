package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Represents a container for Disposable resources.
 *
 */
public interface DisposableContainer {
    /**
     * Removes the provided Disposable from this container without
     * disposing it.
     * @param disposable the Disposable to remove
     * @return true if the operation was successful
     */
    boolean remove(Disposable disposable);
}
