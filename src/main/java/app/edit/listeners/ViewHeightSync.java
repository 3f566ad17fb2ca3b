/*
 * Layout listener that sizes the three buttons of an EditFragment's binding to match the reference
 * view once it has been measured.
 */
package app.edit.listeners;

import android.view.ViewTreeObserver;

import com.renlerio.screenrecorder.view.edit.EditFragment;

public final class ViewHeightSync implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditFragment fragment;

    // Runs once after layout and gives the buttons the measured height of the reference view.
    @Override
    public final void onGlobalLayout() {
        EditFragment fragment = this.fragment;
        // The listener is detached first, so later layout passes, including the ones triggered by
        // the setHeight calls below, do not run it again.
        fragment.getBinding().referenceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int height = fragment.getBinding().referenceView.getHeight();
        fragment.getBinding().centerButton.setHeight(height);
        fragment.getBinding().rightButton.setHeight(height);
        fragment.getBinding().leftButton.setHeight(height);
    }

    public ViewHeightSync(EditFragment fragment) {
        this.fragment = fragment;
    }
}
