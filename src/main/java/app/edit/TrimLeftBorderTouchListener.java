package app.edit;

import android.view.MotionEvent;
import android.view.View;

import app.editvideo.EditVideoViewModel;
import app.util.TimeFormatter;

/**
 * Drags the left trim border: it stays right of the timeline's start and a minimum distance left
 * of the right border. The clip's start follows at once (the edit applies live).
 */
public final class TrimLeftBorderTouchListener implements View.OnTouchListener {
    public final EditTrimFragment fragment;

    public TrimLeftBorderTouchListener(EditTrimFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event == null || event.getAction() != MotionEvent.ACTION_MOVE) {
            return event != null;
        }
        EditTrimFragment f = this.fragment;
        float span = f.rightBorderInitialX - f.leftBorderInitialX;
        float newX = Math.max(0.0F, event.getRawX() - f.leftBorderInitialX);
        newX = Math.min(newX, f.rightPercent - f.minDistancePercent);
        if (newX < 0.0F || span <= 0.0F) {
            return true;
        }
        f.leftPercent = newX;
        f.animateLeftBorder(newX);
        f.trimWholeClip(newX, f.rightPercent, 0);
        EditVideoViewModel viewModel = f.viewModel;
        // trimStartMs keeps the range the tab opened with, so closing the pre-cut panel restores it.
        f.getBinding().tvCurrentDuration.setText(TimeFormatter.format(viewModel.videos.get(viewModel.currentSelectedVideo).start));
        return true;
    }
}
