/*
 * Records the screen with MediaRecorder, which takes its frames from a virtual display that
 * mirrors the screen through a MediaProjection, and writes an mp4. It can also record the
 * microphone, and from Android Q it can save device playback audio as raw PCM on a background
 * thread. startRecording sets things up in a fixed order: settings, then the recorder, then the
 * projection, then the virtual display. The recorder's surface only exists after prepare(), and
 * audio capture needs the projection. When playback audio is on, the stop path in updatePauseState
 * hands the video to AudioMergeTask instead of reporting it saved. releaseResources tears
 * everything down.
 */
package app.recorder

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.renlerio.screenrecorder.service.record.ScreenRecordService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import app.ffmpeg.EncodeCallback
import app.media2.PreferenceStore
import app.crash.CrashReporter
import app.nav.bottom.MediaConstants
import app.util.OutputPaths
import app.util.TimeFormatter
import java.io.IOException
import kotlin.concurrent.thread

/**
 * Implements EncodeCallback by forwarding encoder events to the RecorderCallback, and keeps the
 * recorder, projection, display and audio objects as nullable fields so releaseResources can free
 * whichever ones exist.
 */
class ScreenRecorder(context: Context, val hbRecorderListener: RecorderCallback) : EncodeCallback {
    @JvmField val appContext: Context = context.applicationContext
    val settings = PreferenceStore(context)
    @JvmField val tag = "HBRecorder"
    /**
     * startRecording sets this to 1, and updatePauseState reads it: 1 takes the save path and 2
     * only raises onWarning.
     */
    var mode = 1
    /**
     * Density of the physical screen, passed to the virtual display so the mirrored content keeps
     * the screen's scale.
     */
    val screenDensity: Int =
        Resources.getSystem().displayMetrics.densityDpi

    var resolutionSetting = 0
    var width = 0
    var height = 0
    @JvmField var audioEnabled = false
    var internalAudioEnabled = false
    var bitRate = 0
    var encoder = 0
    var outputFormat = 0

    var mediaProjection: MediaProjection? = null
    var mediaRecorder: MediaRecorder? = null
    var resultData: Intent? = null
    var virtualDisplay: VirtualDisplay? = null
    /**
     * Video file of the current recording; prepareRecorder and prepareVideoOnly overwrite it with
     * a new timestamped name on each call.
     */
    @JvmField var outputPath: String = ""
    /**
     * Assigned by the audio thread once it starts, so it stays empty until that thread runs.
     */
    @JvmField var pcmPath: String = ""
    val audioBitRate = 128000
    val audioSampleRate = 44100
    var audioRecord: AudioRecord? = null
    var audioThread: Thread? = null
    var frameRate: Int = 60
    /**
     * -1 is the value of Activity.RESULT_OK, passed with resultData to getMediaProjection.
     */
    val resultCode: Int = -1

    /**
     * Set to true once recording has started, through updatePauseState, and cleared by a stop or
     * by reportError.
     */
    @JvmField var paused = false
    /**
     * While true, the audio thread keeps looping but neither reads nor writes samples.
     */
    var captureStopped = false
    /**
     * Set when the size limit stopped the recorder, so the error that follows is not reported.
     */
    @JvmField var canceled = false

    /**
     * Sets up a video-only recorder that writes to the temp folder, with no audio source and a bit
     * rate taken from the frame size rather than the quality setting.
     */
    fun prepareVideoOnly() {
        val path = OutputPaths.tempFolder
        outputPath = "$path${File.separator}${TimeFormatter.timestamp()}.mp4"
        mediaRecorder = MediaRecorder().apply {
            //Set Video Source
            setVideoSource(MediaRecorder.VideoSource.SURFACE)

            //Set Output Format
            setOutputFormat(outputFormat)

            //Set Orientation
            setOrientationHint(0)

            //Video Encoder
            setVideoEncoder(encoder)

            setOutputFile(outputPath)

            setVideoSize(width, height)

            // Five bits per pixel each second, for example 720 × 1600 × 5 = 5,760,000.
            setVideoEncodingBitRate(width * 5 * height)

            setVideoFrameRate(frameRate)

            // prepare() must come last, after every source, format, encoder and output setter.
            prepare()
        }
    }

    /**
     * Reads the stored preferences into the fields that prepareRecorder and createVirtualDisplay
     * use, so it must run before both; a stored 0 means the default for every setting.
     */
    fun loadSettings() {
        //Resolution: short side in pixels, 0 keeps the screen size
        resolutionSetting = settings.getInt(0, "setting_resolution")

        val sizeProvider = ScreenSizeHelper()
        sizeProvider.context = appContext

        //Real values
        width = sizeProvider.computeRecordSize().width
        height = sizeProvider.computeRecordSize().height

        // Scales the short side to the chosen size and keeps the aspect ratio. For example,
        // 1080×2400 with 720 gives 720×1600, and 2400×1080 gives 1600×720. A square screen becomes
        // setting×setting.
        if (resolutionSetting > 0) {
            var newW = resolutionSetting
            var newH = resolutionSetting

            if (width < height) {
                // portrait: width becomes the chosen size
                newH = (height.toFloat() / width * resolutionSetting).toInt()
            } else if (width > height) {
                // landscape: height becomes the chosen size
                newW = (width.toFloat() / height * resolutionSetting).toInt()
            }
            width = newW
            height = newH
        }
        Log.i(tag, "Record width: $width")
        Log.i(tag, "Record height: $height")

        //setting: Frame rate
        frameRate = when (settings.getInt(0, "setting_fps")) {
            1 -> 120
            2 -> 90
            3 -> 60
            4 -> 30
            5 -> 24
            else -> 60
        }

        //setting: quality (bitrate)
        bitRate = when (settings.getInt(0, "setting_quality")) {
            1 -> 16000000
            2 -> 14000000
            3 -> 12000000
            4 -> 10000000
            5 -> 8000000
            6 -> 6000000
            7 -> 4000000
            8 -> 2000000
            9 -> 1000000
            // Automatic quality gives five bits per pixel, for example 720 × 1600 × 5 = 5,760,000
            // bps.
            0 -> width * 5 * height
            else -> width * 5 * height
        }

        //setting: Audio
        val audio = settings.getInt(0, "setting_audio")

        Log.i(tag, "setting audio: $audio")
        // 1 records only the microphone and 2 only device playback (audioEnabled picks the MIC
        // source, internalAudioEnabled starts startAudioCapture). 3 records both, and any other
        // value records neither.
        audioEnabled = audio == 1 || audio == 3
        internalAudioEnabled = audio == 2 || audio == 3

        //setting: Video Encoder
        encoder = settings.getInt(0, "setting_encoder")
        // 0 is treated as unset and replaced with H264; the same rule gives MPEG_4 for the output
        // format below.
        if (encoder == 0) encoder = MediaRecorder.VideoEncoder.H264

        //setting: Output Format
        outputFormat = settings.getInt(0, "setting_output_format")
        if (outputFormat == 0) outputFormat = MediaRecorder.OutputFormat.MPEG_4
    }

    /**
     * Error id 37 means the app folder could not be created, 0 means setup failed, and 38 means
     * starting failed. Each path reports once and returns.
     */
    fun startRecording(data: Intent) {
        mode = 1
        if (!OutputPaths.ensureFolder(OutputPaths.appFolder)) {
            reportError(37, Exception("Can't create app folder"))
            return
        }
        loadSettings()
        resultData = data
        // A setup failure is reported with id 0, and the method returns. The safe calls below skip
        // any recorder that was never created.
        try {
            // The projection is created after the recorder is prepared, and the display last,
            // because the display needs the recorder's surface.
            prepareRecorder()
            initMediaProjection()
            createVirtualDisplay()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                CrashReporter.getInstance().recordException(e)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            reportError(0, e)
            return
        }
        // Listeners are attached only after setup has succeeded, so a failed setup never reaches
        // them.
        mediaRecorder?.setOnErrorListener(RecorderErrorListener(this))
        mediaRecorder?.setOnInfoListener(RecorderInfoListener(this))
        try {
            mediaRecorder?.start()
            // Playback capture starts only after the recorder is running, and only from Android Q.
            if (internalAudioEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startAudioCapture()
            }
            // With id null and a nonzero value, this marks recording as active and calls onStart,
            // because mode is 1.
            updatePauseState(paused = 111)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                CrashReporter.getInstance().recordException(e)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            reportError(38, e)
        }
    }


    @Throws(IOException::class)
    fun prepareRecorder() {
        // With playback audio, the video is only an intermediate file in the temp folder that
        // AudioMergeTask uses later; otherwise it goes straight to the app folder.
        val path = if (internalAudioEnabled) OutputPaths.tempFolder else OutputPaths.appFolder
        outputPath = "$path${File.separator}${TimeFormatter.timestamp()}.mp4"

        mediaRecorder = MediaRecorder()

        //Set Audio Source
        if (audioEnabled) {
            mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        }

        //Set Video Source
        mediaRecorder?.setVideoSource(MediaRecorder.VideoSource.SURFACE)

        //Set Output Format
        mediaRecorder?.setOutputFormat(outputFormat)

        //Set Orientation
        mediaRecorder?.setOrientationHint(0)

        // Encoder settings are applied only when a microphone source was set, as MediaRecorder
        // expects.
        if (audioEnabled) {
            //Set Audio Encoder
            mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder?.setAudioEncodingBitRate(audioBitRate)
            mediaRecorder?.setAudioSamplingRate(audioSampleRate)
        }

        //Video Encoder
        mediaRecorder?.setVideoEncoder(encoder)

        //Set Output File
        mediaRecorder?.setOutputFile(outputPath)

        Log.i(tag, "Resolution: $width, $height")
        mediaRecorder?.setVideoSize(width, height)

        Log.i(tag, "Bit rate: $bitRate")
        mediaRecorder?.setVideoEncodingBitRate(bitRate)

        Log.i(tag, "Frame rate: $frameRate")
        mediaRecorder?.setVideoFrameRate(frameRate)

        mediaRecorder?.prepare()
    }

    /**
     * Start capture for device playback with [AudioPlaybackCaptureConfiguration].
     * The PCM data is written to a file on a background thread.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    fun startAudioCapture() {
        // If the permission is missing or no projection exists, the method does nothing and the
        // recording goes on without playback audio.
        val permission = MediaConstants.audioPermissions[0]
        val grantResult = ContextCompat.checkSelfPermission(appContext, permission)
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            if (mediaProjection != null) {
                val config = AudioPlaybackCaptureConfiguration.Builder(mediaProjection!!)
                    .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
                val format = AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setSampleRate(audioSampleRate)
                    .setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
                    .build()

                // Only audio with USAGE_MEDIA is captured, as 16-bit stereo at 44.1 kHz. The
                // 2048-byte buffer matches one 1024-short read.
                audioRecord = AudioRecord.Builder()
                    .setAudioFormat(format)
                    .setBufferSizeInBytes(2048)
                    .setAudioPlaybackCaptureConfig(config)
                    .build()

                audioRecord?.startRecording()

                audioThread = thread {
                    // The PCM file is named and created on the capture thread itself.
                    this@ScreenRecorder.pcmPath =
                        OutputPaths.tempFolder + File.separator + TimeFormatter.timestamp() + ".pcm"
                    val audioFile = File(pcmPath)
                    Log.d(tag, "Created file for capture target: ${audioFile.absolutePath}")
                    val fos = audioFile.outputStream()
                    try {
                    val sData = ShortArray(1024)

                    val captureThread = Thread.currentThread()
                    if (captureThread != null) {
                        // The loop ends only when releaseResources interrupts the thread.
                        while (!captureThread.isInterrupted) {
                            if (!captureStopped) {
                                audioRecord?.read(sData, 0, sData.size)
                                // little-endian 16-bit samples
                                val bData = ByteArray(sData.size * 2)
                                for (i in sData.indices) {
                                    val index = i * 2
                                    // The low byte comes first, so the sample 0x1234 becomes 0x34,
                                    // 0x12 and -2 becomes 0xFE, 0xFF. Zeroing sData afterwards
                                    // clears the buffer for the next read.
                                    bData[index] = (sData[i].toInt() and 0x00FF).toByte()
                                    bData[index + 1] = (sData[i].toInt() shr 8).toByte()
                                    sData[i] = 0
                                }
                                fos.write(bData, 0, bData.size)
                            }
                        }
                    }

                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        // Closes the stream on both a normal exit and an IOException, so the file
                        // size logged next is final.
                        fos.close()
                    }
                    Log.d(
                        tag,
                        "Audio capture finished for ${audioFile.absolutePath}. File size is ${audioFile.length()} bytes."
                    )
                }
            }
        }
    }

    override fun onStart() {
    }

    /**
     * Encoder progress goes to onShare, an encoder error to onResume, and success to onSaved with
     * the encoder's output path.
     */
    override fun onProgress(progress: String) {
        hbRecorderListener.onShare(progress)
    }

    override fun onCancel() {
    }

    override fun onError() {
        hbRecorderListener.onResume()
    }

    override fun onSuccess(outputPath: String) {
        hbRecorderListener.onSaved(outputPath)
    }

    /**
     * Clears paused, tells the listener the id and message, then asks ScreenRecordService to
     * reset. A failure to reach the service is logged and sent to CrashReporter, not rethrown.
     */
    fun reportError(id: Int, e: Exception) {
        val context = appContext
        e.printStackTrace()
        Log.e(tag, e.toString())
        paused = false
        hbRecorderListener.onError(id, e.toString())
        try {
            val startIntent = Intent(context, ScreenRecordService::class.java)
            startIntent.action = "reset"
            context.startService(startIntent)
        } catch (stop: Exception) {
            stop.printStackTrace()
            try {
                CrashReporter.getInstance().recordException(stop)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * A non-null id means recording has stopped. A null id with a nonzero paused value means it
     * has started, and a null id with 0 does nothing.
     */
    fun updatePauseState(id: String? = null, paused: Int = 0) {
        val recorderListener = hbRecorderListener
        if (id != null) {
            this.paused = false
            when (mode) {
                1 -> {
                    recorderListener.onStop()
                    if (!internalAudioEnabled) {
                        recorderListener.onSaved(outputPath)
                    } else {
                        // The video's duration is read with a temporary MediaPlayer, which is
                        // released at once, and then passed to AudioMergeTask.
                        val mp = MediaPlayer.create(appContext, Uri.parse(outputPath))
                        val du = mp.duration
                        mp.release()
                        // The merge runs on the io scheduler. Its result is ignored here and
                        // errors are only printed.
                        Single.fromCallable(AudioMergeTask(this, du.toLong()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { },
                                { it.printStackTrace() }
                            )
                    }
                }
                2 -> {
                    recorderListener.onWarning(outputPath)
                }
                else -> {

                }
            }
        } else {
            // Mode 1 reports onStart; any other mode reports onPause.
            if (paused != 0) {
                this.paused = true
                if (mode == 1) recorderListener.onStart() else recorderListener.onPause()
            }
        }
    }

    fun initMediaProjection() {
        // resultData must already be set by startRecording, or the !! throws.
        mediaProjection = (appContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
            .getMediaProjection(resultCode, resultData!!)
    }

    fun createVirtualDisplay() {
        // From Android 14 a projection refuses to capture until a callback is registered on it.
        mediaProjection?.registerCallback(object : MediaProjection.Callback() {}, null)
        // Mirrors the screen at the recording size into the recorder's surface, which exists only
        // after prepareRecorder has called prepare().
        virtualDisplay = mediaProjection?.createVirtualDisplay(
            tag,
            width, height, screenDensity, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            mediaRecorder?.surface, null, null
        )
    }

    /**
     * Every step uses a safe call and clears its field, so the method can run after a partial
     * setup or more than once.
     */
    fun releaseResources() {
        virtualDisplay?.release()
        virtualDisplay = null
        mediaRecorder?.setOnErrorListener(null)
        mediaRecorder?.reset()
        mediaRecorder?.release()
        mediaRecorder = null
        // The thread is interrupted and joined before audioRecord is stopped and released, so its
        // loop and its PCM file are finished first.
        audioThread?.interrupt()
        audioThread?.join()
        audioRecord?.stop()
        audioRecord?.release()
        audioRecord = null
        // The projection is stopped last, after the display and the audio capture that depend on
        // it have been released.
        mediaProjection?.stop()
        mediaProjection = null
    }
}
