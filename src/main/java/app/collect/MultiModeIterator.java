/*
 * Adapts three sources to one Iterator: a plain Iterable, the x collection of a bg2, or the key
 * set of a MapHolder's map. The constructor fixes the mode, and every method switches on it to
 * pick the matching behaviour.
 */
package app.collect;

import com.google.android.gms.internal.ads.bg2;

import common.MapHolder;

import java.util.Iterator;

// Mode 0 wraps an Iterable lazily; modes 1 and 2 use a prepared iterator and refuse removal.
public final class MultiModeIterator implements Iterator {
    public final int mode;
    public final Iterable source;
    /**
     * Stays null in mode 0 until the first hasNext, next or remove call, each of which creates it
     * from source; mode 0 therefore sees the Iterable as it is at first use, not at construction.
     */
    public Iterator iterator;

    public MultiModeIterator(Iterable source) {
        this.mode = 0;
        this.source = source;
    }

    public MultiModeIterator(bg2 collection) {
        this.mode = 1;
        this.source = collection;
        // Modes 1 and 2 take their iterator in the constructor, so these branches never need a
        // null check.
        this.iterator = collection.x.iterator();
    }

    public MultiModeIterator(MapHolder holder) {
        this.mode = 2;
        this.source = holder;
        this.iterator = holder.map.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.iterator == null) {
                    this.iterator = this.source.iterator();
                }
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.iterator == null) {
                    this.iterator = this.source.iterator();
                }
                return this.iterator.next();
            case 1:
                // Modes 1 and 2 cast each element to String, so a non-String element fails here
                // with ClassCastException.
                return (String) this.iterator.next();
            default:
                return (String) this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                if (this.iterator == null) {
                    this.iterator = this.source.iterator();
                }
                // Removal in mode 0 goes to the source's own iterator, whose rules decide whether
                // it works, including a call made before any next.
                this.iterator.remove();
                return;
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Remove not supported");
        }
    }
}
