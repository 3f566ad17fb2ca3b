package app.base;

import kotlin.jvm.internal.Ref.BooleanRef;

import android.os.Handler;
import android.util.Log;

import utils.FileUtils;

/**
 * A {@link v8.b_2} subclass that handles loading an interstitial ad.
 * When an ad is loaded in time, it cancels the timeout runnable, registers the
 * provided callback and presents the ad on the activity.
 */
public final class InterstitialLoadCallback extends v8.b_2 {

    /**
     * Constructs a new InterstitialLoadCallback.
     *
     * @param showAdFlag flag that, once set, keeps the loaded ad from being shown
     * @param activity the activity to present the interstitial ad on
     * @param handler the handler on which the timeout runnable is scheduled
     * @param timeoutTask the runnable that runs if the ad is not loaded in time
     * @param skipAdFlag flag that is set when the loaded ad is shown
     * @param adCallback the callback registered on the loaded ad
     */
    public InterstitialLoadCallback(BooleanRef showAdFlag, BaseActivity activity, Handler handler, AdRunnable timeoutTask, BooleanRef skipAdFlag,
                                    android.support.v4.media.a_2 adCallback) {
        this.showAdFlag = showAdFlag;
        this.activity = activity;
        this.handler = handler;
        this.timeoutTask = timeoutTask;
        this.skipAdFlag = skipAdFlag;
        this.adCallback = adCallback;
    }

    /**
     * Called when an interstitial ad has been loaded.
     * If the show flag is not set and the activity is not finishing or destroyed,
     * the timeout runnable is removed, the time of the last ad is updated,
     * <code>skipAdFlag</code> is set, the provided callback is registered,
     * and the ad is shown on the activity.
     *
     * @param obj the loaded interstitial ad
     */
    @Override
    public final void s(Object obj) {
        v8.a_2 ad = (v8.a_2) obj;

        // When showAdFlag is set, the loaded ad is dropped without being shown and the timeout
        // task stays scheduled.
        if (!this.showAdFlag.element) {
            if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                String tag = FileUtils.n(this);

                Log.i(tag, "Ad was loaded");
                // Removed before the ad is shown so the pending timeoutTask cannot run after the
                // ad has been accepted.
                this.handler.removeCallbacks(this.timeoutTask);
                ads.AdState.lastInterstitialTime = System.currentTimeMillis();
                this.skipAdFlag.element = true;
                // The callback is attached before e() presents the ad, so it is in place for
                // events raised while showing.
                ad.c(this.adCallback);
                ad.e(this.activity);
            }
        }
    }

    /**
     * Called when an interstitial ad fails to load.
     * Simply logs the error.
     *
     * @param error the load error
     */
    @Override
    public final void q(l8.j_2 error) {
        String tag = FileUtils.n(this);

        // The timeout task is not removed here, so if it was posted it still runs after a failed
        // load.
        Log.e(tag, String.valueOf(error));
    }

    public final BooleanRef showAdFlag;
    public final BaseActivity activity;
    public final Handler handler;
    /**
     * removeCallbacks matches by reference, so this must be the same instance that was posted to
     * handler.
     */
    public final Runnable timeoutTask;
    public final BooleanRef skipAdFlag;
    public final android.support.v4.media.a_2 adCallback;
}
