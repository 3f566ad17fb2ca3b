/*
 * Iterator base whose boxed next() dispatches on a mode fixed at construction: mode 0 returns the
 * subclass's nextInt, any other mode its nextByte. Removal always throws
 * UnsupportedOperationException, with the message "remove" only in mode 0.
 */
package app.collect;

import java.util.Iterator;

public abstract class ByteIntIterator implements Iterator {
    public final int mode;
    public ByteIntIterator(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return this.nextInt();
            default:
                return this.nextByte();
        }
    }

    public abstract byte nextByte();
    public abstract int nextInt();

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("remove");
            default:
                throw new UnsupportedOperationException();
        }
    }
}
