/*
 * Builds the collapsed floating bubble: a wrap-content, non-focusable overlay anchored to the top
 * end corner, 800 px down, holding icon images and a timer text from the floating_collapse layout.
 * The constructor adds the window and attaches a DragTouchListener. That listener uses this view's
 * layoutParams, windowManager, autoHideTask and callbacks to move the window and report touches.
 * The two show methods swap which icons are visible, but leave them untouched while the timer text
 * is shown.
 */
package app.floating;

import common.ViewUtils;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.recorder.CloseButtonListener;
import runnable.AutoHideTask;
import com.renlerio.screenrecorder.R;

import kotlin.jvm.internal.Intrinsics;

public final class FloatingCollapseView extends ConstraintLayout {

    public final CollapseListener callbacks;

    public ImageView imgView;

    public ImageView opacityRedImage;

    public ImageView opacityImage;

    public TextView timerText;

    /**
     * Kept so that DragTouchListener can update this window's layout while dragging.
     */
    public final WindowManager windowManager;

    /**
     * DragTouchListener removes this from the handler on press and posts it again 3000 ms after
     * release.
     */
    public final AutoHideTask autoHideTask;

    /**
     * The single params object for this window. Dragging changes its x and y in place, and
     * getLayoutParamY reads the current y.
     */
    public final WindowManager.LayoutParams layoutParams;

    public final String tag;

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The service reads the timer and the dimmed image under their layout ids.
     */
    public final TextView getTvTimer() {
        return this.timerText;
    }

    public final ImageView getImgViewOpacity() {
        return this.opacityImage;
    }

    /**
     * Returns the live vertical offset from the top, which starts at 800 and changes with each
     * drag.
     */
    public final int getLayoutParamY() {
        return this.layoutParams.y;
    }

    /**
     * Pressed state: shows imgView and the red image and hides opacityImage. Does nothing while
     * the timer text is VISIBLE (0).
     */
    public final void showOpacityIcon() {
        TextView textView = this.timerText;

        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTimer");
            throw null;
        }

        if (textView.getVisibility() == 0) {
            return;
        }

        ImageView mImgView = this.imgView;

        if (mImgView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgView");
            throw null;
        }

        ViewUtils.show(mImgView);

        ImageView mImgViewOpacityRed = this.opacityRedImage;

        if (mImgViewOpacityRed == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewOpacityRed");
            throw null;
        }

        ViewUtils.show(mImgViewOpacityRed);

        ImageView mImgViewOpacity = this.opacityImage;

        if (mImgViewOpacity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewOpacity");
            throw null;
        }

        ViewUtils.hide(mImgViewOpacity);
    }

    /**
     * The reverse of showOpacityIcon: shows the red and opacity images and hides imgView, again
     * skipped while the timer is visible.
     */
    public final void showOpacityRedIcon() {
        TextView tvTimer = this.timerText;

        if (tvTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTimer");
            throw null;
        }

        if (tvTimer.getVisibility() == 0) {
            return;
        }

        ImageView mImgViewOpacityRed = this.opacityRedImage;

        if (mImgViewOpacityRed == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewOpacityRed");
            throw null;
        }

        ViewUtils.show(mImgViewOpacityRed);

        ImageView mImgViewOpacity = this.opacityImage;

        if (mImgViewOpacity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewOpacity");
            throw null;
        }

        ViewUtils.show(mImgViewOpacity);

        ImageView mImgView = this.imgView;

        if (mImgView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgView");
            throw null;
        }

        ViewUtils.hide(mImgView);
    }

    public FloatingCollapseView(Context context, WindowManager windowManager, final CloseButtonListener collapseListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        this.windowManager = windowManager;
        this.callbacks = collapseListener;
        this.tag = "FloatingCollapseView";
        int type;

        if (Build.VERSION.SDK_INT >= 26) {
            type = 2038;
        } else {
            type = 2002;
        }

        // WRAP_CONTENT, FLAG_NOT_FOCUSABLE (8) and a translucent format, with the overlay type
        // chosen by API level above.
        this.layoutParams = new WindowManager.LayoutParams(
            -2,
            -2,
            type,
            8,
            -3
        );

        this.autoHideTask = new AutoHideTask(2, this);

        // position at corner
        this.layoutParams.gravity = 8388661;
        // Under this gravity, y is measured in pixels from the top edge. DragTouchListener keeps y
        // after release while snapping x back to 0.
        this.layoutParams.y = 800;

        // The layout is inflated before the lookups below. Each findViewById result is
        // null-checked, so a missing id throws at once.
        inflate(this.getContext(), R.layout.floating_collapse, this);

        View imgView = this.findViewById(R.id.imgView);
        Intrinsics.checkNotNullExpressionValue(imgView, "findViewById(R.id.imgView)");
        this.imgView = (ImageView) imgView;

        View imgViewOpacityRed = this.findViewById(R.id.imgViewOpacityRed);
        Intrinsics.checkNotNullExpressionValue(imgViewOpacityRed, "findViewById(R.id.imgViewOpacityRed)");
        this.opacityRedImage = (ImageView) imgViewOpacityRed;

        View imgViewTransparent = this.findViewById(R.id.imgViewTransparent);
        Intrinsics.checkNotNullExpressionValue(imgViewTransparent, "findViewById(R.id.imgViewTransparent)");
        ImageView transparentImage = (ImageView) imgViewTransparent;

        View imgViewOpacity = this.findViewById(R.id.imgViewOpacity);
        Intrinsics.checkNotNullExpressionValue(imgViewOpacity, "findViewById(R.id.imgViewOpacity)");
        this.opacityImage = (ImageView) imgViewOpacity;

        View tvTimer = this.findViewById(R.id.tvTimer);
        Intrinsics.checkNotNullExpressionValue(tvTimer, "findViewById(R.id.tvTimer)");
        this.timerText = (TextView) tvTimer;
        // The window is added once all views are found. The touch listener is attached last and
        // works on this same layoutParams object.
        windowManager.addView(this, this.layoutParams);

        this.setOnTouchListener(new DragTouchListener(this));
    }
}
