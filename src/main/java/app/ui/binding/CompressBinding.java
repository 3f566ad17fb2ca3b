/*
 * Holds the compress screen's views: the preview player and its back, backwards, pause and resume
 * buttons, a progress panel, a resolution list, quality and seek sliders, and labels for
 * durations, sizes and resolutions. Many ids match those of ActivityEditVideoBinding. It
 * implements ViewBinding, and getRoot returns the root passed to the constructor.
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

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_compress_video that the compress screen uses, named after their ids.
 */
public final class CompressBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PlayerView exoPlayerView;
    public final FrameLayout frameTransparent;
    public final ImageView imgBtnBack;
    public final ImageView imgBtnBackwards;
    public final ImageView imgBtnPause;
    public final ImageView imgBtnResume;
    /**
     * Both root and layoutProgress are ConstraintLayouts. getRoot returns only the first
     * constructor argument.
     */
    public final ConstraintLayout layoutProgress;
    public final LinearLayout linearResolutionFps;
    public final RecyclerView recyclerViewResolutionSetting;
    /**
     * sliderQuality and sliderVideo have the same type, so only their names tell them apart.
     */
    public final Slider sliderQuality;
    public final Slider sliderVideo;
    public final TextView tvCompress;
    public final TextView tvCurrentDuration;
    /**
     * The input-size and output-size labels are separate views. The binding keeps no values, so
     * each label shows only what its caller writes into it.
     */
    public final TextView tvInitSize;
    public final TextView tvOriginalResolution;
    public final TextView tvOutputSize;
    public final TextView tvProgress;
    public final TextView tvResolution;
    public final TextView tvTotalDuration;

    /**
     * Arguments follow the field order, alphabetical after the root. With four ImageViews, two
     * Sliders and eight TextViews, a swapped pair of one type compiles and wires the wrong views
     * with no error.
     */
    public CompressBinding(ConstraintLayout root, PlayerView exoPlayerView, FrameLayout frameTransparent, ImageView imgBtnBack, ImageView imgBtnBackwards, ImageView imgBtnPause, ImageView imgBtnResume, ConstraintLayout layoutProgress, LinearLayout linearResolutionFps, RecyclerView recyclerViewResolutionSetting, Slider sliderQuality, Slider sliderVideo, TextView tvCompress, TextView tvCurrentDuration, TextView tvInitSize, TextView tvOriginalResolution, TextView tvOutputSize, TextView tvProgress, TextView tvResolution, TextView tvTotalDuration) {
        this.root = root;
        this.exoPlayerView = exoPlayerView;
        this.frameTransparent = frameTransparent;
        this.imgBtnBack = imgBtnBack;
        this.imgBtnBackwards = imgBtnBackwards;
        this.imgBtnPause = imgBtnPause;
        this.imgBtnResume = imgBtnResume;
        this.layoutProgress = layoutProgress;
        this.linearResolutionFps = linearResolutionFps;
        this.recyclerViewResolutionSetting = recyclerViewResolutionSetting;
        this.sliderQuality = sliderQuality;
        this.sliderVideo = sliderVideo;
        this.tvCompress = tvCompress;
        this.tvCurrentDuration = tvCurrentDuration;
        this.tvInitSize = tvInitSize;
        this.tvOriginalResolution = tvOriginalResolution;
        this.tvOutputSize = tvOutputSize;
        this.tvProgress = tvProgress;
        this.tvResolution = tvResolution;
        this.tvTotalDuration = tvTotalDuration;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
