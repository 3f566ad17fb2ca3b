/*
 * Holds the trim tab's views: a loading indicator, the thumbnail timeline, left and right borders,
 * a shading frame on each side, and current and total duration labels. It has no root field and no
 * ViewBinding.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_edit_trim: the thumbnail timeline, its two borders and the shading outside them.
 */
public final class FragmentEditTrimBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewTimeline;
    public final FrameLayout timelineBorderLeft;
    public final FrameLayout timelineBorderRight;
    /**
     * Two shading frames, one per side, where EditCutBinding has a single one.
     */
    public final FrameLayout timelineOpacityLeft;
    public final FrameLayout timelineOpacityRight;
    public final TextView tvCurrentDuration;
    public final TextView tvTotalDuration;

    /**
     * Four FrameLayouts come in a row: the borders, then the shadings, each left before right. A
     * swap still compiles and hands the caller the wrong frame.
     */
    public FragmentEditTrimBinding(ProgressBar progressBar, RecyclerView recyclerViewTimeline, FrameLayout timelineBorderLeft, FrameLayout timelineBorderRight, FrameLayout timelineOpacityLeft, FrameLayout timelineOpacityRight, TextView tvCurrentDuration, TextView tvTotalDuration) {
        this.progressBar = progressBar;
        this.recyclerViewTimeline = recyclerViewTimeline;
        this.timelineBorderLeft = timelineBorderLeft;
        this.timelineBorderRight = timelineBorderRight;
        this.timelineOpacityLeft = timelineOpacityLeft;
        this.timelineOpacityRight = timelineOpacityRight;
        this.tvCurrentDuration = tvCurrentDuration;
        this.tvTotalDuration = tvTotalDuration;
    }
}
