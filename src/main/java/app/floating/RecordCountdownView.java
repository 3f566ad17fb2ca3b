/*
 * Builds the recording countdown overlay: a wrap-content, non-focusable window centred on screen,
 * holding a countdown text from floating_record_countdown. It is added to the window manager at
 * construction and hidden right away. CountdownTimer writes the seconds into countdownText and
 * later hides the view.
 */
package app.floating;

import common.ViewUtils;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlerio.screenrecorder.R;

import kotlin.jvm.internal.Intrinsics;

public final class RecordCountdownView extends ConstraintLayout {
    /**
     * Set in the constructor. CountdownTimer throws if it reads this while it is still null.
     */
    public TextView countdownText;

    /**
     * The service reads the countdown text under its layout id.
     */
    public final TextView getTvCountdown() {
        return this.countdownText;
    }

    public RecordCountdownView(Context context, WindowManager windowManager) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        int type;

        if (Build.VERSION.SDK_INT >= 26) {
            type = 2038;
        } else {
            type = 2002;
        }

        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
            -2,
            -2,
            type,
            8,
            -3
        );

        // 17 is CENTER.
        layoutParams.gravity = 17;

        inflate(getContext(), R.layout.floating_record_countdown, this);
        // The window is added before the text lookup, which is fine because the layout is already
        // inflated.
        windowManager.addView(this, layoutParams);

        View tvCountdown = this.findViewById(R.id.tvCountdown);
        Intrinsics.checkNotNullExpressionValue(tvCountdown, "findViewById(R.id.tvCountdown)");

        this.countdownText = (TextView) tvCountdown;

        ViewUtils.hide(this);
    }

}
