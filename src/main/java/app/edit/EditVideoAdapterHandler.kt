/*
 * Turns edit-video events into RecyclerView adapter notifications and slider updates on the
 * hosting fragment, picking the branch by Ordinals.ordinal of the request code. Each branch casts
 * its positions or values from firstArg and secondArg, so a sender must supply the types that
 * branch expects. Adapter calls go through a null-safe adapter, so events that arrive while it is
 * null leave the list untouched. Branch 6 also marks the view model as modified, and branch 20
 * resets the slider's range and restarts the hide-controls timer.
 */
package app.edit

import app.editvideo.VideoEvent
import model.EditVideoItem
import enums.Ordinals
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import app.util.TimeFormatter

class EditVideoAdapterHandler(private val fragment: EditVideoControllerFragment) :
    (VideoEvent) -> Unit {

    override fun invoke(event: VideoEvent) {
        when (Ordinals.ordinal(event.requestCode)) {
            // Runs TrimAdapterTask on the io scheduler and delivers its result to
            // ResolutionObserver on the main thread. Errors go to ErrorIgnoreConsumer.
            5 -> {
                fragment.run {
                    (event.firstArg as ArrayList<EditVideoItem>)
                        .let { list ->
                            TrimAdapterTask(fragment, list)
                                .let { Single.fromCallable(it as java.util.concurrent.Callable<Any>) }
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ResolutionObserver<Any>(fragment), ErrorIgnoreConsumer.INSTANCE)
                        }
                }
            }

            6 -> {
                // The inserted count is toPosition minus fromPosition; for example, 2 and 5 give
                // three new items at positions 2 to 4.
                val fromPosition = event.firstArg as Int
                val toPosition = event.secondArg as Int
                fragment.adapter?.notifyItemRangeInserted(fromPosition, toPosition - fromPosition)
                fragment.viewModel.setModified(true)
            }

            7 -> {
                val source = event.firstArg as Int
                // Exactly one item is removed, at position source.
                fragment.adapter?.notifyItemRangeRemoved(source, 1)
            }

            8 -> {
                val positionStart = event.firstArg as Int
                // the list's size before it was cut back to positionStart items
                val previousSize = event.secondArg as Int
                // For example, a list of 10 cut to 4 items removes 6 items starting at position 4.
                fragment.adapter?.notifyItemRangeRemoved(positionStart, previousSize - positionStart)
            }

            9 -> {
                val fromPosition = event.firstArg as Int
                val toPosition = event.secondArg as Int
                fragment.adapter?.apply {
                    notifyItemRangeChanged(fromPosition, toPosition, null)
                }
            }

            10 -> {
                val position = event.firstArg as Int
                fragment.adapter?.notifyItemChanged(position)
            }

            11 -> {
                val positionStart = event.firstArg as Int
                val itemCount = event.secondArg as Int
                fragment.adapter?.notifyItemRangeChanged(positionStart, itemCount, null)
            }

            12 -> {
                val fromPosition = event.firstArg as Int
                val itemCount = event.secondArg as Int
                fragment.adapter?.notifyItemMoved(fromPosition, itemCount)
            }

            13 -> {
                val changeFrom = event.firstArg as Int
                val changeTo = event.secondArg as Int
                // Both positions are refreshed separately; equal values refresh the same item
                // twice.
                fragment.adapter?.notifyItemChanged(changeFrom)
                fragment.adapter?.notifyItemChanged(changeTo)
            }

            19 -> {
                val max = event.firstArg as Float
                fragment.run {
                    // Values outside valueFrom..valueTo are dropped without touching the slider or
                    // the current-time label.
                    if (max >= binding.sliderVideo.valueFrom && max <= binding.sliderVideo.valueTo) {
                        binding.sliderVideo.value = max
                        binding.tvCurrentDuration.text = TimeFormatter.format(max.toLong())
                    }
                }
            }

            20 -> {
                val max = event.firstArg as Float
                fragment.run {
                    // Any pending hideControlsTask is cancelled here and posted again 100 ms after
                    // the slider changes, so its delay restarts.
                    editActivity.let { it.mainHandler.removeCallbacks(it.hideControlsTask) }
                    // The value is reset before valueTo shrinks, so it never lies above the new
                    // maximum; for example, a value of 8000 with a max of 5000 becomes 0.
                    if (max < binding.sliderVideo.value) binding.sliderVideo.value = 0f
                    binding.sliderVideo.valueTo = max
                    binding.sliderVideo.stepSize = 100f
                    binding.tvTotalDuration.text = TimeFormatter.format(max.toLong())
                    editActivity.let { it.mainHandler.postDelayed(it.hideControlsTask, 100L) }
                }
            }
        }
    }

}
