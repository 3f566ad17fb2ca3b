package app.videolist;

import androidx.appcompat.widget.o1_2;

import picker.MediaPicker;

import refresh.Refreshable;

public final class MenuActionListener implements o1_2.a_2, MediaPicker.PickCallback {
    public final Object adapter;
    public final Object item;

    public MenuActionListener(Object obj, Object obj2) {
        this.adapter = obj;
        this.item = obj2;
    }

    /**
     * The argument must be Refreshable, or the cast throws ClassCastException.
     */
    @Override
    public final void onMenuAction(Object obj) {
        ((Refreshable) obj).refresh();
    }
}
