package app.edit;

import android.view.MotionEvent;
import android.view.View;

import app.editvideo.EditVideoViewModel;
import app.util.TimeFormatter;
import model.EditVideoItem;

/**
 * Drags the right trim border: it stays left of the timeline's end and a minimum distance right
 * of the left border. The clip's end follows at once (the edit applies live).
 */
public final class TrimRightBorderTouchListener implements View.OnTouchListener {
    public final EditTrimFragment fragment;

    public TrimRightBorderTouchListener(EditTrimFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event == null || event.getAction() != MotionEvent.ACTION_MOVE) {
            return event != null;
        }
        EditTrimFragment f = this.fragment;
        float span = f.rightBorderInitialX - f.leftBorderInitialX;
        float newX = Math.min(span, event.getRawX() - f.leftBorderInitialX);
        newX = Math.max(newX, f.leftPercent + f.minDistancePercent);
        if (newX > span || span <= 0.0F) {
            return true;
        }
        f.rightPercent = newX;
        f.animateRightBorder(newX);
        f.trimWholeClip(f.leftPercent, newX, 1);
        EditVideoViewModel viewModel = f.viewModel;
        // trimEndMs keeps the range the tab opened with, so closing the pre-cut panel restores it.
        EditVideoItem video = viewModel.videos.get(viewModel.currentSelectedVideo);
        f.getBinding().tvTotalDuration.setText(TimeFormatter.format(video.end - video.start));
        return true;
    }
}
