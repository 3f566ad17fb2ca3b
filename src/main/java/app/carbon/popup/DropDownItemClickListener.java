/*
 * Forwards a click on a drop-down row to the d_2 object by calling its q with the holder's x and
 * the value of the holder's d().
 */
package app.carbon.popup;

import android.view.View;

import carbon.widget.DropDown;

public final class DropDownItemClickListener implements View.OnClickListener {
    public final DropDown.d_2 dropDown;
    public final DropDown.e holder;

    public DropDownItemClickListener(DropDown.d_2 dropDown, DropDown.e holder) {
        this.dropDown = dropDown;
        this.holder = holder;
    }

    @Override
    public void onClick(View it) {
        DropDown.d_2 dd = dropDown;
        dd.q(holder.x, holder.d());
    }
}
