/*
 * Applies file picker events to a fragment's views and to the hosting activity's view model,
 * chosen by event.type. It resets the empty-state icons, shows a loaded list and loads its
 * thumbnails, refreshes adapter rows, and forwards excluded or added items. Each branch that casts
 * the payload or the activity does so inside a try. A failure there is printed and sent to
 * CrashReporter, and a failure of that report is only printed. Types with no branch are ignored.
 */
package filepicker

import filepicker.MediaItem as FilePickerItem
import android.view.View
import app.edit.ThumbnailCallable
import com.renlerio.screenrecorder.view.file_picker.FilePickerActivity
import common.ViewUtils
import crash.CrashReporter
import common.ErrorConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class FilePickerUpdateHandler(private val fragment: FilePickerFragment) : (FilePickerEvent)->Unit {

    override operator fun invoke(event: FilePickerEvent) {
        val filePickerUpdate = event.data
        when (event.type) {
            // reset the empty-state icons
            1 -> {
                // Both icons are hidden whatever the fileType; branch 2 shows the one that
                // applies.
                ViewUtils.hide(fragment.binding.icEmptyVideo)
                ViewUtils.hide(fragment.binding.icEmptyImage)
            }

            // list loaded: hide progress, show empty icon if needed, load thumbnails
            2 -> {
                ViewUtils.hide(fragment.binding.progressBar)
                try {
                    @Suppress("UNCHECKED_CAST")
                    val files = filePickerUpdate as ArrayList<FilePickerItem>
                    // The icon follows the fragment's fileType, 1 for video and 2 for image, and
                    // any other fileType shows none. Thumbnails are still loaded for an empty
                    // list.
                    if (files.isEmpty()) {
                        when (fragment.fileType) {
                            1 -> fragment.binding.icEmptyVideo.visibility =
                                View.VISIBLE
                            2 -> fragment.binding.icEmptyImage.visibility =
                                View.VISIBLE
                        }
                    }
                    // ThumbnailCallable runs on the io scheduler and PageResultConsumer gets its
                    // result on the main thread. Errors from the callable go to
                    // ErrorConsumer.INSTANCE rather than the catch below.
                    Single.fromCallable(
                        ThumbnailCallable(
                            fragment,
                            1,
                            files
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            PageResultConsumer(fragment),
                            ErrorConsumer.INSTANCE
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        CrashReporter.getInstance().logException(e)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // positions to refresh in the list adapter
            4 -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val files = filePickerUpdate as ArrayList<Int>
                    // Each entry is an adapter position; if the fragment has no adapter, nothing
                    // is refreshed.
                    for (position in files) {
                        fragment.adapter?.notifyItemChanged(position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        CrashReporter.getInstance().logException(e)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // If the activity is not a FilePickerActivity, or the payload is not a FilePickerItem, the cast
            // throws and is only reported.
            6 -> {
                try {
                    val file = filePickerUpdate as FilePickerItem
                    (fragment.activity as FilePickerActivity).viewModel.onFileExcluded(file)
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        CrashReporter.getInstance().logException(e)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // append the item to the activity's list and republish it
            5 -> {
                try {
                    val file = filePickerUpdate as FilePickerItem
                    val activity = fragment.activity as FilePickerActivity
                    val viewModel = activity.viewModel
                    viewModel.files.also { items ->
                        file.selectedOrder = items.size + 1
                        items.add(file)
                        val events = viewModel.events
                        // The full list is set before the single item, so the item event is the
                        // last value set on events.
                        events
                            .setValue(
                                FilePickerEvent(
                                    2,
                                    "",
                                    items
                                )
                            )
                        events
                            .setValue(
                                FilePickerEvent(
                                    5,
                                    "",
                                    file
                                )
                            )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        CrashReporter.getInstance().logException(e)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
