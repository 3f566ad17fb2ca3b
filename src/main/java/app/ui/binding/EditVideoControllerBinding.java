/*
 * Holds the controller fragment's views: an add-clip image, feature and clip lists, a timeline
 * slider, and current and total duration labels. There is no root field and no ViewBinding.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

/**
 * Views of fragment_edit_video_controller: the clip list, the feature strip and the timeline slider.
 */
public final class EditVideoControllerBinding {
    public final ImageView imgViewAddVideo;
    public final RecyclerView recyclerViewFeature;
    public final RecyclerView recyclerViewVideo;
    public final Slider sliderVideo;
    public final TextView tvCurrentDuration;
    public final TextView tvTotalDuration;

    /**
     * recyclerViewFeature comes before recyclerViewVideo, and both are RecyclerViews. Swapped
     * arguments compile and bind each list to the other's view.
     */
    public EditVideoControllerBinding(ImageView imgViewAddVideo, RecyclerView recyclerViewFeature, RecyclerView recyclerViewVideo, Slider sliderVideo, TextView tvCurrentDuration, TextView tvTotalDuration) {
        this.imgViewAddVideo = imgViewAddVideo;
        this.recyclerViewFeature = recyclerViewFeature;
        this.recyclerViewVideo = recyclerViewVideo;
        this.sliderVideo = sliderVideo;
        this.tvCurrentDuration = tvCurrentDuration;
        this.tvTotalDuration = tvTotalDuration;
    }
}
