/*
 * Holds the split tab's views: a loading indicator, the thumbnail timeline, its left and right
 * borders, and the duration labels. It has no shading frames, unlike FragmentEditTrimBinding and
 * EditCutBinding, and no root or ViewBinding.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_edit_trim as the split tab uses them: the thumbnail timeline and its two borders.
 */
public final class FragmentEditSplitBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewTimeline;
    public final FrameLayout timelineBorderLeft;
    public final FrameLayout timelineBorderRight;
    public final TextView tvCurrentDuration;
    public final TextView tvTotalDuration;

    /**
     * The two borders are both FrameLayouts, so they must be passed left first, then right.
     */
    public FragmentEditSplitBinding(ProgressBar progressBar, RecyclerView recyclerViewTimeline, FrameLayout timelineBorderLeft, FrameLayout timelineBorderRight, TextView tvCurrentDuration, TextView tvTotalDuration) {
        this.progressBar = progressBar;
        this.recyclerViewTimeline = recyclerViewTimeline;
        this.timelineBorderLeft = timelineBorderLeft;
        this.timelineBorderRight = timelineBorderRight;
        this.tvCurrentDuration = tvCurrentDuration;
        this.tvTotalDuration = tvTotalDuration;
    }
}
