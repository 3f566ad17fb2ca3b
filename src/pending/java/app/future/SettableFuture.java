package app.future;

import java.util.Objects;

public final class SettableFuture<V> extends FutureBase<V> {

    /**
     * Attempts to place the future in a failed state.
     *
     * @param throwable The error that describes the failure
     * @return True if the future was successfully failed. False if the future was
     * already finished.
     */
    public final boolean setException(Throwable throwable) {
        // A null throwable is rejected before any state changes, so a failed future always holds a
        // cause.
        Failure failure = new Failure(Objects.requireNonNull(throwable));
        // Only the first completion wins. The swap succeeds only while value is still null, so
        // later set, setException or setFuture calls return false.
        if (ATOMIC_HELPER.casValue(this, null, failure)) {
            complete(this);
            return true;
        }
        return false;
    }

    /**
     * Attempts to mirror the output of another future.
     *
     * @param future The other future to mirror
     * @return True if this future took the other future's result or now waits for it,
     * false otherwise
     */
    public final boolean setFuture(xb.a_2<? extends V> future) {
        // Throws NullPointerException for a null argument before this future is touched.
        future.getClass();
        Object answerObj = value;
        if (answerObj == null) {
            if (future.isDone()) {
                Object futureValue = getFutureValue(future);
                if (ATOMIC_HELPER.casValue(this, null, futureValue)) {
                    complete(this);
                    return true;
                }
                return false;
            }
            SetFuture<V> setFuture = new SetFuture<>(this, future);
            // The placeholder is stored before the listener is registered, so from here on plain
            // set calls lose the race.
            if (ATOMIC_HELPER.casValue(this, null, setFuture)) {
                try {
                    future.b(setFuture, DirectExecutor.INSTANCE);
                } catch (Throwable t) {
                    Failure oops;
                    try {
                        oops = new Failure(t);
                    } catch (Throwable oopsCause) {
                        oops = Failure.FALLBACK_INSTANCE;
                    }
                    // Swaps only from the placeholder, so a result already written through it is
                    // kept.
                    ATOMIC_HELPER.casValue(this, setFuture, oops);
                }
                return true;
            }
            answerObj = value;
        }
        // A cancelled future passes its cancellation on, with the same interrupt choice.
        if (answerObj instanceof Cancellation) {
            future.cancel(((Cancellation) answerObj).mayInterruptIfRunning);
        }
        return false;
    }

    /**
     * Attempts to set the future with the result.
     *
     * @param v The new result
     * @return True if the future was successfully completed, false otherwise
     */
    public final boolean set(V v) {
        Object obj = v;
        // Null means an unfinished future, so a null result is stored as the NULL marker.
        if (v == null) obj = NULL;
        if (ATOMIC_HELPER.casValue(this, null, obj)) {
            complete(this);
            return true;
        }
        return false;
    }
}
