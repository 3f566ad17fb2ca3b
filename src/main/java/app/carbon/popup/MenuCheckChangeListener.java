/*
 * Checkbox listener that writes the new state into field E of its menu strip item: true for
 * CHECKED, false for every other state.
 */
package app.carbon.popup;

import app.svg.CheckState;
import carbon.widget.CheckBox;
import carbon.widget.MenuStrip;

public final class MenuCheckChangeListener implements CheckBox.a_2 {
    public final MenuStrip.a_2 strip;
    public MenuCheckChangeListener(MenuStrip.a_2 s){this.strip=s;}
    @Override public void a(CheckState changedValue){ boolean isChecked = changedValue == CheckState.CHECKED; MenuStrip.a_2 item = strip; item.E = isChecked; }
}
