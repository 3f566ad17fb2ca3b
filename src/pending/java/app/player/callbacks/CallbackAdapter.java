package app.player.callbacks;

import filepicker.MediaItem;

import common.w_2;

import ag.Intrinsics;

import android.util.Log;

import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

import hc.c_2;

import i8.p_2;

import j6.g1_2;
import j6.n_2;

import z8.e;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Only b() reads type. a() and c() always cast target to one fixed class.
 */
public final class CallbackAdapter implements androidx.activity.result.b_2, p_2.a_2, zc.a_2.a_3 {
    public final int type;
    public final Object target;

    @Override
    public final void a(Object result) {
        VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.target;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        int initialValue = VideoPlayerActivity.INITIAL_VALUE;
        Intrinsics.f(videoPlayerActivity, "this$0");
        // -1 is Activity.RESULT_OK. Any other result, or a missing video item, leaves the file in
        // place.
        if (activityResult.getResultCode() == -1) {
            MediaItem mediaItem = videoPlayerActivity.videoItem;
            if (mediaItem != null) {
                videoPlayerActivity.deleteMediaFile(mediaItem.id);
            }
        }
    }

    @Override
    public final void c(zc.b_2 provider) {
        fc.a_2 analyticsProxy = (fc.a_2) this.target;
        analyticsProxy.getClass();
        w_2 logger = w_2.I;
        logger.d("AnalyticsConnector now available.");
        ac.a_2 connector = (ac.a_2) provider.get();
        q7.p_2 eventLogger = new q7.p_2(12, connector);
        fc.b_2 listener = new fc.b_2();
        // Registration tries the "clx" origin first and falls back to "crash". The upgrade warning
        // is logged only when the fallback succeeds.
        ac.b_2 handle = connector.d("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", (Throwable) null);
            }
            handle = connector.d("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", (Throwable) null);
            }
        }
        if (handle != null) {
            logger.d("Registered Firebase Analytics listener.");
            e receiver = new e(12);
            c_2 blockingLogger = new c_2(eventLogger, TimeUnit.MILLISECONDS);
            // Holding the proxy's monitor lets the queued handlers in c move to the receiver and
            // both fields switch as one step for code locking the same object.
            synchronized (analyticsProxy) {
                for (ic.a_2 handler : (ArrayList<ic.a_2>) analyticsProxy.c) {
                    receiver.q(handler);
                }
                listener.b = receiver;
                listener.a = blockingLogger;
                analyticsProxy.b = receiver;
                analyticsProxy.a = blockingLogger;
            }
            return;
        }
        // This is reached only when both registrations returned null.
        logger.g("Could not register Firebase Analytics listener; a listener is already registered.", (Throwable) null);
    }

    @Override
    public final void b(Object listener) {
        // Type 1 hands the stored info to each listener. Every other type calls p().
        switch (this.type) {
            case 1:
                n_2 info = (n_2) this.target;
                ((g1_2.c_2) listener).U(info);
                return;
            default:
                ((k6.b_2) listener).p();
                return;
        }
    }

    public CallbackAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
