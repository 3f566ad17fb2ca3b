/*
 * Maps the root view of the editing controller layout to an EditVideoControllerBinding by looking
 * up six required children in a fixed order. Each lookup runs only if the previous one succeeded,
 * so the first missing child ends the search and is reported in a NullPointerException.
 * EditVideoControllerFragment passes the shared BINDER to its view-binding delegate.
 */
package app.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlerio.screenrecorder.R;
import app.ui.binding.EditVideoControllerBinding;
import common.ViewBinder;
import com.google.android.material.slider.Slider;

public final class EditVideoControllerBinder extends ag.g_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no state, so this one instance can serve every fragment that binds this layout.
     */
    public static final EditVideoControllerBinder BINDER = new EditVideoControllerBinder();

    public EditVideoControllerBinder() {
        super(EditVideoControllerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/renlerio/screenrecorder/databinding/FragmentEditVideoControllerBinding;");
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View)p0;
        // id is updated before each lookup, so on failure it holds the child that was not found;
        // if recyclerViewVideo is absent, the message names R.id.recyclerViewVideo.
        int id = R.id.imgViewAddVideo;
        ImageView imgViewAddVideo = (ImageView) ViewBinder.findChildViewById(view, R.id.imgViewAddVideo);
        if (imgViewAddVideo != null) {
            id = R.id.recyclerViewFeature;
            RecyclerView recyclerViewFeature = (RecyclerView) ViewBinder.findChildViewById(view, R.id.recyclerViewFeature);
            if (recyclerViewFeature != null) {
                id = R.id.recyclerViewVideo;
                RecyclerView recyclerViewVideo = (RecyclerView) ViewBinder.findChildViewById(view, R.id.recyclerViewVideo);
                if (recyclerViewVideo != null) {
                    id = R.id.sliderVideo;
                    Slider sliderVideo = (Slider) ViewBinder.findChildViewById(view, R.id.sliderVideo);
                    if (sliderVideo != null) {
                        id = R.id.tvCurrentDuration;
                        TextView tvCurrentDuration = (TextView) ViewBinder.findChildViewById(view, R.id.tvCurrentDuration);
                        if (tvCurrentDuration != null) {
                            id = R.id.tvTotalDuration;
                            TextView tvTotalDuration = (TextView) ViewBinder.findChildViewById(view, R.id.tvTotalDuration);
                            if (tvTotalDuration != null) {
                                LinearLayout rootView = (LinearLayout) view;
                                return new EditVideoControllerBinding(imgViewAddVideo, recyclerViewFeature, recyclerViewVideo, sliderVideo, tvCurrentDuration, tvTotalDuration);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // identifies the missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
