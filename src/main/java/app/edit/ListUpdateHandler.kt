package app.edit

import app.editvideo.VideoEvent
import model.EditVideoItem
import enums.Ordinals
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class ListUpdateHandler(private val fragment: EditVolumeFragment) :
    (VideoEvent) -> Unit {

    override fun invoke(event: VideoEvent) {
        when (Ordinals.ordinal(event.requestCode)) {
            // Both positions are refreshed. thirdArg is cast only when volumeAdapter is non-null, so
            // it is required only then.
            13 -> {
                val from = event.firstArg as Int
                val to = event.secondArg as Int
                fragment.volumeAdapter?.notifyItemChanged(from)
                fragment.volumeAdapter?.notifyItemChanged(to)
                fragment.volumeAdapter?.let {
                    val operationGlobal = event.thirdArg as EditVideoItem
                    fragment.getBinding().slider.value = operationGlobal.volume.toFloat()
                    // Shows the volume with a percent sign, so 80 reads "80%".
                    fragment.getBinding().tvVolume.text = "${operationGlobal.volume}%"
                }
            }

            // FrameExtractTask runs on the io scheduler with mode 1. The same list is then handed to
            // VolumeRestoreTask on the main thread.
            25 -> {
                (event.firstArg as ArrayList<EditVideoItem>).let { list ->
                    FrameExtractTask(fragment, 1, list)
                        .let { Single.fromCallable(it as java.util.concurrent.Callable<Any>) }
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(VolumeRestoreTask<Any>(fragment, list), ErrorIgnoreConsumer.INSTANCE)
                }
            }
        }
    }
}
