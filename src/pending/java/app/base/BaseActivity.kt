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
import kotlin.jvm.internal.Ref
import o0.d1_2
import o0.v0_2
import o0.w0_2

abstract class BaseActivity : InjectableActivity() {

    lateinit var adManager: LoaderConfig

    @JvmField
    val adLoader = l8.e(
        l8.e.a_2()
    )

    fun setupSystemBars(container: LinearLayout) {
        val window = window
        // API 30 and up takes the w0_2 path. Older releases take the deprecated v0_2 path with the
        // same arguments.
        if (Build.VERSION.SDK_INT < 30) @Suppress("DEPRECATION") v0_2.a(window, false)
        else w0_2.a(window, false)

        // The controller depends on the API level: 30+, 26–29, and below 26. The two older
        // branches also need the container view.
        val controller: d1_2.e = if (Build.VERSION.SDK_INT >= 30) d1_2.d_2(window)
        else if (Build.VERSION.SDK_INT >= 26) d1_2.c_2(
            window,
            container
        )
        else d1_2.b_2(window, container)

        controller.a()
        controller.e()
    }

    fun loadInterstitialAd(
        adId: String,
        shouldCheckTimeout: Boolean,
        listener: a_2
    ) {
        val connectivityManager = getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // With no active network, or inside the cooldown, listener.p() is called synchronously and
        // nothing is loaded. Passing false for shouldCheckTimeout skips only the cooldown, not the
        // network check.
        val network = connectivityManager.activeNetwork

        // Skip the ad when offline or when the last one was shown less than 40 s ago
        if (network == null || (shouldCheckTimeout && System.currentTimeMillis() -
                    AdState.lastShownTime < 40000L)
        ) {
            listener.p()
            return
        }

        // Both callbacks receive these boxed flags, so each one sees what the other has set.
        val isTimeoutHandled = Ref.BooleanRef()
        val adLoadedFlag = Ref.BooleanRef()

        // Uses the main looper, so the timeout runs on the UI thread whatever thread called this.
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

        // Int.MAX_VALUE puts no cap on the list. The match is by exact class name.
        return activityManager.getRunningServices(Int.MAX_VALUE).any {
            ScreenRecordService::class.java.name == it.service.className
        }
    }
}
