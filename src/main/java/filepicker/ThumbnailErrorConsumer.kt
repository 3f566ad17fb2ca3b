package filepicker

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error end of the pickers' Rx chains: the failure is logged and the list stays as it is.
 */
object ThumbnailErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e("FilePicker", "Loading the list failed", t)
    }
}
