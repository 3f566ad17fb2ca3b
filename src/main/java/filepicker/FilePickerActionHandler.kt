/*
 * Carries out file picker events for the activity, chosen by event.type. Type 2 loads thumbnails
 * for a list of items off the main thread and hands the result to the activity. Types 6 and 5 move
 * a single item between the include and exclude filters of the pages. Other types are ignored.
 */
package filepicker

import filepicker.MediaItem as FilePickerItem
import app.edit.ThumbnailLoader
import com.renlerio.screenrecorder.view.file_picker.FilePickerActivity
import crash.CrashReporter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class FilePickerActionHandler(private val activity: FilePickerActivity) : (FilePickerEvent)->Unit {

    override operator fun invoke(event: FilePickerEvent) {
        val filePickerAction = event.data
        when(event.type) {

            // populate the pages and load their thumbnails
            2 -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val files = filePickerAction as ArrayList<FilePickerItem>
                    // The loader runs on the io scheduler and its result arrives on the main
                    // thread for PopulateResultConsumer. An error inside the loader goes to
                    // ThumbnailErrorConsumer, not to the catch below.
                    Single.fromCallable(ThumbnailLoader(activity, 1, files))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            PopulateResultConsumer(activity, files),
                            ThumbnailErrorConsumer
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        CrashReporter.getInstance().logException(e)
                    } catch (e: Exception) { e.printStackTrace() }
                }
            }

            // item goes back into the include filter on both pages
            6 -> {
                (filePickerAction as FilePickerItem).let { item ->
                    activity.videoPage.moveFileToIncludeFilterFolder(item)
                    activity.imagePage.moveFileToIncludeFilterFolder(item)
                }
            }

            // item is excluded on the page matching its media type (1 = video, 2 = image)
            5 -> {
                (filePickerAction as FilePickerItem).let { item ->
                    when(item.type) {
                        // An item of any other type stays where it is. Unlike type 2, these casts
                        // sit outside a try, so a wrong payload type throws out of invoke.
                        1 -> activity.videoPage.moveFileToExcludeFilterFolder(item)
                        2 -> activity.imagePage.moveFileToExcludeFilterFolder(item)
                    }
                }
            }

        }
    }

}
