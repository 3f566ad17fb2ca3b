/*
 * Holds the cut tab's views: a loading indicator, the thumbnail timeline list, left and right
 * border frames, one shading frame, and current and total duration labels. There is no root field
 * and no ViewBinding.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_edit_cut: the thumbnail timeline, its two borders and the shaded cut range.
 */
public final class EditCutBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewTimeline;
    public final FrameLayout timelineBorderLeft;
    public final FrameLayout timelineBorderRight;
    /**
     * A single shading frame, where FragmentEditTrimBinding has one on each side.
     */
    public final FrameLayout timelineOpacity;
    public final TextView tvCurrentDuration;
    public final TextView tvTotalDuration;

    /**
     * Three FrameLayouts come in a row, in the order left border, right border, shading. The call
     * site must keep that order, or the wrong frame is wired.
     */
    public EditCutBinding(ProgressBar progressBar, RecyclerView recyclerViewTimeline, FrameLayout timelineBorderLeft, FrameLayout timelineBorderRight, FrameLayout timelineOpacity, TextView tvCurrentDuration, TextView tvTotalDuration) {
        this.progressBar = progressBar;
        this.recyclerViewTimeline = recyclerViewTimeline;
        this.timelineBorderLeft = timelineBorderLeft;
        this.timelineBorderRight = timelineBorderRight;
        this.timelineOpacity = timelineOpacity;
        this.tvCurrentDuration = tvCurrentDuration;
        this.tvTotalDuration = tvTotalDuration;
    }
}
