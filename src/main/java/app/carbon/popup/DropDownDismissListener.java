/*
 * Sets the drop-down's S0 field back to false each time the popup window this listens to is
 * dismissed.
 */
package app.carbon.popup;

import android.widget.PopupWindow;

import carbon.widget.DropDown;

public final class DropDownDismissListener implements PopupWindow.OnDismissListener {
    public final DropDown dropDown;

    public DropDownDismissListener(DropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public void onDismiss() {
        dropDown.S0 = false;
    }
}
