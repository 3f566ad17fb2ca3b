/*
 * Holds the edit-video screen's views. They are found once by whoever builds the binding, so
 * EditVideoActivity and its handlers reach them as plain fields instead of repeated lookups.
 * Unlike most bindings here, it doesn't implement ViewBinding, so there is no getRoot and callers
 * read the root field.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;

/**
 * Views of activity_edit_video that EditVideoActivity and its event handlers use.
 */
public final class ActivityEditVideoBinding {
    public final ConstraintLayout root;
    /**
     * ExoPlayer's UI view. It shows video only once a player has been set on it.
     */
    public final PlayerView exoPlayerView;
    public final FrameLayout frameTransparent;
    public final ImageView imgBtnBack;
    public final ImageView imgBtnBackwards;
    public final ImageView imgBtnPause;
    public final ImageView imgBtnResume;
    /**
     * Progress container, paired by name with tvProgress. The binding only stores both and ties
     * them in no way.
     */
    public final ConstraintLayout layoutProgress;
    public final LinearLayout linearAppbar;
    public final LinearLayout linearController;
    public final LinearLayout linearFeature;
    public final LinearLayout linearPlayerController;
    public final LinearLayout linearResolutionFps;
    public final RecyclerView recyclerViewResolutionSetting;
    /**
     * A Material Slider, so its value is a float that must stay within valueFrom and valueTo.
     */
    public final Slider sliderFps;
    public final TextView tvProgress;
    public final TextView tvResolution;
    public final TextView tvSave;

    /**
     * Arguments follow the field order, which is alphabetical by id after the root. Several share
     * a type: two ConstraintLayouts, four ImageViews, five LinearLayouts and three TextViews.
     * Swapped arguments of one type still compile but wire the wrong views, so keep the call site
     * in this order.
     */
    public ActivityEditVideoBinding(ConstraintLayout root, PlayerView exoPlayerView, FrameLayout frameTransparent, ImageView imgBtnBack, ImageView imgBtnBackwards, ImageView imgBtnPause, ImageView imgBtnResume, ConstraintLayout layoutProgress, LinearLayout linearAppbar, LinearLayout linearController, LinearLayout linearFeature, LinearLayout linearPlayerController, LinearLayout linearResolutionFps, RecyclerView recyclerViewResolutionSetting, Slider sliderFps, TextView tvProgress, TextView tvResolution, TextView tvSave) {
        this.root = root;
        this.exoPlayerView = exoPlayerView;
        this.frameTransparent = frameTransparent;
        this.imgBtnBack = imgBtnBack;
        this.imgBtnBackwards = imgBtnBackwards;
        this.imgBtnPause = imgBtnPause;
        this.imgBtnResume = imgBtnResume;
        this.layoutProgress = layoutProgress;
        this.linearAppbar = linearAppbar;
        this.linearController = linearController;
        this.linearFeature = linearFeature;
        this.linearPlayerController = linearPlayerController;
        this.linearResolutionFps = linearResolutionFps;
        this.recyclerViewResolutionSetting = recyclerViewResolutionSetting;
        this.sliderFps = sliderFps;
        this.tvProgress = tvProgress;
        this.tvResolution = tvResolution;
        this.tvSave = tvSave;
    }
}
