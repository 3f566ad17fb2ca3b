/*
 * ViewPager that draws its own left and right overscroll glow with two EdgeEffect objects while
 * platform overscroll stays off, and that pages only when swiping is enabled. dispatchTouchEvent
 * tracks horizontal drags and pulls or releases the effects, draw renders the unfinished ones
 * rotated along each edge, and the tint list colors them for the current drawable state. A
 * background tint list and mode set a color filter on the background.
 */
package app.carbon.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.MotionEvent;
import android.view.ViewParent;

import app.animation2.TintDrawable;
import app.svg.EdgeEffect;
import com.google.android.material.tabs.TabLayout;
import margin.MarginUtils;
import tinting.BackgroundTintable;
import tinting.Tintable;

public final class TintedSwipeViewPager extends androidx.viewpager.widget.ViewPager implements Tintable, BackgroundTintable {
    /**
     * leftEdgeEffect and rightEdgeEffect are created and cleared together by setOverScrollMode, so
     * a null left effect means both are null.
     */
    public EdgeEffect leftEdgeEffect;
    public EdgeEffect rightEdgeEffect;
    /**
     * Defaults to false, so the pager neither intercepts nor handles touches for paging until
     * setSwipeEnabled(true).
     */
    public boolean swipeEnabled;
    public int overscrollMode;
    /**
     * X of the previous event, updated after every action, so dx on a move is the distance since
     * the last event.
     */
    public float lastTouchX;
    public boolean dragging;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;
    public boolean animateColorChanges;

    protected TintedSwipeViewPager() {
        super(null, null);
    }

    /**
     * With no children this is the width; with children and an adapter it is Integer.MAX_VALUE
     * unless getCurrentItem() is 7; with children but no adapter it is 0.
     */
    private int getScrollRange() {
        if (getChildCount() == 0) {
            return getWidth();
        }
        int result = 0;
        if (getChildCount() > 0 && getAdapter() != null) {
            int position = getCurrentItem();
            if (position == 7) {
                // For item 7: the last child's right minus the width inside padding, floored at 0,
                // e.g. right 1500, width 1080 and no padding gives 420.
                int lastRight = getChildAt(getChildCount() - 1).getRight();
                result = Math.max(0, lastRight - (getWidth() - getPaddingRight() - getPaddingLeft()));
            } else {
                result = Integer.MAX_VALUE;
            }
        }
        return result;
    }

    /**
     * Edge effect bookkeeping runs first, then the event always goes on to the pager and its
     * result is returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                float dx = lastTouchX - ev.getX();
                if (!dragging) {
                    // The threshold is zero, so any nonzero move starts a drag and the slop
                    // adjustment below leaves dx unchanged.
                    int touchSlop = 0;
                    if (Math.abs(dx) > touchSlop) {
                        ViewParent parent = getParent();
                        if (parent != null) {
                            // Once dragging, the parent is asked not to intercept the rest of the
                            // gesture.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        dragging = true;
                        if (dx > 0) {
                            dx = dx - touchSlop;
                        } else {
                            dx = dx + touchSlop;
                        }
                    }
                }
                if (dragging) {
                    int scrollX = getScrollX();
                    int scrollRange = getScrollRange();
                    boolean shouldDisplayStretch = false;
                    // OVER_SCROLL_IF_CONTENT_SCROLLS shows the glow only when the scroll range is
                    // positive; OVER_SCROLL_NEVER never does.
                    if (overscrollMode == OVER_SCROLL_ALWAYS) {
                        shouldDisplayStretch = true;
                    } else if (overscrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS) {
                        shouldDisplayStretch = scrollRange > 0;
                    }
                    if (shouldDisplayStretch) {
                        // Where the scroll would land: below 0 pulls the left edge, above the
                        // range pulls the right, e.g. scrollX 0 with dx -30 gives -30 and a left
                        // pull of -30/width; pulling one edge releases the other.
                        float overScrollLeft = scrollX + dx;
                        if (overScrollLeft < 0) {
                            // The left pull point is 1 - y/height because that effect is drawn
                            // rotated 270 degrees, so its axis runs bottom to top.
                            leftEdgeEffect.onPull(dx / getWidth(), 1.f - ev.getY() / getHeight());
                            if (!rightEdgeEffect.isFinished()) {
                                rightEdgeEffect.onRelease();
                            }
                        } else if (overScrollLeft > scrollRange) {
                            rightEdgeEffect.onPull(dx / getWidth(), ev.getY() / getHeight());
                            if (!leftEdgeEffect.isFinished()) {
                                leftEdgeEffect.onRelease();
                            }
                        }
                        if (leftEdgeEffect != null && (!leftEdgeEffect.isFinished() || !rightEdgeEffect.isFinished())) {
                            postInvalidate();
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending or cancelling a drag releases both effects so their glow winds down.
                if (dragging) {
                    dragging = false;
                    if (leftEdgeEffect != null) {
                        leftEdgeEffect.onRelease();
                        rightEdgeEffect.onRelease();
                    }
                }
                break;
            default:
                break;
        }
        lastTouchX = ev.getX();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Effects are built once, for any mode other than OVER_SCROLL_NEVER, and take the current
     * tint; OVER_SCROLL_NEVER discards both.
     */
    @Override
    public void setOverScrollMode(int overScrollMode) {
        if (overScrollMode != OVER_SCROLL_NEVER) {
            if (leftEdgeEffect == null) {
                Context context = getContext();
                leftEdgeEffect = new EdgeEffect(context);
                rightEdgeEffect = new EdgeEffect(context);
                updateTint();
            }
        } else {
            rightEdgeEffect = null;
            leftEdgeEffect = null;
        }
        // The platform glow is always turned off so only these effects draw, and the requested
        // mode is kept for dispatchTouchEvent.
        super.setOverScrollMode(OVER_SCROLL_NEVER);
        overscrollMode = overScrollMode;
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        if (leftEdgeEffect != null) {
            int width;
            int scrollX = getScrollX();
            if (!leftEdgeEffect.isFinished()) {
                int restoreCount = canvas.save();
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                // Rotated 270 degrees and translated, the left effect lies along the left edge,
                // sized by the padded height and the view width, and offset by any negative
                // scrollX.
                canvas.rotate(270f);
                canvas.translate(getPaddingTop() + -height, Math.min(0, scrollX));
                leftEdgeEffect.setSize(height, getWidth());
                // draw returns true while more frames are needed, which schedules another pass.
                if (leftEdgeEffect.draw(canvas)) {
                    postInvalidate();
                }
                canvas.restoreToCount(restoreCount);
            }
            if (!rightEdgeEffect.isFinished()) {
                int restoreCount = canvas.save();
                width = getWidth();
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                canvas.rotate(90f);
                // Rotated 90 degrees, the right effect is shifted past max(scroll range, scrollX)
                // plus the width so it sits at the right edge.
                canvas.translate(-getPaddingTop(), -(Math.max(getScrollRange(), scrollX) + width));
                rightEdgeEffect.setSize(height, width);
                if (rightEdgeEffect.draw(canvas)) {
                    postInvalidate();
                }
                canvas.restoreToCount(restoreCount);
            }
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        updateTint();
    }

    /**
     * With no tint list the effects keep their current color; otherwise both get the list's color
     * for the current drawable state, falling back to the default color.
     */
    public final void updateTint() {
        if (tint == null) {
            return;
        }
        int color = tint.getColorForState(getDrawableState(), tint.getDefaultColor());
        if (leftEdgeEffect != null) {
            leftEdgeEffect.setColor(color);
        }
        if (rightEdgeEffect != null) {
            rightEdgeEffect.setColor(color);
        }
    }

    public void setTint(int color) {
        setTintList(ColorStateList.valueOf(color));
    }

    public ColorStateList getTint() {
        return tint;
    }

    @Override
    public void setTintList(ColorStateList list) {
        if (list != null) {
            list = animateColorChanges && !(list instanceof TintDrawable)
                    ? TintDrawable.fromList(list, null) : list;
        } else {
            list = null;
        }
        tint = list;
        updateTint();
    }

    public PorterDuff.Mode getTintMode() {
        return tintMode;
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        updateTint();
    }

    @Override
    public ColorStateList getBackgroundTint() {
        return backgroundTint;
    }

    public void setBackgroundTint(int color) {
        setBackgroundTintList(ColorStateList.valueOf(color));
    }

    @Override
    public void setBackgroundTintList(ColorStateList list) {
        if (list != null) {
            list = animateColorChanges && !(list instanceof TintDrawable)
                    ? TintDrawable.fromList(list, null) : list;
        } else {
            list = null;
        }
        backgroundTint = list;
        updateBackgroundTint();
    }

    @Override
    public PorterDuff.Mode getBackgroundTintMode() {
        return backgroundTintMode;
    }

    @Override
    public void setBackgroundTintMode(PorterDuff.Mode mode) {
        backgroundTintMode = mode;
        updateBackgroundTint();
    }

    /**
     * Returns early if unchanged; otherwise both stored lists go back through their setters, so
     * turning it on wraps lists already stored.
     */
    @Override
    public void setAnimateColorChangesEnabled(boolean enabled) {
        if (animateColorChanges == enabled) {
            return;
        }
        animateColorChanges = enabled;
        setTintList(tint);
        setBackgroundTintList(backgroundTint);
    }

    /**
     * A PorterDuff filter in the state's color needs both a background tint list and a mode; if
     * either is null the filter is cleared, and with no background nothing happens.
     */
    public final void updateBackgroundTint() {
        if (getBackground() == null) {
            return;
        }
        boolean hasBackground = backgroundTint != null && backgroundTintMode != null;
        if (hasBackground) {
            int color = backgroundTint.getColorForState(getDrawableState(), backgroundTint.getDefaultColor());
            getBackground().setColorFilter(new PorterDuffColorFilter(color, backgroundTintMode));
        } else {
            getBackground().setColorFilter(null);
        }
    }

    // margins
    public void setMarginLeft(int left) { MarginUtils.setMarginLeft(this, left); }
    public void setMarginTop(int top) { MarginUtils.setMarginTop(this, top); }
    public void setMarginRight(int right) { MarginUtils.setMarginRight(this, right); }
    public void setMarginBottom(int bottom) { MarginUtils.setMarginBottom(this, bottom); }
    public void setMarginStart(int start) { MarginUtils.setMarginStart(this, start); }
    public void setMarginEnd(int end) { MarginUtils.setMarginEnd(this, end); }
    public void setMargins(int margins) { MarginUtils.setMargins(this, margins); }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    /**
     * When swiping is off neither touch method calls super, so the pager ignores swipe gestures
     * while edge tracking in dispatchTouchEvent still runs.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }

    public void b(TabLayout.Tab tab) { throw null; }
    public void t(TabLayout.Tab tab) { throw null; }
}
