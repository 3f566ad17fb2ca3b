/*
 * Runnable that multiplexes unrelated jobs: kind selects a branch, and each branch casts target
 * and argument to the types it needs, so every constructor call must pair kind with matching
 * objects or run throws ClassCastException. Kinds 0 to 8 have their own branches and any other
 * value runs the task-continuation branch. The branches cover completing an FFmpeg session,
 * checking and applying a setting, queueing a ready response, posting audio metadata, loading a
 * URL, piping length-prefixed bytes to a stream, forwarding a message or event, and chaining a
 * task continuation.
 */
package session;

import adsconfig.AdErrorDetails;
import adsconfig.AdsFlags;

import adsinternal.AdServices;

import adsrender.AdResponseLoader;

import adsutil.AdSettingRequest;
import adsutil.SettingRequestRunnable;
import adsutil.SettingStore;

import android.content.Context;
import android.util.Log;

import app.errors2.ThrowableFormatter;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.gms.internal.ads.e01;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.fc0;
import com.google.android.gms.internal.ads.fq;
import com.google.android.gms.internal.ads.jj2;
import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.internal.ads.kc1;
import com.google.android.gms.internal.ads.kl2;
import com.google.android.gms.internal.ads.mj2;
import com.google.android.gms.internal.ads.p02;
import com.google.android.gms.internal.ads.pm1;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.q90;
import com.google.android.gms.internal.ads.qy;
import com.google.android.gms.internal.ads.re_2;
import com.google.android.gms.internal.ads.rt0;
import com.google.android.gms.internal.ads.se_2;
import com.google.android.gms.internal.ads.t92;
import com.google.android.gms.internal.ads.v02;
import com.google.android.gms.internal.ads.wt2;
import com.google.android.gms.internal.ads.wy;
import com.google.android.gms.internal.ads.xk2;
import com.google.android.gms.internal.ads.yx0;
import com.google.android.gms.internal.ads.z81;

import common.FutureFactory;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import streams.StreamUtil;

import tasks.ContinuationListener;
import tasks.Task;
import tasks.TaskExecutionException;
import tasks.TaskExecutor;
import tasks.TaskExecutors;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Session form always uses kind 0 and reads the completion callback from the session now, so
     * later changes to session.completeCallback are not seen by this runnable.
     */
    public TaskRunner(FFmpegSession session) {
        this.kind = 0;
        this.target = session;
        this.argument = session.completeCallback;
    }

    public TaskRunner(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Takes argument before target, the reverse of the constructor above; swapping them makes each
     * branch cast the objects to each other's types.
     */
    public TaskRunner(Object argument, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FFmpegSession ffmpegSession = (FFmpegSession) target;
                // FFmpegKitConfig.c is run on the session before the callback is notified.
                FFmpegKitConfig.c(ffmpegSession);
                SessionCompleteCallback sessionCompleteCallback = (SessionCompleteCallback) argument;
                if (sessionCompleteCallback != null) {
                    try {
                        sessionCompleteCallback.onSessionComplete(ffmpegSession);
                    } catch (Exception exception) {
                        Log.e("ffmpeg-kit", String.format("Exception thrown inside session complete callback.%s", ThrowableFormatter.toStackTrace(exception)));
                    }
                }
                return;
            case 1:
                AdSettingRequest request = (AdSettingRequest) this.target;
                Executor executor = (v02) this.argument;
                AdServices services = AdServices.INSTANCE;
                SettingStore settingStore = services.settingStore;
                String settingKey = request.settingKey;
                String settingValue = request.settingValue;
                Context context = request.context;
                // A setting not yet applied is applied directly on this thread; one already
                // applied instead hands a kind-0 SettingRequestRunnable to the given executor.
                if (!settingStore.isApplied(context, settingKey, settingValue)) {
                    services.settingStore.apply(context, request.settingKey, request.settingValue);
                } else {
                    executor.execute(new SettingRequestRunnable(0, request));
                }
                return;
            case 2:
                AdResponseLoader loader = (AdResponseLoader) this.target;
                yx0[] responses = (yx0[]) this.argument;
                // Only the first slot is read; a null there means nothing is queued.
                yx0 response = responses[0];
                if (response != null) {
                    p02 future = FutureFactory.immediate(response);
                    pm1 queue = loader.pendingFutures;
                    // The add happens under the queue's lock and at the front, so this ready
                    // future comes before entries already held.
                    synchronized (queue) {
                        queue.a.addFirst(future);
                    }
                }
                return;
            case 3:
                se_2 owner = (se_2) ((re_2) this.argument).y;
                ee_2 format = (ee_2) this.target;
                qy view = (kb0) ((fc0) owner).I.get();
                fq flag = pq.x1;
                // Posts only when the flag value read from AdsFlags is true and both the view and
                // the format exist; the map carries three audio fields under fixed keys.
                if ((Boolean) AdsFlags.INSTANCE.values.get(flag) && view != null && format != null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("audioMime", format.B);
                    hashMap.put("audioSampleMime", format.C);
                    hashMap.put("audioCodec", format.z);
                    view.r("onMetadataEvent", hashMap);
                }
                return;
            case 4:
                wy client = (wy) this.target;
                String url = (String) this.argument;
                // Hands the URL unchanged to loadUrl on the object reached through client.x.x.
                client.x.x.loadUrl(url);
                return;
            case 5:
                OutputStream outputStream = (OutputStream) this.target;
                byte[] payload = (byte[]) this.argument;
                DataOutputStream dataOutputStream = null;
                try {
                    // Writes a 4-byte big-endian length and then the bytes, so a 3-byte payload
                    // produces 7 bytes on the stream.
                    dataOutputStream = new DataOutputStream(outputStream);
                    dataOutputStream.writeInt(payload.length);
                    dataOutputStream.write(payload);
                } catch (IOException e) {
                    // Write failures are logged and reported under a fixed tag rather than
                    // rethrown; the stream is still closed in finally.
                    q90.e("Error transporting the ad response", e);
                    AdServices.INSTANCE.errorReporter.report("LargeParcelTeleporter.pipeData.1", e);
                } finally {
                    // Close the wrapper if it was created, otherwise the raw stream.
                    if (dataOutputStream == null) {
                        StreamUtil.closeQuietly(outputStream);
                    } else {
                        StreamUtil.closeQuietly(dataOutputStream);
                    }
                }
                return;
            case 6:
                e01 loaderTarget = (e01) this.target;
                String message = (String) this.argument;
                loaderTarget.c.s(message);
                return;
            case 7:
                kc1 listenerOwner = (kc1) this.target;
                AdErrorDetails errorDetails = (AdErrorDetails) this.argument;
                listenerOwner.B.d.c.g(errorDetails);
                return;
            case 8:
                wt2 wrapper = (wt2) this.target;
                t92 event = (t92) this.argument;
                wrapper.getClass();
                int i = z81.a;
                jj2 player = (jj2) wrapper.b;
                mj2 playerImpl = player.x;
                kl2 collector = playerImpl.p;
                xk2 eventTime = collector.K();
                // The same eventTime object is passed to collector.H and also wrapped together
                // with the event in rt0.
                collector.H(eventTime, 1015, new rt0(eventTime, event));
                return;
            default:
                Task task = (Task) this.target;
                ContinuationListener listener = (ContinuationListener) this.argument;
                Task then;
                try {
                    // getResult or the continuation may throw; the catches below route a wrapped
                    // Exception cause, a cancellation, or any other exception to the listener's
                    // failure or cancel callback instead of propagating.
                    then = listener.continuation.then(task.getResult());
                } catch (TaskExecutionException e2) {
                    // Unwraps the cause when it is an Exception; a non-Exception cause such as an
                    // Error is reported still wrapped.
                    if (e2.getCause() instanceof Exception) {
                        listener.onFailure((Exception) e2.getCause());
                        return;
                    } else {
                        listener.onFailure(e2);
                        return;
                    }
                } catch (CancellationException canceled) {
                    listener.onCanceled();
                    return;
                } catch (Exception e3) {
                    listener.onFailure(e3);
                    return;
                }
                // A null continuation result becomes a NullPointerException failure instead of a
                // crash on the listener calls below.
                if (then == null) {
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The listener is attached for success, failure and cancellation alike, so
                // whichever way then finishes, the same listener hears of it.
                TaskExecutor immediate = TaskExecutors.IMMEDIATE;
                then.addOnSuccessListener(immediate, listener);
                then.addOnFailureListener(immediate, listener);
                then.addOnCanceledListener(immediate, listener);
                return;
        }
    }
}
