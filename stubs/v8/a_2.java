// Stand-in for Google Mobile Ads' InterstitialAd (under the name the code uses): load never fills, so no instance is made.
package v8;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

public abstract class a_2 {
    /** load: the callback hears onAdFailedToLoad ("no fill") on the main thread */
    public static void b(Context context, String adUnitId, l8.e adRequest, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.q(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }

    /** setFullScreenContentCallback */
    public abstract void c(android.support.v4.media.a_2 fullScreenContentCallback);

    /** show */
    public abstract void e(Activity activity);
}
