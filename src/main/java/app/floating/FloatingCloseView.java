/*
 * Builds the close target overlay: a wrap-content, non-focusable window pinned to the bottom
 * centre of the screen. It holds a close icon and a ready-to-close icon from the floating_close
 * layout. The window is added at construction with the close icon hidden. Listeners in this
 * package later hide the view or report the icon's screen position to the stored PositionListener.
 */
package app.floating;

import common.ViewUtils;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.recorder.TouchPositionListener;
import com.renlerio.screenrecorder.R;

import kotlin.jvm.internal.Intrinsics;

public final class FloatingCloseView extends ConstraintLayout {

    public final PositionListener listener;

    /**
     * Log tag read by CloseTargetAnimListener.
     */
    public final String tag;

    public ImageView closeImage;

    public ImageView readyToCloseImage;

    public FloatingCloseView(Context context, WindowManager windowManager, final TouchPositionListener callbacks) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        this.listener = callbacks;
        this.tag = "FloatingCollapseView";

        int type;

        // API 26 and up use TYPE_APPLICATION_OVERLAY (2038); older versions use TYPE_PHONE (2002).
        if (Build.VERSION.SDK_INT >= 26) {
            type = 2038;
        } else {
            type = 2002;
        }

        // WRAP_CONTENT in both directions, FLAG_NOT_FOCUSABLE (8) so key focus stays with the
        // window beneath, and a translucent pixel format.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
            -2,
            -2,
            type,
            8,
            -3
        );

        // 81 is BOTTOM | CENTER_HORIZONTAL.
        layoutParams.gravity = 81;

        inflate(getContext(), R.layout.floating_close, this);

        View imgViewClose = this.findViewById(R.id.imgViewClose);
        Intrinsics.checkNotNullExpressionValue(imgViewClose, "findViewById(R.id.imgViewClose)");
        this.closeImage = (ImageView) imgViewClose;

        View imgViewReadyToClose = this.findViewById(R.id.imgViewReadyToClose);
        Intrinsics.checkNotNullExpressionValue(imgViewReadyToClose, "findViewById(R.id.imgViewReadyToClose)");
        this.readyToCloseImage = (ImageView) imgViewReadyToClose;

        windowManager.addView(this, layoutParams);

        ImageView mImgViewClose = this.closeImage;

        if (mImgViewClose == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewClose");
            throw null;
        }

        ViewUtils.hide(mImgViewClose);
    }

}
