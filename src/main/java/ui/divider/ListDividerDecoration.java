/*
 * Draws one inflated divider layout between the items of a linear RecyclerView, vertical or
 * horizontal. getItemOffsets measures and lays out the divider while it has no size, then reserves
 * its height or width beside chosen items. onDraw paints the same view into those gaps.
 * footerFilter picks positions with a divider after the item and headerFilter picks positions with
 * one before it. With neither filter set, every position except 0 gets a divider before it.
 */
package ui.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Inflated with no parent, so the root layout attributes are ignored and the size comes only
     * from the measure call in getItemOffsets.
     */
    public final View dividerView;

    public PositionFilter headerFilter;

    public PositionFilter footerFilter;

    /**
     * getItemOffsets and onDraw ask about the same adapter positions, so it must answer the same
     * in both, or space is reserved with nothing drawn, or a divider overlaps an item.
     */
    public interface PositionFilter {
        boolean isDividerAt(int position);
    }

    public ListDividerDecoration(Context context, int layoutId) {
        dividerView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    // Draws the divider view after footer positions and before header positions.
    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // Starts at the padding. A vertical list recomputes only top for each divider, so left
        // stays at the left padding; a horizontal list does the reverse.
        int left = recyclerView.getPaddingLeft();
        int top = recyclerView.getPaddingTop();
        int orientation = getOrientation(recyclerView);
        int childCount = recyclerView.getChildCount();

        for (int i = 0; i < childCount; i++) {
            int adapterPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i));
            // Children being removed or waiting for an adapter update report NO_POSITION and are
            // skipped, so the filters never receive -1.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                continue;
            }

            if (footerFilter != null && footerFilter.isDividerAt(adapterPosition)) {
                View child = recyclerView.getChildAt(i);
                if (orientation == LinearLayoutManager.VERTICAL) {
                    // Adding the item's translation makes the divider follow an item that is being
                    // animated, and copying its alpha makes the divider fade with it.
                    top = (int) (child.getBottom() + child.getTranslationY());
                } else {
                    left = (int) (child.getRight() + child.getTranslationX());
                }
                dividerView.setAlpha(child.getAlpha());
                canvas.translate(left, top);
                dividerView.draw(canvas);
                canvas.translate(-left, -top);
            }

            if ((headerFilter != null && headerFilter.isDividerAt(adapterPosition))
                    || (footerFilter == null && headerFilter == null && adapterPosition > 0)) {
                View child = recyclerView.getChildAt(i);
                if (orientation == LinearLayoutManager.VERTICAL) {
                    // Sits one divider size before the item's leading edge: top 200, translation 0
                    // and height 2 give y 198, which fills the gap getItemOffsets left.
                    top = (int) (child.getTop() + child.getTranslationY() - dividerView.getMeasuredHeight());
                } else {
                    left = (int) (child.getLeft() + child.getTranslationX() - dividerView.getMeasuredWidth());
                }
                dividerView.setAlpha(child.getAlpha());
                canvas.translate(left, top);
                dividerView.draw(canvas);
                canvas.translate(-left, -top);
            }
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // For a view with no adapter position, the zeroed offsets from the base class are left as
        // they are.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // Measures only while a measured dimension is zero, normally once. Before the parent is
        // measured the exact size is 0, so the check repeats on the next call.
        if (dividerView.getMeasuredWidth() == 0 || dividerView.getMeasuredHeight() == 0) {
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                // Width is fixed to the parent's inner width and height is left to the layout: a
                // 1080 wide parent with 16 padding on each side gives a divider 1048 wide.
                dividerView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                                (parent.getMeasuredWidth() - parent.getPaddingLeft() - parent.getPaddingRight()),
                                View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                dividerView.layout(
                        parent.getPaddingLeft(),
                        0,
                        parent.getWidth() - parent.getPaddingRight(),
                        dividerView.getMeasuredHeight());
            } else {
                dividerView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(
                                (parent.getMeasuredHeight() - parent.getPaddingTop() - parent.getPaddingBottom()),
                                View.MeasureSpec.EXACTLY)
                );
                dividerView.layout(
                        0,
                        parent.getPaddingTop(),
                        dividerView.getMeasuredWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
        }

        if (footerFilter != null && footerFilter.isDividerAt(position)) {
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                outRect.bottom = dividerView.getMeasuredHeight();
            } else {
                outRect.right = dividerView.getMeasuredWidth();
            }
        }

        // With no filters, position 0 gets no space, so a three-item list has dividers before
        // positions 1 and 2 only.
        if ((headerFilter != null && headerFilter.isDividerAt(position))
                || (footerFilter == null && headerFilter == null && position > 0)) {
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                outRect.top = dividerView.getMeasuredHeight();
            } else {
                outRect.left = dividerView.getMeasuredWidth();
            }
        }
    }

    public final int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            // Thrown for any other layout manager, or for none, because orientation decides every
            // offset and draw position.
            throw new IllegalStateException(
                    "DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }
}
