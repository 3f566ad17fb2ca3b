/*
 * Base activity for screens that need full-screen system bars, a gated interstitial ad load and a
 * check on the screen-record service. Loading an ad first checks the network and the 40 s
 * cooldown. If either check fails it calls the listener's p() at once. Otherwise it posts a 10 s
 * timeout runnable on the main looper and starts the load with a callback. The runnable and the
 * callback share the same two flags, the listener, and for the callback also the handler and
 * runnable.
 */
package app.base

import ads.AdState
import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.support.v4.media.a_2
import app.media2.LoaderConfig
import com.renlerio.screenrecorder.service.record.ScreenRecordService
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.jvm.internal.Ref

abstract class BaseActivity : InjectableActivity() {

    lateinit var loaderConfig: LoaderConfig

    @JvmField
    val adLoader = l8.e(
        l8.e.a_2()
    )

    fun setupSystemBars(container: LinearLayout) {
        val window = window
        // WindowCompat picks the path for the API level; below 30 the controller also needs the
        // container view.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val controller: WindowInsetsControllerCompat = WindowCompat.getInsetsController(
            window,
            container
        )

        controller.hide(WindowInsetsCompat.Type.systemBars())
        // Hidden bars come back for a moment when the user swipes from an edge, then hide again.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    fun loadInterstitialAd(
        adId: String,
        shouldCheckTimeout: Boolean,
        listener: a_2
    ) {
        val connectivityManager = getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // A null active network counts as offline. The ad is skipped without trying to load.
        val network = connectivityManager.activeNetwork

        // Skip the ad when offline or when the last one was shown less than 40 s ago
        if (network == null || (shouldCheckTimeout && System.currentTimeMillis() -
                    AdState.lastInterstitialTime < 40000L)
        ) {
            listener.p()
            return
        }

        // Boxed booleans, both starting false, so the timeout runnable and the load callback can
        // see each other's changes.
        val isTimeoutHandled = Ref.BooleanRef()
        val adLoadedFlag = Ref.BooleanRef()

        val handler = Handler(Looper.getMainLooper())
        val timeoutRunnable =
            AdRunnable(isTimeoutHandled, this@BaseActivity, adLoadedFlag, listener)

        // Stop waiting for the ad after 10 s
        handler.postDelayed(timeoutRunnable, 10000)

        val innerListener =
            InterstitialLoadCallback(adLoadedFlag, this@BaseActivity, handler, timeoutRunnable, isTimeoutHandled, listener)

        v8.a_2.b(this, adId, adLoader, innerListener)
    }

    fun isRecordServiceRunning(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Int.MAX_VALUE places no cap on how many running services are scanned for the record
        // service's class name.
        return activityManager.getRunningServices(Int.MAX_VALUE).any {
            ScreenRecordService::class.java.name == it.service.className
        }
    }
}
