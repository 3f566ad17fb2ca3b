package app.base;

import kotlin.jvm.internal.Ref.BooleanRef;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * A Runnable with two uses, selected by {@link #kind}.
 *
 * <p>Kind 0 is the timeout of an interstitial ad: if the ad has not been shown yet and the
 * activity is neither finishing nor destroyed, it marks the ad as skipped, invokes the
 * callback's {@code p()} and records the current time.</p>
 *
 * <p>Kind 1 forwards an event to a listener.</p>
 */
public final class AdRunnable implements Runnable {
    /**
     * run() casts these fields according to kind, so the constructor that set kind also fixes
     * their types. Reading them as the other kind's types throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Creates the timeout task of an interstitial ad.
     *
     * @param isShowInterstitialAd flag that is set once the ad is shown; when set, this task
     *                             does nothing.
     * @param activity the activity the ad belongs to.
     * @param skipAd flag that this task sets when the ad is skipped.
     * @param adListener optional callback whose {@code p()} is invoked when the ad is skipped.
     */
    public AdRunnable(BooleanRef isShowInterstitialAd, BaseActivity activity, BooleanRef skipAd,
                      android.support.v4.media.a_2 adListener) {
        this.kind = 0;
        this.first = isShowInterstitialAd;
        this.second = activity;
        this.third = skipAd;
        this.fourth = adListener;
    }

    /**
     * Creates a task that forwards an event to a listener.
     *
     * @param dispatcher the dispatcher whose window index is passed to the listener.
     * @param listener the listener that receives the event.
     * @param periodId the period id passed to the listener.
     * @param loadData the data passed to the listener.
     */
    public AdRunnable(MediaSourceEventListener.EventDispatcher dispatcher, MediaSourceEventListener listener,
                      MediaSource.MediaPeriodId periodId, MediaLoadData loadData) {
        this.kind = 1;
        this.first = dispatcher;
        this.second = listener;
        this.third = periodId;
        this.fourth = loadData;
    }

    @Override
    public void run() {
        // Any kind other than 1 takes the interstitial timeout path below.
        switch (this.kind) {
            case 1:
                ((MediaSourceEventListener) this.second).onUpstreamDiscarded(((MediaSourceEventListener.EventDispatcher) this.first).windowIndex, (MediaSource.MediaPeriodId) this.third, (MediaLoadData) this.fourth);
                return;
            default:
                BooleanRef isShowInterstitialAd = (BooleanRef) this.first;
                BaseActivity activity = (BaseActivity) this.second;
                BooleanRef skipAd = (BooleanRef) this.third;
                android.support.v4.media.a_2 adListener = (android.support.v4.media.a_2) this.fourth;
                ag.i_2.f(isShowInterstitialAd, "$isShowInterstitialAd");
                ag.i_2.f(activity, "this$0");
                ag.i_2.f(skipAd,"$skipAd");
                boolean skipped = isShowInterstitialAd.element;
                // Nothing happens once the flag is set or the activity is going away, so a late
                // timeout never acts on a closing screen.
                if (!skipped && !activity.isFinishing() && !activity.isDestroyed()) {
                    // skipped is false inside this branch, so skipAd.x always becomes true here.
                    skipAd.element = !skipped;
                    if (adListener != null) {
                        adListener.p();
                    }
                    // InterstitialLoadCallback.s writes the same field, so both the timeout path
                    // and the loaded path update it.
                    ads.AdState.lastInterstitialTime = System.currentTimeMillis();
                    return;
                }
                return;
        }
    }
}
