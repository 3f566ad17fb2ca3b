/*
 * Handles speed events by setting the speed fragment's slider to the given float and passing the
 * same speed to the activity's playback.
 */
package app.edit

import app.editvideo.VideoEvent
import enums.Ordinals

class SliderValueHandler(private val fragment: EditSpeedFragment) :
    (VideoEvent) -> Unit {

    override fun invoke(event: VideoEvent) {
        when (Ordinals.ordinal(event.requestCode)) {
            24 -> {
                val speed = event.firstArg as Float
                fragment.getBinding().slider.value = speed
                fragment.editVideoActivity.setPlaybackSpeed(speed)
            }
        }
    }

}
