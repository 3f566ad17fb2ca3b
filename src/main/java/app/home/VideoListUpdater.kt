/*
 * Applies home-fragment events to the fragment's video list and its RecyclerView. UPDATE_ALL_VIDEO
 * puts one item at the top, but only if its file exists on disk. It then notifies the adapter and
 * scrolls to the top. ALL_VIDEOS_LOADED hides the progress bar, toggles the empty-state icon and
 * hands a whole list to the adapter. Only the insert branch changes fragment.videos directly.
 */
package app.home

import com.renlerio.screenrecorder.view.home.HomeFragment
import common.hide
import common.show
import state.HomeFragmentEvent
import events.HomeFragmentEventType
import fc.d_2
import filepicker.MediaItem as FilePickerItem
import kotlin.jvm.internal.Lambda
import android.util.Log
import java.io.File

class VideoListUpdater(
    private val fragment: HomeFragment
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(request: Any?): Any? {
        with(request as HomeFragmentEvent) {

            when (type) {
                HomeFragmentEventType.UPDATE_ALL_VIDEO -> {
                    val file = value as FilePickerItem

                    // A path that no longer exists is dropped with no insert and no adapter
                    // notification.
                    if (File(file.path).exists()) {

                        fragment.videos.add(0, file)
                        // Notify one item inserted at position 0
                        fragment.getAdapter().notifyItemRangeInserted(0, 1)

                        val count = fragment.videos.size
                        if (count > 1) {
                            // The row that was first now sits at position 1, so it is rebound at
                            // its new place.
                            fragment.getAdapter().notifyItemChanged(1)
                        }

                        fragment.getBinding().rcVideos.scrollToPosition(0)

                        // A size of exactly 1 means the list was empty before this insert, so the
                        // icon is hidden only on that change.
                        if (fragment.videos.size == 1) {
                            fragment.getBinding().icEmptyVideo.hide()
                        }
                    }
                }

                HomeFragmentEventType.ALL_VIDEOS_LOADED -> {
                    try {
                        with(value as ArrayList<FilePickerItem>) {

                            fragment.getBinding().progressBar.hide()

                            if (isEmpty()) {
                                fragment.getBinding().icEmptyVideo.show()
                            } else {
                                fragment.getBinding().icEmptyVideo.hide()
                            }


                            fragment.getAdapter().setItems(this)
                            Log.i("HomeFragment", "data: ${this@with.size}")
                            Log.i("HomeFragment", "videos: ${fragment.videos.size}")
                            Log.i("HomeFragment", "size: ${fragment.getBinding().rcVideos.adapter?.itemCount}")

                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            // Reporting has its own try, so a failure while reporting is only
                            // printed and never escapes the callback.
                            d_2.a().b(e)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                else -> {}
            }
        }

        return Unit
    }
}
