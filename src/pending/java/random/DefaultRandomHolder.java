/*
 * Returns the calling thread's Random from a RandomThreadLocal, checking the stored value is
 * non-null before casting it.
 */
package random;

import runtime.Intrinsics;

import java.util.Random;

public final class DefaultRandomHolder extends RandomHolder {
    public final RandomThreadLocal storage = new RandomThreadLocal();

    @Override
    public final Random getRandom() {
        Object obj = storage.get();
        Intrinsics.checkExpressionNotNull(obj,"implStorage.get()");
        return (Random) obj;
    }
}
