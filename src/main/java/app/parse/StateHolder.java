/*
 * Holds one ScreenSizeProvider.Pending reference, null until it is assigned.
 */
package app.parse;

import display.ScreenSizeProvider;

public final class StateHolder {
    public ScreenSizeProvider.Pending pending;

    public StateHolder() {
        this.pending = null;
    }
}
