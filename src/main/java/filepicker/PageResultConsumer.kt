package filepicker

import io.reactivex.rxjava3.functions.Consumer

/**
 * Runs on the main thread once ThumbnailCallable has built a page's adapter: shows it in the
 * page's grid.
 */
class PageResultConsumer(private val fragment: FilePickerFragment) : Consumer<Any> {
    override fun accept(t: Any) {
        fragment.binding.recyclerView.adapter = fragment.adapter
    }
}
