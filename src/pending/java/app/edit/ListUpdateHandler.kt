package app.edit

import app.editvideo.VideoEvent
import model.EditVideoItem
import enums.Ordinals
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import rx.RestoreErrorConsumer

class ListUpdateHandler(private val fragment: EditVolumeFragment) :
    (VideoEvent) -> Unit {

    override fun invoke(event: VideoEvent) {
        when (Ordinals.ordinal(event.requestCode)) {
            // Both positions are refreshed. thirdArg is cast only when trimAdapter is non-null, so
            // it is required only then.
            13 -> {
                val from = event.firstArg as Int
                val to = event.secondArg as Int
                fragment.volumeAdapter?.g(from)
                fragment.volumeAdapter?.g(to)
                fragment.trimAdapter?.let {
                    val operationGlobal = event.thirdArg as EditVideoItem
                    fragment.binding9.volumeSlider.value = operationGlobal.volume.toFloat()
                    // Shows the volume with a percent sign, so 80 reads "80%".
                    fragment.binding9.volumeText.text = "${operationGlobal.volume}%"
                }
            }

            // FrameExtractTask runs on mf.a_2.a with mode 1. The same list is then handed to
            // VolumeRestoreTask on the main thread.
            25 -> {
                (event.firstArg as ArrayList<EditVideoItem>).let { list ->
                    FrameExtractTask(fragment, mode = 1, list)
                        .let { Single.fromCallable(it) }
                        .subscribeOn(mf.a_2.a)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(VolumeRestoreTask(fragment, list), RestoreErrorConsumer.INSTANCE)
                }
            }
        }
    }
}
