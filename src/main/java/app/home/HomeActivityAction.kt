/*
 * Turns a home-activity event into navigation: an OPEN event's value is passed to the activity as
 * a destination key, and any other event type is ignored.
 */
package app.home

import com.renlerio.screenrecorder.view.home.HomeActivity
import events.HomeActivityEvent
import events.HomeActivityEventType
import kotlin.jvm.internal.Lambda

class HomeActivityAction(
    private val activity: HomeActivity
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(event: Any?): Any? {

        with(event as HomeActivityEvent) {

            when (type) {
                HomeActivityEventType.OPEN -> {
                    // A value that is not a String, including null, throws here.
                    val destinationKeyType = value as String
                    activity.navigateToDestination(destinationKeyType)
                }
                else -> {}
            }
        }

        return Unit
    }
}
