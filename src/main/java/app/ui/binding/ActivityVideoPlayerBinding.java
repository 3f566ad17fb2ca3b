/*
 * Holds the video player screen's views: the player surface; back, delete, edit, pause, resume and
 * share images; header and controller rows; a seek slider; and file name, current-time and
 * total-time labels. It implements ViewBinding, and getRoot returns the root passed to the
 * constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_video_player, named after their ids.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PlayerView exoPlayerView;
    public final ImageView imgViewBack;
    public final ImageView imgViewDelete;
    public final ImageView imgViewEdit;
    public final ImageView imgViewPause;
    public final ImageView imgViewResume;
    public final ImageView imgViewShare;
    public final LinearLayout linearController;
    public final LinearLayout linearHeader;
    /**
     * A Material Slider whose float value must stay within valueFrom and valueTo. Material
     * validates this when the slider is drawn and throws for a value outside the range.
     */
    public final Slider sliderVideo;
    public final TextView tvCurrentDuration;
    public final TextView tvFileName;
    public final TextView tvTotalDuration;

    /**
     * Arguments follow the field order. Six are ImageViews and three are TextViews, so a swapped
     * pair of one type still compiles and silently wires the wrong view.
     */
    public ActivityVideoPlayerBinding(ConstraintLayout root, PlayerView exoPlayerView, ImageView imgViewBack, ImageView imgViewDelete, ImageView imgViewEdit, ImageView imgViewPause, ImageView imgViewResume, ImageView imgViewShare, LinearLayout linearController, LinearLayout linearHeader, Slider sliderVideo, TextView tvCurrentDuration, TextView tvFileName, TextView tvTotalDuration) {
        this.root = root;
        this.exoPlayerView = exoPlayerView;
        this.imgViewBack = imgViewBack;
        this.imgViewDelete = imgViewDelete;
        this.imgViewEdit = imgViewEdit;
        this.imgViewPause = imgViewPause;
        this.imgViewResume = imgViewResume;
        this.imgViewShare = imgViewShare;
        this.linearController = linearController;
        this.linearHeader = linearHeader;
        this.sliderVideo = sliderVideo;
        this.tvCurrentDuration = tvCurrentDuration;
        this.tvFileName = tvFileName;
        this.tvTotalDuration = tvTotalDuration;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
