/*
 * Builds the expanded floating menu: a full-screen, non-focusable overlay anchored top end and
 * inflated from floating_expand. It holds an inner panel and icons for close, home, record, stop,
 * pause, resume, settings, tool and screenshot. The view starts hidden and is added to the window
 * at construction. The root view, each icon and the panel get their own click listener, each built
 * with this view; the panel's listener does nothing. Getters expose the icons and the panel, plus
 * a distance derived from the record icon's height.
 */
package app.floating;

import common.ViewUtils;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.carbon.popup.ActionClickListener;
import app.carbon.popup.MediaActionListener;
import app.carbon.popup.MenuClickListener;
import app.dialog2.DeleteClickListener;
import app.carbon.popup.ActionClickListener2;
import app.dialog2.ShareClickListener;
import permissionflow.ClickListener;
import app.ui.actions.SettingClickListener;
import app.ui.actions.ToggleClickListener;
import com.renlerio.screenrecorder.R;

import kotlin.jvm.internal.Intrinsics;

public final class FloatingExpandView extends ConstraintLayout {

    /**
     * Rejected as null in the constructor and never reassigned.
     */
    public final ExpandListener listener;

    /**
     * Written only through setExpandLayout, which rejects null.
     */
    public ConstraintLayout expandLayout;

    public ImageView closeImage;

    public ImageView homeImage;

    public ImageView recordImage;

    public ImageView stopImage;

    public ImageView pauseImage;

    public ImageView resumeImage;

    public ImageView settingsImage;

    public ImageView toolImage;

    public ImageView screenshotImage;

    /**
     * Always 0; NoOpClickListener reads it.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * context and expandListener must be non-null. windowManager is only used to add this view and
     * is not stored.
     */
    public FloatingExpandView(Context context, WindowManager windowManager, final ExpandListener expandListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(expandListener, "listener");

        this.listener = expandListener;

        int type;

        // The overlay type depends on the API level: TYPE_APPLICATION_OVERLAY (2038) from API 26,
        // TYPE_PHONE (2002) below.
        if (Build.VERSION.SDK_INT >= 26) {
            type = 2038;
        } else {
            type = 2002;
        }

        // MATCH_PARENT in both directions makes the window cover the whole screen. It also uses
        // FLAG_NOT_FOCUSABLE (8) and a translucent format, as the other overlays do.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
            -1,
            -1,
            type,
            8,
            -3
        );

        // 8388661 is TOP | END.
        layoutParams.gravity = 8388661;

        // Inflated before any lookup. Every findViewById result is null-checked, so a missing id
        // throws right away.
        inflate(getContext(), R.layout.floating_expand, this);

        View imgViewClose = this.findViewById(R.id.imgViewClose);
        Intrinsics.checkNotNullExpressionValue(imgViewClose, "findViewById(R.id.imgViewClose)");
        this.closeImage = (ImageView) imgViewClose;

        View expandLayout = this.findViewById(R.id.expandLayout);
        Intrinsics.checkNotNullExpressionValue(expandLayout, "findViewById(R.id.expandLayout)");

        this.setExpandLayout((ConstraintLayout) expandLayout);

        View imgViewHome = this.findViewById(R.id.imgViewHome);
        Intrinsics.checkNotNullExpressionValue(imgViewHome, "findViewById(R.id.imgViewHome)");
        this.homeImage = (ImageView) imgViewHome;

        View imgViewRecord = this.findViewById(R.id.imgViewRecord);
        Intrinsics.checkNotNullExpressionValue(imgViewRecord, "findViewById(R.id.imgViewRecord)");
        this.recordImage = (ImageView) imgViewRecord;

        View imgViewStop = this.findViewById(R.id.imgViewStop);
        Intrinsics.checkNotNullExpressionValue(imgViewStop, "findViewById(R.id.imgViewStop)");
        this.stopImage = (ImageView) imgViewStop;

        View imgViewPause = this.findViewById(R.id.imgViewPause);
        Intrinsics.checkNotNullExpressionValue(imgViewPause, "findViewById(R.id.imgViewPause)");
        this.pauseImage = (ImageView) imgViewPause;

        View imgViewResume = this.findViewById(R.id.imgViewResume);
        Intrinsics.checkNotNullExpressionValue(imgViewResume, "findViewById(R.id.imgViewResume)");
        this.resumeImage = (ImageView) imgViewResume;

        View imgViewSettings = this.findViewById(R.id.imgViewSettings);
        Intrinsics.checkNotNullExpressionValue(imgViewSettings, "findViewById(R.id.imgViewSettings)");
        this.settingsImage = (ImageView) imgViewSettings;

        View imgViewTool = this.findViewById(R.id.imgViewTool);
        Intrinsics.checkNotNullExpressionValue(imgViewTool, "findViewById(R.id.imgViewTool)");
        this.toolImage = (ImageView) imgViewTool;

        View imgViewScreenshot = this.findViewById(R.id.imgViewScreenshot);

        Intrinsics.checkNotNullExpressionValue(imgViewScreenshot, "findViewById(R.id.imgViewScreenshot)");
        this.screenshotImage = (ImageView) imgViewScreenshot;
        // Hidden before the window is added, so the full-screen window is attached without
        // appearing.
        ViewUtils.hide(this);

        // Neither layoutParams nor windowManager is kept in a field.
        windowManager.addView(this, layoutParams);

        // The root's click listener receives taps that no child consumes. Because the window is
        // full-screen, that includes taps around the panel.
        this.setOnClickListener(new ActionClickListener2(3, this));

        // Each icon is read again from its field and null-checked before its listener is attached,
        // and every listener instance is built with this view.
        ImageView imgViewHome2 = this.homeImage;

        if (imgViewHome2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewHome");
            throw null;
        }

        imgViewHome2.setOnClickListener(new ShareClickListener(2, this));

        ImageView imgViewSettings2 = this.settingsImage;

        if (imgViewSettings2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewSettings");
            throw null;
        }

        imgViewSettings2.setOnClickListener(new ActionClickListener(3, this));

        ImageView imgViewTool2 = this.toolImage;

        if (imgViewTool2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewTool");
            throw null;
        }

        imgViewTool2.setOnClickListener(new DeleteClickListener(this, 3));

        ImageView imgViewClose2 = this.closeImage;

        if (imgViewClose2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewClose");
            throw null;
        }

        // This SettingClickListener comes from app.carbon.popup, unlike the one from
        // app.ui.actions used for resume below.
        imgViewClose2.setOnClickListener(new app.carbon.popup.SettingClickListener(1, this));

        ImageView imgViewRecord2 = this.recordImage;

        if (imgViewRecord2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewRecord");
            throw null;
        }

        imgViewRecord2.setOnClickListener(new ClickListener(3, this));

        ImageView imgViewStop2 = this.stopImage;

        if (imgViewStop2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewStop");
            throw null;
        }

        imgViewStop2.setOnClickListener(new MenuClickListener(4, this));

        ImageView imgViewPause2 = this.pauseImage;

        if (imgViewPause2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewPause");
            throw null;
        }

        imgViewPause2.setOnClickListener(new MediaActionListener(1, this));

        ImageView imgViewResume2 = this.resumeImage;

        if (imgViewResume2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewResume");
            throw null;
        }

        imgViewResume2.setOnClickListener(new SettingClickListener(1, this));

        ImageView imgViewScreenshot2 = this.screenshotImage;

        if (imgViewScreenshot2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewScreenshot");
            throw null;
        }

        imgViewScreenshot2.setOnClickListener(new ToggleClickListener(1, this));

        ConstraintLayout expandLayout2 = this.getExpandLayout();
        // The panel gets a do-nothing listener, which makes it clickable. Taps on its empty area
        // therefore stop at the panel instead of reaching the root's listener.
        expandLayout2.setOnClickListener(new NoOpClickListener());

    }

    /**
     * The service switches the icons under their layout ids.
     */
    public final ImageView getImgViewRecord() {
        return this.recordImage;
    }

    public final ImageView getImgViewStop() {
        return this.stopImage;
    }

    public final ImageView getImgViewPause() {
        return this.pauseImage;
    }

    public final ImageView getImgViewResume() {
        return this.resumeImage;
    }

    public final ImageView getImgViewTool() {
        return this.toolImage;
    }

    public final ImageView getImgViewScreenshot() {
        return this.screenshotImage;
    }

    /**
     * Throws if called before the constructor has set the panel.
     */
    public final ConstraintLayout getExpandLayout() {
        ConstraintLayout layout = this.expandLayout;

        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expandLayout");
            throw null;
        }

        return layout;
    }

    /**
     * Returns the record icon's height plus three quarters of it, dividing by 4 with integer
     * division before multiplying by 3. Height 96 gives 96 + 24 * 3 = 168, and height 10 gives 10
     * + 2 * 3 = 16. Before layout the height is 0, so the result is 0.
     */
    public final int getExpandLayoutDistance() {
        ImageView recordImage2 = this.recordImage;

        if (recordImage2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewRecord");
            throw null;
        }

        int paddingBottom = recordImage2.getHeight();
        ImageView recordImage3 = this.recordImage;

        if (recordImage3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgViewRecord");
            throw null;
        }

        return paddingBottom + recordImage3.getHeight() / 4 * 3;
    }

    /**
     * Public setter; a null argument is rejected with an exception.
     */
    public final void setExpandLayout(ConstraintLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.expandLayout = layout;
    }

}
