/*
 * Runs a sticky foreground service that drives screen recording and screenshots through a
 * ScreenRecorder, controlled from notification buttons, floating overlay views and EventBus
 * events. Commands arrive in onStartCommand as action strings. Record and screenshot need a
 * MediaProjection result Intent, and when projectionData is missing the service opens
 * TransparentActivity; the answer comes back through onEvent, which then calls startRecording or
 * takeScreenshot. The recorder reports back through the RecorderCallback overrides, which drive
 * the timer, the progress dialog and the isReady/isIdle flags. lastAction is the shared state that
 * updateNotification reads to pick both the notification layout and the floating buttons shown,
 * while floating-view callbacks loop back by broadcasting the prebuilt NotificationReceiver
 * intents.
 */
package com.renlerio.screenrecorder.service.record

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RemoteViews
import utils.MediaUtils

import androidx.core.app.NotificationCompat

import com.renlerio.screenrecorder.R
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity
import com.renlerio.screenrecorder.view.image_viewer.ImageViewerActivity
import com.renlerio.screenrecorder.view.transparent.TransparentActivity
import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity

import app.dialog2.ConfirmDialog
import app.dialog2.DialogListener
import app.dialog2.MediaResultDialog
import app.ffmpeg.EncodeCallback
import app.floating.CountdownTimer
import app.floating.ExpandListener
import app.floating.FloatingCloseView
import app.floating.FloatingCollapseView
import app.floating.FloatingExpandView
import app.floating.FloatingScreenshotView
import app.floating.RecordCountdownView
import app.media2.MediaScanner
import app.media2.PreferenceStore
import app.recorder.ActionRunnable
import app.recorder.CloseButtonListener
import app.recorder.ErrorRunnable
import app.recorder.ImageScanListener
import app.recorder.RecorderCallback
import app.recorder.RecorderErrorHandler
import app.recorder.RecorderInfoHandler
import app.recorder.ScreenRecordServiceBase
import app.recorder.ScreenRecorder
import app.recorder.ScreenshotTask
import app.recorder.ShareScanListener
import app.recorder.TouchPositionListener
import app.recorder.VideoScanListener
import app.runnable.RtspResponseRunnable
import app.videolist.VideoListener

import common.IoUtils
import common.ViewUtils

import app.nav.bottom.MediaConstants
import events.ListUpdateEvent
import app.base.BaseService
import utils.FileUtils
import filepicker.MediaItem
import app.util.OutputPaths
import app.util.TimeFormatter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import java.io.File
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ScreenRecordService : ScreenRecordServiceBase(), ExpandListener, RecorderCallback, VideoListener {
    companion object {
        @JvmField val lightColor = Color.rgb(0xFF, 0x79, 0x42)
    }

    /**
     * Read with getBoolean in onCreate and with getInt for setting_audio and setting_countdown
     * when a recording starts.
     */
    lateinit var sharedPreferences: PreferenceStore
    var settingsCache: MediaScanner? = null
    /**
     * Created in onCreate with this service as both context and callback. Every start, pause,
     * resume and release goes through it, and it reports back through the RecorderCallback
     * overrides below.
     */
    lateinit var hbRecorder: ScreenRecorder
    /**
     * Set only when overlay permission is granted during onCreate, as are the floating views
     * below; without it they all stay null and every ?. use of them is skipped.
     */
    @JvmField var windowManager: WindowManager? = null
    @JvmField var timerView: FloatingCollapseView? = null
    var expandWindow: FloatingExpandView? = null
    @JvmField var floatingBall: FloatingCloseView? = null
    var countdownView: RecordCountdownView? = null
    @JvmField var progressDialog: MediaResultDialog? = null
    @JvmField var floatingPanel: FloatingScreenshotView? = null

    /**
     * Filled from the display metrics in onCreate, and only with overlay permission;
     * updateFloatingViews uses it to keep the expanded panel on screen.
     */
    var screenHeight = 0
    /**
     * Reset to 0 by onStart just before timerRunnable is first posted.
     */
    var startTime = 0L

    /**
     * Projection result Intent delivered by onEvent. Whether it is present decides if record and
     * screenshot start capture directly or go through TransparentActivity first.
     */
    var projectionData: Intent? = null

    /**
     * Each of these targets NotificationReceiver and differs only in its status extra; all are
     * built in onCreate.
     */
    lateinit var recordIntent: Intent
    lateinit var stopIntent: Intent
    lateinit var pauseIntent: Intent
    lateinit var resumeIntent: Intent
    lateinit var homeIntent: Intent
    lateinit var settingIntent: Intent
    lateinit var editIntent: Intent
    lateinit var stopServiceIntent: Intent
    lateinit var screenshotIntent: Intent

    /**
     * The request codes 0 to 8 differ because PendingIntents whose Intents differ only in extras
     * would otherwise be treated as the same PendingIntent, and every button would fire one
     * status.
     */
    lateinit var recordPendingIntent: PendingIntent
    lateinit var stopPendingIntent: PendingIntent
    lateinit var pausePendingIntent: PendingIntent
    lateinit var resumePendingIntent: PendingIntent
    lateinit var homePendingIntent: PendingIntent
    lateinit var stopServicePendingIntent: PendingIntent
    lateinit var screenshotPendingIntent: PendingIntent

    /**
     * Holds the last action string given to onStartCommand, and updateNotification branches on it.
     * It starts as "stop", so the first notification shows the main layout with record, home,
     * close and screenshot buttons.
     */
    var lastAction: String? = "stop"

    /**
     * When false, updateFloatingViews returns at once. startRecording clears it for the countdown,
     * and onStart, onError and onResume set it again.
     */
    var isIdle = true
    /**
     * Milliseconds that onPause waits before stopping capture. onScreenshot lowers it to 300 for a
     * single run, and onPause puts it back to 900 right after scheduling.
     */
    var screenshotDelay = 900L
    @JvmField var lastState = -1
    @JvmField var previousState = -1

    /**
     * Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on, and TYPE_PHONE before. The
     * dialogs shown from this service use it so they can appear over other apps.
     */
    val overlayType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    } else {
        WindowManager.LayoutParams.TYPE_PHONE
    }

    /**
     * Gate for onStartCommand. It is false while the countdown runs and between onStop and
     * onSaved, onError or onResume, so commands arriving then are dropped.
     */
    var isReady = true

    /**
     * Posted on mainHandler one second after onStart or a resume, and removed on pause and in
     * stopTimer.
     */
    val timerRunnable = TimerRunnable(this)

    /**
     * java.util.Timer runs its tasks on its own background thread, so onPause's stopRecording runs
     * off the main thread. onDestroy cancels it.
     */
    val screenshotTimer = Timer()
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Posted 3000 ms after the expanded window becomes visible, and removed when it is hidden.
     */
    val autoHideRunnable = AutoHideRunnable(this)

    /**
     * Encoder callback for a screenshot. The file at filePath is deleted both on error and on
     * success, so only the encoder's output path is kept.
     */
    class ScreenshotCallback(
        val service: ScreenRecordService,
        val filePath: String
    ) : EncodeCallback {
        override fun onStart() {

        }

        override fun onProgress(progress: String) {

        }

        override fun onCancel() {

        }

        // The follow-up ActionRunnable is posted to mainHandler so it runs on the main thread
        // whatever thread the encoder calls from.
        override fun onError() {
            File(filePath).delete()
            service.mainHandler.post(
                ActionRunnable(
                    0,
                    service
                )
            )
        }

        // An analytics failure is caught and passed to Crashlytics, and a Crashlytics failure is
        // caught too, so reporting never stops the scan below.
        override fun onSuccess(outputPath: String) {
            File(filePath).delete()

            try {
                val bundle = Bundle()
                bundle.putString("item_id", "USER_TAKE_SCREENSHOT")
                bundle.putString("item_name", "USER_TAKE_SCREENSHOT")
                FirebaseAnalytics.getInstance(service).a(bundle, "USER_TAKE_SCREENSHOT")
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }

            // With null MIME types the scanner infers the type from the file extension;
            // ImageScanListener receives the result once the output is indexed.
            MediaScannerConnection.scanFile(
                service,
                arrayOf(outputPath),
                null,
                ImageScanListener(service, outputPath)
            )
        }
    }

    /**
     * Binding is not supported, so the service is used only through startService intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        hbRecorder = ScreenRecorder(this, this)

        // EventBus throws if the same subscriber registers twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        sharedPreferences.getBoolean("show_floating_ball", false)

        // The floating views are created only when overlay permission is already granted, so
        // permission granted later leaves them null until the service is created again.
        if (Settings.canDrawOverlays(this)) {
            val metrics = applicationContext.resources.displayMetrics
            val screenWidth = metrics.widthPixels
            screenHeight = metrics.heightPixels
            windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

            floatingBall = FloatingCloseView(this, windowManager!!, TouchPositionListener(this))

            timerView = FloatingCollapseView(this, windowManager!!, CloseButtonListener(this))

            expandWindow = FloatingExpandView(this, windowManager!!, this)

            countdownView = RecordCountdownView(this, windowManager!!)
        }

        recordIntent = Intent(this, NotificationReceiver::class.java).putExtra("status", "record")
        stopIntent = Intent(this, NotificationReceiver::class.java).putExtra("status", "stop")
        pauseIntent = Intent(this, NotificationReceiver::class.java).putExtra("status", "pause")
        resumeIntent = Intent(this, NotificationReceiver::class.java).putExtra("status", "resume")
        homeIntent = Intent(this, NotificationReceiver::class.java).putExtra("status", "home")
        settingIntent = Intent(this, NotificationReceiver::class.java).putExtra("status", "setting")
        editIntent = Intent(this, NotificationReceiver::class.java).putExtra("status", "edit")
        stopServiceIntent = Intent(this, NotificationReceiver::class.java).putExtra("status", "stop_service")
        screenshotIntent = Intent(this, NotificationReceiver::class.java).putExtra("status", "screenshot")

        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on, and these broadcasts
        // need no fill-in extras.
        recordPendingIntent = PendingIntent.getBroadcast(this, 0, recordIntent, PendingIntent.FLAG_IMMUTABLE)
        stopPendingIntent = PendingIntent.getBroadcast(this, 1, stopIntent, PendingIntent.FLAG_IMMUTABLE)
        pausePendingIntent = PendingIntent.getBroadcast(this, 2, pauseIntent, PendingIntent.FLAG_IMMUTABLE)
        resumePendingIntent = PendingIntent.getBroadcast(this, 3, resumeIntent, PendingIntent.FLAG_IMMUTABLE)
        homePendingIntent = PendingIntent.getBroadcast(this, 4, homeIntent, PendingIntent.FLAG_IMMUTABLE)
        PendingIntent.getBroadcast(this, 5, settingIntent, PendingIntent.FLAG_IMMUTABLE)
        PendingIntent.getBroadcast(this, 8, editIntent, PendingIntent.FLAG_IMMUTABLE)
        stopServicePendingIntent = PendingIntent.getBroadcast(this, 6, stopServiceIntent, PendingIntent.FLAG_IMMUTABLE)
        screenshotPendingIntent = PendingIntent.getBroadcast(this, 7, screenshotIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Every path returns START_STICKY. Only pause, resume, stop, reset, and a null or actionless
     * intent while lastAction is "stop" fall through to updateNotification. lastAction is
     * overwritten before dispatch, including for actions that return early.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // While the countdown runs, or while a recording is being finalised, incoming commands are
        // ignored but the service still asks to be restarted.
        if (!isReady) return START_STICKY

        if (intent != null && intent.action != null) {
            lastAction = intent.action

            // intent.action is a getter, so the earlier null check does not smart-cast it; the
            // elvis keeps the value non-null for the when.
            val action = intent.action ?: return START_STICKY

            when (action) {
                "show_floating_ball" -> return START_STICKY
                "record" -> {
                    // Example: with projectionData present and RECORD_AUDIO not denied, recording
                    // starts. With the mic denied but setting_audio at 0 or below, it starts as
                    // well. With the mic denied and setting_audio at 1, or with no projectionData,
                    // TransparentActivity is opened. A paused recorder ignores record altogether.
                    if (!hbRecorder.paused) {
                        if (projectionData != null) {
                            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_DENIED) {
                                startRecording()
                                return START_STICKY
                            } else if (sharedPreferences.getInt(0, "setting_audio") <= 0) {
                                startRecording()
                                return START_STICKY
                            }
                        }

                        val transparentIntent = Intent(this@ScreenRecordService,
                            TransparentActivity::class.java)

                        // A service can start an activity only with FLAG_ACTIVITY_NEW_TASK. When
                        // the app is in the background, CLEAR_TASK also clears the existing task,
                        // so only the transparent activity comes up.
                        val clearTask = BaseService.isInBackground()
                        transparentIntent.flags = if (clearTask) {
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        } else {
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        }

                        transparentIntent.putExtra("data", "check_record_permission")
                        transparentIntent.putExtra("clear_task", clearTask)
                        startActivity(transparentIntent)
                    }
                    return START_STICKY
                }
                "pause" -> {
                    // MediaRecorder pause and resume exist only from Android N, so older devices
                    // ignore these actions.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return START_STICKY

                    // Set on the recorder together with the MediaRecorder pause; the resume branch
                    // clears it the same way.
                    hbRecorder.captureStopped = true
                    hbRecorder.mediaRecorder?.pause()

                    val context = hbRecorder.appContext
                    try {
                        val bundle = Bundle()
                        bundle.putString("item_id", "USER_PAUSE_RECORDING")
                        bundle.putString("item_name", "USER_PAUSE_RECORDING")
                        FirebaseAnalytics.getInstance(context).a(bundle, "USER_PAUSE_RECORDING")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    }
                    // Removing the timer freezes the elapsed time display; resume posts it again
                    // after one second.
                    mainHandler.removeCallbacks(timerRunnable)

                    closeSystemDialogs()
                }
                "resume" -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return START_STICKY

                    hbRecorder.captureStopped = false
                    hbRecorder.mediaRecorder?.resume()

                    val context = hbRecorder.appContext
                    try {
                        val bundle = Bundle()
                        bundle.putString("item_id", "USER_RESUME_RECORDING")
                        bundle.putString("item_name", "USER_RESUME_RECORDING")
                        FirebaseAnalytics.getInstance(context).a(bundle, "USER_RESUME_RECORDING")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    }
                    mainHandler.postDelayed(timerRunnable, 1000L)

                    closeSystemDialogs()
                }
                "stop" -> {
                    stopRecording()
                }
                "screenshot" -> {
                    // Without projection data, permission is requested through
                    // TransparentActivity, and the reply comes back as a start_screenshot event.
                    if (projectionData == null) {
                        val transparentIntent = Intent(this@ScreenRecordService, TransparentActivity::class.java)

                        val clearTask = BaseService.isInBackground()
                        transparentIntent.flags = if (clearTask) {
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        } else {
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        }

                        transparentIntent.putExtra("data", "check_screenshot_permission")
                        transparentIntent.putExtra("clear_task", clearTask)
                        startActivity(transparentIntent)
                    } else {
                        takeScreenshot()
                    }
                    return START_STICKY
                }
                "reset" -> {
                    // Releases the recorder and forces lastAction back to "stop", so the
                    // notification built below is the main idle layout.
                    hbRecorder.releaseResources()
                    lastAction = "stop"
                }
                "stop_service" -> {
                    closeSystemDialogs()
                    stopSelf()
                    return START_STICKY
                }
                "hide_floating_ball" -> return START_STICKY
                else -> return START_STICKY
            }
        } else if (lastAction != "stop") {
            return START_STICKY
        }

        // Also calls startForeground, so every command that reaches this point keeps the service
        // in the foreground.
        updateNotification()
        return START_STICKY
    }

    /**
     * Does nothing without a projection Intent. With overlay permission, isReady stays false until
     * the countdown callback runs. That blocks onStartCommand meanwhile. Without overlay
     * permission, or without the countdown view (the permission came after onCreate), recording
     * starts with no countdown.
     */
    fun startRecording() {
        val data = projectionData

        if (data != null) {
            if (Settings.canDrawOverlays(this) && countdownView != null) {
                isReady = false
                isIdle = false

                // The stored index picks an entry from speedOptions, with 1 as the default index;
                // the entry is the number of countdown seconds.
                val countdownValue = MediaConstants.speedOptions[sharedPreferences.getInt(1,
                    "setting_countdown")]

                closeSystemDialogs()

                // Shared by the immediate and the delayed path: it starts capture, rebuilds the
                // notification for lastAction, and only then reopens onStartCommand.
                val countdownCb = {
                    hbRecorder.startRecording(data)
                    updateNotification()

                    isReady = true
                }

                countdownView?.apply {
                    if (countdownValue == 0) {
                        countdownCb()
                    } else {
                        tvCountdown.text = countdownValue.toString()
                        visibility = View.VISIBLE

                        // One extra second is added to the countdown; for example, a value of 3
                        // gives CountdownTimer 4000 ms.
                        val totalMs = (countdownValue * 1000L) + 1000L
                        CountdownTimer(this, countdownCb, totalMs).start()
                    }
                }
            } else {
                hbRecorder.startRecording(data)
                closeSystemDialogs()

                updateNotification()
            }
        }
    }

    /**
     * Releases the recorder first. If a result Intent is still held afterwards, updatePauseState
     * is called with its message, and then system dialogs are closed.
     */
    fun stopRecording() {
        hbRecorder.releaseResources()

        if (hbRecorder.resultData != null) {
            hbRecorder.updatePauseState("Uri was passed")
        }

        closeSystemDialogs()
    }

    /**
     * Stops the elapsed-time updates, hides the timer text and shows the red opacity icon in its
     * place.
     */
    fun stopTimer() {
        mainHandler.removeCallbacks(timerRunnable)

        timerView?.apply {
            ViewUtils.hide(tvTimer)
            showOpacityRedIcon()
        }
    }

    /**
     * Reuses the recording pipeline for a screenshot: the recorder is switched to mode 2, settings
     * are reloaded, the projection Intent is handed over, and a virtual display feeds the
     * MediaRecorder.
     */
    fun takeScreenshot() {
        val projectionData = projectionData

        if (projectionData != null) {
            closeSystemDialogs()

            hbRecorder.apply {
                mode = 2
                loadSettings()

                resultData = projectionData

                // A setup failure is reported through reportError, but execution continues: the
                // listeners are attached and start is still attempted, with its own error report.
                try {
                    prepareVideoOnly()
                    initMediaProjection()
                    createVirtualDisplay()
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                    reportError(0, e)
                }

                // These listeners are set only if mediaRecorder exists by now, and they route
                // recorder errors and info events back into the recorder.
                mediaRecorder?.setOnErrorListener(RecorderErrorHandler(this))

                mediaRecorder?.setOnInfoListener(RecorderInfoHandler(this))

                try {
                    mediaRecorder?.start()
                    updatePauseState(paused = 111)
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                    reportError(38, e)
                }
            }
        }
    }

    /**
     * Toggles the collapsed timer view and the expanded panel. Before the panel is shown, it is
     * placed relative to the timer view. Nothing happens while isIdle is false.
     */
    fun updateFloatingViews() {
        if (!isIdle) return

        val expandValue = expandWindow?.expandLayoutDistance!!.toFloat()
        when {
            // The panel is about to be hidden, so its offset goes back to zero.
            expandWindow?.visibility == View.VISIBLE -> {
                val animator = ObjectAnimator.ofFloat(expandWindow?.expandLayout, "translationY", 0f)
                animator.duration = 0
                animator.start()
            }
            expandWindow?.visibility == View.GONE -> {
                // Example: timer y 500 and distance 200 give 300, while timer y 100 gives minus
                // 100, which is clamped to 0.
                val y1 = when {
                    (timerView?.layoutParamY!! - expandValue) >= 0 -> {
                         timerView?.layoutParamY!! - expandValue
                    }
                    else -> 0f
                }

                // Keep the expanded layout inside the screen
                val y2 = when {
                    // This check uses the unclamped position. Example: timer y 800, distance 200,
                    // panel height 600 and screenHeight 1000 give 1200, so the panel goes to 1000
                    // minus 600, which is 400.
                    timerView?.layoutParamY!! - expandValue + expandWindow?.expandLayout!!.height > screenHeight -> {
                        screenHeight - expandWindow?.expandLayout!!.height.toFloat()
                    }
                    else -> y1
                }

                val animator = ObjectAnimator.ofFloat(expandWindow?.expandLayout, "translationY", y2)
                // A zero duration applies the translation at once, without visible animation.
                animator.duration = 0
                animator.start()
            }
        }

        timerView?.apply {
            showOpacityIcon()
        }

        // Both views swap visibility together, so one shows while the other hides.
        timerView?.let { ViewUtils.toggleVisibility(it) }
        expandWindow?.let { ViewUtils.toggleVisibility(it) }

        timerView?.apply {
            if (visibility == View.VISIBLE) {
                // The collapsed view uses its own handler and auto-hide task, while the expanded
                // panel below uses mainHandler.
                handler.postDelayed(autoHideTask, 3000)
            } else {
                handler.removeCallbacks(autoHideTask)
            }
        }

        expandWindow?.apply {
            if (visibility == View.VISIBLE) {
                mainHandler.postDelayed(autoHideRunnable, 3000)
            } else {
                mainHandler.removeCallbacks(autoHideRunnable)
            }
        }
    }

    /**
     * Builds the foreground notification and sets the floating buttons from lastAction. "record"
     * and "resume" show stop and pause, "stop" shows the idle controls, and any other value, such
     * as "pause", falls to the paused layout with stop and resume. Before Android N the recording
     * layouts offer stop only.
     */
    fun updateNotification() {
        val remoteViews: RemoteViews?

        val channelId = "001"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "RecordChannel"

            // createNotificationChannel on an existing id does not change its importance.
            // IMPORTANCE_LOW and the other settings here take effect only when the channel is
            // first created.
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            notificationChannel.lightColor = lightColor
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(notificationChannel)
        }

        when (lastAction) {
            "record" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    remoteViews = RemoteViews(packageName, R.layout.notification_record_pause)
                    remoteViews.setOnClickPendingIntent(R.id.tvStop, stopPendingIntent)
                    remoteViews.setOnClickPendingIntent(R.id.tvPause, pausePendingIntent)
                } else {
                    remoteViews = RemoteViews(packageName, R.layout.notification_record_deprecated)
                    remoteViews.setOnClickPendingIntent(R.id.tvStop, stopPendingIntent)
                }

                // This block runs only when the expanded panel exists. During recording it shows
                // stop and pause on N and later, and stop and the tool button before N.
                expandWindow?.imgViewRecord?.apply {
                    ViewUtils.hide(this)
                    expandWindow!!.imgViewStop.visibility = View.VISIBLE

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        expandWindow!!.imgViewPause.visibility = View.VISIBLE
                        ViewUtils.hide(expandWindow!!.imgViewResume)
                        ViewUtils.hide(expandWindow!!.imgViewTool)
                    } else {
                        ViewUtils.hide(expandWindow!!.imgViewPause)
                        ViewUtils.hide(expandWindow!!.imgViewResume)

                        expandWindow!!.imgViewTool.visibility = View.VISIBLE
                    }

                    ViewUtils.hide(expandWindow!!.imgViewScreenshot)
                }
            }
            "resume" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    remoteViews = RemoteViews(packageName, R.layout.notification_record_pause)
                    remoteViews.setOnClickPendingIntent(R.id.tvStop, stopPendingIntent)
                    remoteViews.setOnClickPendingIntent(R.id.tvPause, pausePendingIntent)
                } else {
                    remoteViews = RemoteViews(packageName, R.layout.notification_record_deprecated)
                    remoteViews.setOnClickPendingIntent(R.id.tvStop, stopPendingIntent)
                }

                expandWindow?.imgViewPause?.apply {
                    ViewUtils.hide(expandWindow!!.imgViewRecord)
                    expandWindow!!.imgViewStop.visibility = View.VISIBLE
                    expandWindow!!.imgViewPause.visibility = View.VISIBLE
                    ViewUtils.hide(expandWindow!!.imgViewResume)
                    ViewUtils.hide(expandWindow!!.imgViewScreenshot)
                    ViewUtils.hide(expandWindow!!.imgViewTool)
                }
            }
            "stop" -> {
                // Idle layout: record, home, close and screenshot buttons are all wired, and the
                // floating panel shows record and screenshot.
                remoteViews = RemoteViews(packageName, R.layout.notification_main).apply {
                    setOnClickPendingIntent(R.id.tvRecord, recordPendingIntent)
                    setOnClickPendingIntent(R.id.tvHome, homePendingIntent)
                    setOnClickPendingIntent(R.id.tvClose, stopServicePendingIntent)
                    setOnClickPendingIntent(R.id.tvScreenshot, screenshotPendingIntent)
                }

                expandWindow?.imgViewRecord?.apply {
                    visibility = View.VISIBLE
                    ViewUtils.hide(expandWindow!!.imgViewStop)
                    ViewUtils.hide(expandWindow!!.imgViewPause)
                    ViewUtils.hide(expandWindow!!.imgViewResume)

                    expandWindow!!.imgViewScreenshot.visibility = View.VISIBLE

                    ViewUtils.hide(expandWindow!!.imgViewTool)
                }
            }
            else -> {
                // Also reached for "pause", "reset" before it was replaced by "stop", and actions
                // such as "screenshot" stored by onStartCommand.
                remoteViews = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val pausedLayout = R.layout.notification_record_resume
                    RemoteViews(packageName, pausedLayout).apply {
                        setOnClickPendingIntent(R.id.tvStop, stopPendingIntent)
                        setOnClickPendingIntent(R.id.tvResume, resumePendingIntent)
                    }
                } else {
                    val notifLayout = R.layout.notification_record_deprecated
                    RemoteViews(packageName, notifLayout).apply {
                        setOnClickPendingIntent(R.id.tvStop, stopPendingIntent)
                    }
                }

                expandWindow?.imgViewPause?.apply {
                    ViewUtils.hide(expandWindow!!.imgViewRecord)
                    expandWindow!!.imgViewStop.visibility = View.VISIBLE
                    ViewUtils.hide(expandWindow!!.imgViewPause)
                    expandWindow!!.imgViewResume.visibility = View.VISIBLE
                    ViewUtils.hide(expandWindow!!.imgViewScreenshot)
                    ViewUtils.hide(expandWindow!!.imgViewTool)
                }
            }
        }

        val notification: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Before Android O, notification channels do not exist and the channel id is ignored.
            notification = NotificationCompat.Builder(applicationContext, "")
            notification.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            notification.setOngoing(true)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notification = NotificationCompat.Builder(applicationContext, channelId)
            notification.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            notification.setOngoing(true)
            // Only attach the style when it differs from the current one
            val style: NotificationCompat.Style = NotificationCompat.DecoratedCustomViewStyle()
            // DecoratedCustomViewStyle wraps the custom view in the standard system header and
            // frame.
            notification.setStyle(style)
        } else {
            notification = NotificationCompat.Builder(applicationContext, channelId)
            notification.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            notification.setOngoing(true)
        }

        notification.setSmallIcon(R.drawable.ic_notification_icon)
        notification.setCustomContentView(remoteViews)
        notification.setPriority(NotificationCompat.PRIORITY_LOW)
        notification.setColorized(true)

        // The same id 101 is used on every call, so the foreground notification is replaced in
        // place rather than added again.
        startForeground(101, notification.build())
    }

    /**
     * Called by the recorder once capture has started: the UI switches to a stop button, the timer
     * restarts from zero, and the floating controls respond again.
     */
    override fun onStart() {
        Log.d("ScreenRecordService", "Start record")
        try {
            val bundle = Bundle()
            bundle.putString("item_id", "USER_START_RECORDING")
            bundle.putString("item_name", "USER_START_RECORDING")
            FirebaseAnalytics.getInstance(this).a(bundle, "USER_START_RECORDING")
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }

        // Subscribers of ListUpdateEvent receive the stop-button action in both fields.
        EventBus.getDefault().post(ListUpdateEvent("show_stop_button",
            "show_stop_button"))

        timerView?.apply {
            tvTimer.text = TimeFormatter.formatDuration(0L)
            ViewUtils.hide(imgView)
            ViewUtils.hide(imgViewOpacity)
            tvTimer.visibility = View.VISIBLE
        }

        this.startTime = 0L
        mainHandler.postDelayed(timerRunnable, 1000L)

        isIdle = true
    }

    /**
     * Called when capture ends but before the file is saved. isReady stays false until onSaved,
     * onError or onResume, so no new command starts in between.
     */
    override fun onStop() {
        isReady = false

        stopTimer()
        EventBus.getDefault().post(ListUpdateEvent("show_record_button",
            "show_record_button"))

        if (Settings.canDrawOverlays(this)) {
            // Any earlier dialog is dismissed before a new one is created, so only one progress
            // dialog is ever kept in progressDialog.
            progressDialog?.dismiss()
            progressDialog = null

            // The dialog is non-cancellable and shown as an overlay window, so it stays up over
            // other apps until onResume dismisses it.
            progressDialog = MediaResultDialog(this, this).apply {
                window!!.setType(overlayType)

                layoutProgress.visibility = View.VISIBLE
                ViewUtils.hide(closeButton)
                ViewUtils.hide(layoutResult)
                setCancelable(false)
                setCanceledOnTouchOutside(false)

                show()
            }
        }

        closeSystemDialogs()
    }

    /**
     * Gets a recorded file, measures its duration and hands it to ScreenshotTask on the io
     * scheduler. It stops early with a toast when the output root is not valid.
     */
    override fun onWarning(filePath: String) {
        if (!OutputPaths.isValid(OutputPaths.root)) {
            MediaUtils.showToast(this, R.string.can_not_save_screenshot)
            return
        }

        // Shared with the screenshot task, which reads the measured duration
        val timeMS = Ref.IntRef()
        timeMS.element = 100

        try {
            // MediaPlayer.create returns null when the file cannot be opened; the resulting
            // exception is caught, and the duration keeps its default of 100.
            val mediaPlayer = MediaPlayer.create(this, Uri.parse(filePath))
            timeMS.element = mediaPlayer.duration

            mediaPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }

        Log.i("ScreenRecordService", "time media player: ${timeMS.element}")

        Single.fromCallable(ScreenshotTask(filePath, timeMS, this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
    }

    /**
     * Resets both flags so the next command is accepted, stops the timer, restores the record
     * button, and runs ErrorRunnable on the main thread with the code and reason.
     */
    override fun onError(errorCode: Int, reason: String) {
        try {
            val bundle = Bundle()
            bundle.putString("item_id", "USER_START_RECORDING_ERROR")
            bundle.putString("item_name", "USER_START_RECORDING_ERROR")
            FirebaseAnalytics.getInstance(this).a(bundle, "USER_START_RECORDING_ERROR")
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }

        isIdle = true
        isReady = true

        stopTimer()
        EventBus.getDefault().post(ListUpdateEvent("show_record_button",
            "show_record_button"))

        mainHandler.post(ErrorRunnable(errorCode, this, reason))
    }

    override fun onSaved(filePath: String) {
        try {
            val bundle = Bundle()
            bundle.putString("item_id", "USER_STOP_RECORDING")
            bundle.putString("item_name", "USER_STOP_RECORDING")
            FirebaseAnalytics.getInstance(this).a(bundle, "USER_STOP_RECORDING")
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }

        // The saved video is indexed first; VideoScanListener receives the result, and only then
        // is isReady set so new commands run.
        MediaScannerConnection.scanFile(
            this,
            arrayOf(filePath),
            null,
            VideoScanListener(this, filePath)
        )

        isReady = true
    }

    /**
     * Each floating-view callback first toggles the floating views, then broadcasts one prebuilt
     * intent; this one sends the "pause" status.
     */
    override fun onCollapse() {
        updateFloatingViews()

        sendBroadcast(pauseIntent)
    }

    override fun onResume2() {
        updateFloatingViews()

        // Sends the "record" status to NotificationReceiver.
        sendBroadcast(recordIntent)
    }

    override fun onPause2() {
        updateFloatingViews()

        // Sends the "setting" status.
        sendBroadcast(settingIntent)
    }

    override fun onStop2() {
        updateFloatingViews()

        // Sends the "edit" status.
        sendBroadcast(editIntent)
    }

    override fun onClose() {
        updateFloatingViews()
    }

    override fun onSettings() {
        updateFloatingViews()

        // Sends the "resume" status.
        sendBroadcast(resumeIntent)
    }

    override fun onTool() {
        updateFloatingViews()

        // Sends the "stop" status.
        sendBroadcast(stopIntent)
    }

    override fun onHome() {
        updateFloatingViews()

        sendBroadcast(homeIntent)
    }

    override fun onRecord() {
        updateFloatingViews()
    }

    /**
     * The shorter delay is set before the broadcast, so the onPause timer that stops this capture
     * waits 300 ms instead of 900.
     */
    override fun onScreenshot() {
        screenshotDelay = 300L
        updateFloatingViews()

        sendBroadcast(screenshotIntent)
    }

    override fun onShare(progress: String) {
        // Posted to the main thread with the value 1 and the progress string.
        mainHandler.post(RtspResponseRunnable(this, 1, progress))
    }

    /**
     * Teardown: EventBus stops delivering to this service, the timer and the Timer thread end, and
     * the overlay windows are removed. When no overlay was ever created, windowManager is null and
     * the removals are skipped.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)

        stopTimer()
        screenshotTimer.cancel()

        windowManager?.removeView(timerView)
        windowManager?.removeView(expandWindow)
        windowManager?.removeView(floatingBall)
        windowManager?.removeView(countdownView)

        hbRecorder.releaseResources()
    }

    /**
     * With the default thread mode this runs on the thread that posted the event. The data cast
     * throws a ClassCastException if the payload is not an Intent.
     */
    @Subscribe
    fun onEvent(event: ListUpdateEvent) {
        Log.i("ScreenRecordService EventBus", event.toString())

        when (event.action) {
            "start_record" -> {
                projectionData = event.data as Intent
                startRecording()
            }
            "start_screenshot" -> {
                projectionData = event.data as Intent
                takeScreenshot()
            }
        }
    }

    /**
     * The delay is read when the task is scheduled, so resetting screenshotDelay straight after
     * does not change the pending stop.
     */
    override fun onPause() {
        Log.i("ScreenRecordService", "Start screenshot")

        screenshotTimer.schedule(object : TimerTask() {
            override fun run() {
                stopRecording()
            }
        }, screenshotDelay)

        screenshotDelay = 900L
    }

    /**
     * Reopens commands and the floating controls, closes the progress dialog and shows an error
     * toast.
     */
    override fun onResume() {
        isIdle = true
        isReady = true

        progressDialog?.dismiss()

        // Called from the merge task's io thread: the toast is posted to the main looper.
        mainHandler.post { MediaUtils.showToast(this, R.string.error) }
    }

    /**
     * Type 1 opens the video player with the item as JSON, type 2 opens the image viewer with a
     * one-element list, and any other type is ignored. NEW_TASK is needed because a service starts
     * them.
     */
    override fun onItemPlay(mediaItem: MediaItem) {
        mediaItem.apply {
            if (type == 1) {
                val videoIntent = Intent(this@ScreenRecordService, VideoPlayerActivity::class.java)
                videoIntent.putExtra("item", FileUtils.toJson(this))
                videoIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(videoIntent)
            } else if (type == 2) {
                val imageIntent = Intent(this@ScreenRecordService, ImageViewerActivity::class.java)
                imageIntent.putExtra("items", FileUtils.toJson(IoUtils.toList(arrayOf(this))))
                imageIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(imageIntent)
            }
        }
    }

    override fun onItemOpen(mediaItem: MediaItem) {

    }

    /**
     * Type 1 goes to EditVideoActivity and type 2 to EditImageActivity with the local path. For
     * any other type, return@apply leaves the lambda before an activity is started.
     */
    override fun onItemShare(mediaItem: MediaItem) {
        mediaItem.apply {
            val editIntent = when (type) {
                1 -> {
                    Intent(this@ScreenRecordService, EditVideoActivity::class.java).apply {
                        putExtra("items", FileUtils.toJson(IoUtils.toList(arrayOf(mediaItem))))
                    }
                }
                2 -> {
                    Intent(this@ScreenRecordService, EditImageActivity::class.java).apply {
                        putExtra("file_path", mediaItem.path)
                        putExtra("is_localpath", true)
                    }
                }
                else -> return@apply
            }

            editIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(editIntent)
        }
    }

    override fun onItemInfo(mediaItem: MediaItem) {

    }

    /**
     * Without overlay permission the file is deleted at once with no confirmation. With
     * permission, deletion is wired only to the dialog's onReject, while onAccept and onDismiss
     * leave the file in place.
     */
    override fun onItemEdit(mediaItem: MediaItem) {
        mediaItem.apply {
            if (!Settings.canDrawOverlays(this@ScreenRecordService)) {
                deleteFile(this)
                return
            }

            val alertDialog = ConfirmDialog(
                this@ScreenRecordService,
                getString(R.string.delete_file_from_device),
                getString(R.string.file_will_be_deleted_permanently),
                getString(R.string.btn_delete),
                getString(R.string.cancel),
                object : DialogListener {
                    override fun onAccept() {

                    }

                    override fun onReject() {
                        deleteFile(mediaItem)
                    }

                    override fun onDismiss() {

                    }
                }
            )

            // The dialog needs the overlay window type to show from a service context.
            alertDialog.window!!.setType(overlayType)
            alertDialog.show()
        }
    }

    /**
     * On a successful delete, records the analytics event and rescans the now-missing path with no
     * listener. If File.delete returns false, a toast reports the failure.
     */
    fun deleteFile(mediaItem: MediaItem) {
        if (File(mediaItem.path).delete()) {
            try {
                val bundle = Bundle()
                bundle.putString("item_id", "USER_DELETE_FILE")
                bundle.putString("item_name", "USER_DELETE_FILE")
                FirebaseAnalytics.getInstance(this).a(bundle, "USER_DELETE_FILE")
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }

            MediaScannerConnection.scanFile(this, arrayOf(mediaItem.path), null, null)
        } else {
            MediaUtils.showToast(this, R.string.can_not_delete_file)
        }
    }

    override fun onItemDelete(mediaItem: MediaItem) {
        mediaItem.apply {
            val mime = if (type == 1) {
                "video/*"
            } else {
                "image/*"
            }

            MediaScannerConnection.scanFile(this@ScreenRecordService, arrayOf(path),
                arrayOf(mime), ShareScanListener(0, this@ScreenRecordService, mime))
        }
    }
}
