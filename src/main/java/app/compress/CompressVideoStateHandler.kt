/*
 * Turns status messages into changes on the compress screen: progress visibility, the resolution
 * list, the player, the slider and size labels, and the end states of a compression run.
 * CompressVideoStateHandler is a function object, so it can be passed wherever a (StatusMessage)
 * -> Unit is expected. Each call maps the message status through ResultType.code and runs at most
 * one branch. Branches read the payload and the two extras with unchecked casts, so each status
 * must arrive with the types its branch expects. All state it touches lives on the activity:
 * binding, exoPlayer, handler, hideRunnable, resolutionAdapter, cancelDialog and currentState.
 */
package app.compress

import android.media.MediaScannerConnection
import android.os.Bundle
import android.util.Log
import android.view.View
import com.renlerio.screenrecorder.R
import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity
import model.ResolutionItem as EditResolutionItem
import model.EditVideoItem
import com.google.firebase.analytics.FirebaseAnalytics
import common.TextUtils2
import common.ViewUtils
import fc.d_2
import com.google.android.exoplayer2.MediaItem
import utils.MediaUtils
import enums.ResultType
import ui.editor.adapters.ResolutionAdapter
import app.util.TimeFormatter

/**
 * Keeps no state of its own; every branch writes straight into the activity passed in.
 */
class CompressVideoStateHandler(private val activity: CompressVideoActivity) :
    (StatusMessage) -> Unit {

    /**
     * A status that ResultType.code maps to a number outside 0 to 11 matches no branch and has no
     * effect.
     */
    override fun invoke(m: StatusMessage) {
        val payload = m.payload
        val extra1 = m.firstExtra
        val extra2 = m.secondExtra

        when (ResultType.code(m.status)) {
            // Processing started
            0 -> {
                // State 3 is set here, and the finished, cancelled and failed branches set it back
                // to 1.
                activity.currentState = 3
                activity.binding.run {
                    tvProgress.text = activity.getString(R.string.processing)
                    layoutProgress.visibility = View.VISIBLE
                }
            }
            // Resolution list loaded
            1 -> {
                // Any exception in this block, including a payload or first extra of the wrong
                // type, is printed and passed to d_2.a().b, and the follow-up message to the view
                // model is then skipped.
                try {
                    val resolutionList = payload as ArrayList<EditResolutionItem>
                    val currentResolution = extra1 as Int

                    val itemList = resolutionList

                    activity.binding.run {
                        // A current resolution of 720 shows as 720P in both the original and the
                        // selected label until status 2 changes the selected one.
                        tvOriginalResolution.text = "$currentResolution" + "P"

                        tvResolution.text = "$currentResolution" + "P"
                        // Each load replaces any earlier adapter, and the status 2 branch reads
                        // this field to refresh rows.
                        activity.resolutionAdapter = ResolutionAdapter(
                            activity,
                            itemList,
                            ResolutionSelector(
                                activity
                            )
                        )

                        recyclerViewResolutionSetting.adapter = activity.resolutionAdapter

                        tvResolution.visibility = View.VISIBLE
                    }

                    // Reached only after the list and labels are set up; it posts a new message
                    // carrying the view model's video into its mutableState.
                    activity.viewModel.mutableState.setValue(
                        StatusMessage(4, "", activity.viewModel.video)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val crashReporter = d_2.a()
                        crashReporter.b(e)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            // Selected resolution changed
            2 -> {
                // The payload and the first extra go to notifyItemChanged, so they must be adapter
                // positions; the second extra is the resolution number for the label.
                val last = payload as Int
                val current = extra1 as Int
                val resolution = extra2 as Int

                activity.binding.run {

                    tvResolution.text = "$resolution" + "P"

                    // Both the previous and the new position are redrawn; if no adapter is set
                    // yet, the ?. calls skip both.
                    activity.resolutionAdapter?.notifyItemChanged(last)
                    activity.resolutionAdapter?.notifyItemChanged(current)

                    // The estimate is recomputed after each resolution change, as it is after a
                    // new video loads in status 3.
                    activity.viewModel.estimateBitRate()

                }

            }
            // Video info loaded
            3 -> {
                val video = payload as EditVideoItem

                activity.binding.run {
                    tvInitSize.text = TextUtils2.formatSize(1, video.size)
                }

                Log.i(activity.TAG, "Set exo player")
                Log.i(activity.TAG, "video: $video")

                // The player is stopped before the new item is set, and setMediaItem comes before
                // prepare so that prepare loads this video.
                activity.exoPlayer.stop()
                activity.exoPlayer.setMediaItem(MediaItem.fromUri(video.uri))
                activity.exoPlayer.prepare()
                activity.viewModel.estimateBitRate()
            }
            // Seek the player
            4 -> {
                val seekTime = payload as Long
                activity.exoPlayer.seekTo(seekTime)
            }
            // Current slider position
            5 -> {
                val currentTime = payload as Float

                // Positions outside valueFrom..valueTo are dropped and leave both the slider and
                // the time label unchanged; for example, 12000f against a valueTo of 10000f does
                // nothing.
                if (currentTime >= activity.binding.sliderVideo.valueFrom &&
                    currentTime <= activity.binding.sliderVideo.valueTo
                ) {
                    activity.binding.run {
                        sliderVideo.value = currentTime
                        // toLong cuts the float position to whole units before it is formatted.
                        tvCurrentDuration.text = TimeFormatter.format(currentTime.toLong())
                    }
                }
            }
            // Slider maximum
            6 -> {
                val duration = payload as Float

                // Any pending hideRunnable is cancelled here and posted again 100 ms later at the
                // end, so the delay restarts with each new maximum.
                activity.handler.removeCallbacks(activity.hideRunnable)

                activity.binding.run {
                    // The value is pulled back to 0 before valueTo shrinks below it, which keeps
                    // the value inside the range. With a value of 7000f and a new duration of
                    // 5000f, the slider ends at 0f with valueTo 5000f.
                    if (duration < sliderVideo.value) {
                        sliderVideo.value = 0f
                    }
                    sliderVideo.valueTo = duration
                    // The slider moves in steps of 100 units.
                    sliderVideo.stepSize = 100f
                    tvTotalDuration.text = TimeFormatter.format(duration.toLong())
                }

                activity.handler.postDelayed(activity.hideRunnable, 100)
            }

            // Estimated output size
            7 -> {
                val size = payload as Long
                activity.binding.tvOutputSize.text = "≈ ${TextUtils2.formatSize(1, size)}"
            }

            // Compression finished
            8 -> {
                // The analytics event sits in its own try block, so a failure there still lets the
                // progress layout hide and the state reset below. The cancelled and failed
                // branches repeat the same pattern with a different state string.
                try {
                    val bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "USER_COMPRESS_VIDEO")
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "USER_COMPRESS_VIDEO")
                    bundle.putString("state", "success")

                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                    mFirebaseAnalytics.a(bundle, "USER_COMPRESS_VIDEO")
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val crashReporter = d_2.a()
                        crashReporter.b(e)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }


                // The payload is the output path as a String.
                val out = payload as String

                activity.binding.apply {
                    ViewUtils.hide(layoutProgress)
                }

                activity.currentState = 1
                // If no cancel dialog is set, nothing is dismissed.
                activity.cancelDialog?.dismiss()

                // A blank path skips both media calls. A non-blank output is refreshed through
                // MediaUtils and then passed to MediaScannerConnection.scanFile with no MIME types
                // and a MediaScanListener for the result.
                if (!out.isBlank()) {
                    MediaUtils.refresh(activity, out)
                    MediaScannerConnection.scanFile(
                        activity,
                        arrayOf(out),
                        null,
                        MediaScanListener()
                    )
                }

            }
            // Progress title update
            9 -> {
                val title = payload as String
                activity.binding.tvProgress.text = title
            }
            // Compression cancelled
            10 -> {
                try {
                    val bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "USER_COMPRESS_VIDEO")
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "USER_COMPRESS_VIDEO")
                    bundle.putString("state", "cancel")

                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                    mFirebaseAnalytics.a(bundle, "USER_COMPRESS_VIDEO")
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val crashReporter = d_2.a()
                        crashReporter.b(e)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                activity.binding.apply {
                    ViewUtils.hide(layoutProgress)
                }
                // Cancellation hides the progress layout and shows a toast, but leaves
                // cancelDialog as it is.
                activity.currentState = 1
                MediaUtils.showToast(activity, R.string.cancel)
            }
            // Compression failed
            11 -> {
                try {
                    val bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "USER_COMPRESS_VIDEO")
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "USER_COMPRESS_VIDEO")
                    bundle.putString("state", "failed")

                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                    mFirebaseAnalytics.a(bundle, "USER_COMPRESS_VIDEO")
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        val crashReporter = d_2.a()
                        crashReporter.b(e)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                activity.binding.apply {
                    ViewUtils.hide(layoutProgress)
                }
                // Failure resets the same way as cancellation, with the error string in the toast.
                activity.currentState = 1
                MediaUtils.showToast(activity, R.string.error)
            }
        }
    }
}
