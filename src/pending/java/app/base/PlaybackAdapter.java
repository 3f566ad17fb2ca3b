package app.base;

import com.google.android.exoplayer2.source.dash.DashSegmentIndex;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.bf0;
import com.google.android.gms.internal.ads.ce0;

/**
 * Implements several callback interfaces around a single wrapped object.
 * Which methods are used depends on the type of that object.
 */
public class PlaybackAdapter implements DashSegmentIndex, bf0, da.a_2 {

    /**
     * Creates a new adapter wrapping the given object.
     */
    public PlaybackAdapter(Object encoder) {
        this.owner = encoder;
    }

    /**
     * Calls {@code v0()} on the wrapped object's listener, if there is one.
     */
    @Override
    public final void e(boolean playWhenReady) {
         t8.n_2 mediaSourceHolder = (t8.n_2) this.owner;
         // A may be null; in that case the call does nothing.
         ce0 target = mediaSourceHolder.A;
        if (target != null) {
            target.v0();
        }
    }

    /**
     * Returns 0.
     */
    @Override
    public final long getSegmentNum(long limitedDefaultPositionUs, long defaultPositionProjectionUs) {
        return 0L;
    }

    /**
     * Returns 1.
     *
     * @param timeUs The presentation timestamp in microseconds.
     * @return 1.
     */
    @Override
    public final long getSegmentCount(long timeUs) {
        long count = 1;
        return count;
    }

    /**
     * Returns the provided duration as-is.
     *
     * @param timeUs The presentation timestamp in microseconds.
     * @param durationUs The duration in microseconds.
     * @return The same duration.
     */
    @Override
    public final long getDurationUs(long timeUs, long durationUs) {
        return  durationUs;
    }

    /**
     * Returns 1.
     *
     * @param timeUs The presentation timestamp in microseconds.
     * @param durationUs The duration in microseconds.
     * @return 1.
     */
    @Override
    public final long getAvailableSegmentCount(long timeUs, long durationUs) {
        return  1L;
    }

    /**
     * Always returns {@code true}.
     *
     * @return {@code true}.
     */
    @Override
    public final boolean isExplicit() {
        return  true;
    }

    /**
     * Processes the outcome of a task. If the task neither succeeded nor was cancelled
     * and failed with an API exception, the status code decides the result: 43001, 43002,
     * 43003 and 17 fall back to the wrapped client's second source, 43000 and 15 give a
     * failed task with a descriptive exception. In all other cases the original task is
     * returned.
     *
     * @param task The task whose outcome is processed.
     * @return The resulting task.
     */
    @Override
    public final Object i(da.i_2 task) {
        u9.k_2 client = (u9.k_2) this.owner;

        // When m() or k() is true, the task is returned before its exception is read.
        if (task.m() || task.k()) {
            return task;
        }

        Exception e = task.i();

        // Exceptions of any other type fall through to return the original task.
        if (e instanceof ApiException) {
            int errorCode = ((ApiException) e).getStatusCode();
            if (errorCode == 43001 || errorCode == 43002 || errorCode == 43003 || errorCode == 17) {
                // The fallback task replaces the original, so the caller receives the second
                // source's result instead of the failure.
                return client.b.a();
            } else if (errorCode == 43000) {
                return da.l_2.d(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            } else if (errorCode == 15) {
                return da.l_2.d(new Exception("The operation to get app set ID timed out. Please try again later."));
            }
        }

        return task;
    }

    @Override
    public final long getNextSegmentAvailableTimeUs(long timeUs, long i) {
        // -9223372036854775807 is Long.MIN_VALUE + 1, and it is returned for every input.
        return -9223372036854775807L;
    }

    @Override
    public final RangedUri getSegmentUrl(long j) {
        // The argument is ignored; every j gets the same owner.
        return (RangedUri) this.owner;
    }

    @Override
    public final long getFirstSegmentNum() {
        return 0L;
    }

    @Override
    public final long getFirstAvailableSegmentNum(long timeUs, long u) {
        return 0L;
    }

    @Override
    public final long getTimeUs(long timeUs) {
        return 0L;
    }

    /**
     * owner is cast differently per method: t8.n_2 in e, u9.k_2 in i, RangedUri in getSegmentUrl. Only the
     * methods matching the wrapped object's type may be called; the others throw
     * ClassCastException.
     */
    public final Object owner;
}
