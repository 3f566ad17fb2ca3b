/*
 * Applies editing-pipeline events to the edit video screen. Each VideoEvent has its status
 * resolved through ResultType.resolve to an action index, and the matching branch updates the
 * activity's binding views, its ExoPlayer, its resolution adapter or its currentView field. The
 * payload arrives in firstArg, secondArg and thirdArg, and its types differ by action, so each
 * branch casts them itself. The cancel, failure and success branches log a Firebase Analytics
 * event before changing the UI. All state lives on the activity, and this class keeps none of its
 * own.
 */
package app.editvideo

import android.media.MediaScannerConnection
import android.os.Bundle
import android.util.Log
import android.view.View
import com.renlerio.screenrecorder.R
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity
import model.ResolutionItem as EditResolutionItem
import model.EditVideoItem
import com.google.android.exoplayer2.MediaItem
import com.google.firebase.analytics.FirebaseAnalytics
import common.ViewUtils
import app.nav.bottom.MediaConstants
import crash.CrashReporter
import enums.ResultType
import ui.editor.adapters.ResolutionAdapter
import utils.MediaUtils

/**
 * As a (VideoEvent) -> Unit, an instance can be passed wherever a plain event callback is
 * expected. It holds only the activity, and every branch writes to that activity's views or player
 * directly, so it must be invoked on the main thread. A resolved index with no branch below is
 * silently ignored.
 */
class EditVideoUiUpdater(val activity: EditVideoActivity) : (VideoEvent) -> Unit {
    override fun invoke(event: VideoEvent) {
        // Maps the event status to the index of the action it stands for
        when (ResultType.resolve(event.status)) {
            EXTRACT_AUDIO -> {
                // The two progress branches differ only in the currentView value they store.
                activity.currentView = VIEW_EXTRACT_AUDIO_PROGRESS
                activity.binding.tvProgress.text = activity.getString(R.string.processing)
                activity.binding.layoutProgress.visibility = View.VISIBLE
            }
            JOIN_VIDEO -> {
                activity.currentView = VIEW_PROGRESS
                activity.binding.tvProgress.text = activity.getString(R.string.processing)
                activity.binding.layoutProgress.visibility = View.VISIBLE
            }
            GET_RESOLUTION -> {
                try {
                    // The list cast cannot check its element type, so wrong elements are not
                    // caught here. A wrong type for the resolution or fps argument throws
                    // ClassCastException, which the catch below prints and reports.
                    val resolutionItems = event.firstArg as ArrayList<EditResolutionItem>
                    val resolution = event.secondArg as Int
                    val fps = event.thirdArg as Int
                    // For a resolution of 720 and an fps of 30, the label reads 720P - 30FPS.
                    activity.binding.tvResolution.text = resolution.toString() + "P - " + fps + "FPS"
                    val adapter = ResolutionAdapter(
                        activity,
                        resolutionItems,
                        ResolutionSelector(activity) as (Int) -> Unit
                    )
                    // The adapter is kept on the activity so that later SELECT_RESOLUTION events
                    // can tell it which rows changed.
                    activity.resolutionAdapter = adapter
                    activity.binding.recyclerViewResolutionSetting.adapter = adapter
                    activity.binding.tvResolution.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The inner try keeps an exception from the crash reporter itself from
                    // escaping invoke.
                    try {
                        CrashReporter.getInstance().recordException(e)
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }
            SELECT_RESOLUTION -> {
                val position = event.firstArg as Int
                val currentIndex = event.secondArg as Int
                val fps = event.thirdArg as Int
                // The height shown comes from MediaConstants.videoHeights at currentIndex, not
                // from the event, so currentIndex must be a valid index into that array.
                activity.binding.tvResolution.text = MediaConstants.videoHeights[currentIndex].toString() + "P - " + fps + "FPS"
                // Both rows are rebound so each one redraws. The ?. calls skip this when no
                // GET_RESOLUTION event has created an adapter yet.
                activity.resolutionAdapter?.notifyItemChanged(position)
                activity.resolutionAdapter?.notifyItemChanged(currentIndex)
            }
            DEFAULT_RESOLUTION -> {
                val entry = event.firstArg as Int
                val fps = event.secondArg as Int
                activity.binding.tvResolution.text = entry.toString() + "P - " + fps + "FPS"
            }
            CANCEL_ACTION -> {
                // Logging has its own try, so an exception from analytics or the reporter does not
                // stop the cancel handling below from running.
                try {
                    FirebaseAnalytics.getInstance(activity).logEvent(
                        USER_EDIT_VIDEO,
                        Bundle().apply {
                            putString(FirebaseAnalytics.Param.ITEM_ID, USER_EDIT_VIDEO)
                            putString(FirebaseAnalytics.Param.ITEM_NAME, USER_EDIT_VIDEO)
                            // The state key separates cancel, failed and success, which all share
                            // the single USER_EDIT_VIDEO event name.
                            putString("state", "cancel")
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        CrashReporter.getInstance().recordException(e)
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
                val isFinish = event.firstArg as Boolean
                activity.currentView = VIEW_EDIT_VIDEO
                ViewUtils.hide(activity.binding.layoutProgress)
                MediaUtils.showMessageRes(activity, R.string.cancel)
                // The activity is closed only after the progress layout is hidden and the cancel
                // message is queued.
                if (isFinish) activity.finish()
            }
            FAILED_ACTION -> {
                try {
                    FirebaseAnalytics.getInstance(activity).logEvent(
                        USER_EDIT_VIDEO,
                        Bundle().apply {
                            putString(FirebaseAnalytics.Param.ITEM_ID, USER_EDIT_VIDEO)
                            putString(FirebaseAnalytics.Param.ITEM_NAME, USER_EDIT_VIDEO)
                            putString("state", "failed")
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        CrashReporter.getInstance().recordException(e)
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
                // Unlike cancel, which shows a fixed string resource, failure shows the text the
                // event carries.
                val errorMsg = event.message.toString()
                val isFinish = event.firstArg as Boolean
                activity.currentView = VIEW_EDIT_VIDEO
                ViewUtils.hide(activity.binding.layoutProgress)
                MediaUtils.showMessage(activity, errorMsg)
                if (isFinish) activity.finish()
            }
            UPDATE_EXO_PLAYER -> {
                val videoItems = event.firstArg as ArrayList<EditVideoItem>
                val isFirst = event.secondArg as Boolean
                val TAG: String = activity.TAG
                Log.i(TAG, "Set exo player")
                for (videoItem in videoItems) {
                    Log.i(TAG, "video: $videoItem")
                }
                // The playlist is cleared first so it holds exactly videoItems in list order. This
                // makes each item's list index equal its window index in the seek loop below.
                activity.exoPlayer.clearMediaItems()
                for (videoItem in videoItems) {
                    val mediaItem = MediaItem.fromUri(videoItem.uri)
                    activity.exoPlayer.addMediaItem(mediaItem)
                }
                // Prepare runs after all items are added, so the player loads the full playlist
                // once.
                activity.exoPlayer.prepare()
                // Seeks to the first selected item only. With isFirst it starts at 0, otherwise at
                // that item's start. If no item is selected, the player stays at its
                // default position.
                for (i in videoItems.indices) {
                    if (videoItems[i].selected) {
                        // With items A and B where only B is selected with start 5000, isFirst
                        // false seeks to window 1 at 5000 ms, and isFirst true seeks to window 1
                        // at 0.
                        val startTime = if (isFirst) 0L else videoItems[i].start
                        activity.exoPlayer.seekTo(i, startTime)
                        break
                    }
                }
            }
            UPDATE_EXO_PLAYER_VOLUME -> {
                val item = event.firstArg as EditVideoItem
                // Volume is held as a percentage and scaled to the player's 0 to 1 range, so 50
                // becomes 0.5f. Rotation is applied to the whole player view, not to the video
                // itself.
                val volume: Float = item.volume / 100f
                activity.exoPlayer.volume = volume
                activity.binding.exoPlayerView.rotation = item.rotation.toFloat()
            }
            SEEK_EXO_PLAYER -> {
                val position = event.firstArg as Int
                val progress = event.secondArg as Long
                // A position of -1 means no item was named, so the seek stays within the current
                // item. Any other value jumps to that window at progress.
                if (position == -1) activity.exoPlayer.seekTo(progress) else activity.exoPlayer.seekTo(
                    position,
                    progress
                )
            }
            SEEK_EXO_PLAYER_CURRENT_WINDOW -> {
                val progress = event.firstArg as Long
                // This always seeks within whatever item is current, with no window index.
                activity.exoPlayer.seekTo(progress)
            }
            EXO_PLAYER_TOUCH -> {
                val index = activity.exoPlayer.currentMediaItemIndex
                // On the last item, a touch pauses playback and rewinds to the start of the first
                // item. On any earlier item, it resumes playback. With three items, index 2 equals
                // windowCount - 1, so playback stops and returns to item 0 at 0.
                if (index == activity.exoPlayer.currentTimeline.windowCount - 1) {
                    activity.pausePlayback()
                    activity.exoPlayer.seekTo(0, 0)
                } else {
                    activity.exoPlayer.play()
                }
            }
            SUCCESS_ACTION -> {
                try {
                    FirebaseAnalytics.getInstance(activity).logEvent(
                        USER_EDIT_VIDEO,
                        Bundle().apply {
                            putString(FirebaseAnalytics.Param.ITEM_ID, USER_EDIT_VIDEO)
                            putString(FirebaseAnalytics.Param.ITEM_NAME, USER_EDIT_VIDEO)
                            putString("state", "success")
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        CrashReporter.getInstance().recordException(e)
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
                val path = event.firstArg as String
                ViewUtils.hide(activity.binding.layoutProgress)
                activity.currentView = VIEW_EDIT_VIDEO
                // The ?. call skips the dismissal when no confirm dialog is set.
                activity.confirmDialog?.dismiss()
                // A blank path still hides the progress layout but shows no message and scans
                // nothing. The scan asks Android's media scanner to index the new file so other
                // apps can find it.
                if (path.isNotBlank()) {
                    MediaUtils.showMessage(activity, path)
                    MediaScannerConnection.scanFile(activity, arrayOf(path), null, MediaScanListener())
                }
            }
            IMAGE_TO_VIDEO -> {
                val path = event.firstArg as String
                // The progress text is replaced on each event, so only the latest path is shown
                // after the translated label.
                activity.binding.tvProgress.text = activity.getString(R.string.convert_images_to_videos) + ": " + path
            }
            IMAGE_TO_VIDEO_SUCCESS -> {
                val path = event.firstArg as String
                activity.binding.tvProgress.text = path
            }
            IMAGE_TO_VIDEO_FAILED -> {
                // Unlike FAILED_ACTION, this failure restores the editor view without showing a
                // message and never closes the activity.
                ViewUtils.hide(activity.binding.layoutProgress)
                activity.currentView = VIEW_EDIT_VIDEO
            }
        }
    }

    companion object {
        /**
         * Serves as both the analytics event name and its item id and item name.
         */
        private const val USER_EDIT_VIDEO = "USER_EDIT_VIDEO"

        // Action indices returned by ResultType.resolve
        private const val EXTRACT_AUDIO = 0
        private const val JOIN_VIDEO = 1
        private const val GET_RESOLUTION = 2
        private const val SELECT_RESOLUTION = 3
        private const val DEFAULT_RESOLUTION = 4
        private const val UPDATE_EXO_PLAYER = 14
        private const val UPDATE_EXO_PLAYER_VOLUME = 15
        private const val SEEK_EXO_PLAYER = 16
        private const val SEEK_EXO_PLAYER_CURRENT_WINDOW = 17
        private const val EXO_PLAYER_TOUCH = 18
        private const val SUCCESS_ACTION = 26
        private const val IMAGE_TO_VIDEO = 27
        private const val IMAGE_TO_VIDEO_SUCCESS = 28
        private const val IMAGE_TO_VIDEO_FAILED = 29
        private const val CANCEL_ACTION = 32
        private const val FAILED_ACTION = 33

        // Values stored in EditVideoActivity.currentView
        private const val VIEW_EDIT_VIDEO = 1
        private const val VIEW_PROGRESS = 2
        private const val VIEW_EXTRACT_AUDIO_PROGRESS = 7
    }
}
