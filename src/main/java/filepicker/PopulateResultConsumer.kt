package filepicker

import com.renlerio.screenrecorder.R
import com.renlerio.screenrecorder.view.file_picker.FilePickerActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Runs on the main thread once ThumbnailLoader has built the strip adapter: shows it in the
 * selected-items strip and updates the counter on the confirm button.
 */
class PopulateResultConsumer(
    private val activity: FilePickerActivity,
    private val files: ArrayList<MediaItem>
) : Consumer<Any> {
    override fun accept(t: Any) {
        activity.binding.recyclerView.adapter = activity.filesAdapter
        activity.binding.label.text =
            activity.getString(R.string.confirm_selection) + " (" + files.size + ")"
    }
}
