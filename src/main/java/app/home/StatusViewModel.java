/*
 * Holds a status text and, when publishText is called, posts it to an observable as an open event,
 * unless the text is still empty.
 */
package app.home;

import androidx.lifecycle.t_2;

import app.base.AppViewModel;

import events.HomeActivityEvent;

public final class StatusViewModel extends AppViewModel {
    public final t_2<HomeActivityEvent> mutableStatus = new t_2<>();
    /**
     * The same object as mutableStatus, exposed again under a raw type.
     */
    public final t_2 status = mutableStatus;
    public String text = "";

    public final void publishText() {
        // Because the default is empty, no event is posted until text is assigned.
        if (!runtime.Checks.areEqual(text, "")) {
            t_2<HomeActivityEvent> statusData = mutableStatus;
            HomeActivityEvent.Companion companion = HomeActivityEvent.Companion;
            String value = text;
            runtime.Checks.checkNotNullParameter(value, "data");
            statusData.i(companion.open(value));
        }
    }
}
