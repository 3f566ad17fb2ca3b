/*
 * Maps the root view of the volume panel to a FragmentEditVolumeBinding. Each expected child id is
 * looked up in turn. Five of them only have to exist, while the recycler, slider, switch, save
 * text and volume text are passed to the binding. The first id not found stops the lookup with a
 * NullPointerException naming it.
 */
package app.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlerio.screenrecorder.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import common.ViewBinder;
import app.ui.binding.FragmentEditVolumeBinding;
import kotlin.jvm.functions.Function1;
import kotlinjvm.FunctionReferenceImpl;
import kotlinjvm.Intrinsics;

public final class VolumeBinder extends FunctionReferenceImpl implements Function1 {
    public static final VolumeBinder INSTANCE = new VolumeBinder();

    public VolumeBinder() {
        super(FragmentEditVolumeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/renlerio/screenrecorder/databinding/FragmentEditVolumeBinding;");
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.f(view, "p0");
        // i is moved to each id before that id's lookup, so at the throw it names the one that
        // failed.
        int i = R.id.imgViewVolume;
        // Presence checks only: imgViewVolume, layoutBottom, layoutSpeedHeader, layoutVolume and
        // textView are required but not stored.
        if (((ImageView) ViewBinder.findChildViewById(view, R.id.imgViewVolume)) != null) {
            i = R.id.layoutBottom;
            if (((ConstraintLayout) ViewBinder.findChildViewById(view, R.id.layoutBottom)) != null) {
                i = R.id.layoutSpeedHeader;
                if (((ConstraintLayout) ViewBinder.findChildViewById(view, R.id.layoutSpeedHeader)) != null) {
                    i = R.id.layoutVolume;
                    if (((ConstraintLayout) ViewBinder.findChildViewById(view, R.id.layoutVolume)) != null) {
                        i = R.id.recyclerViewVolume;
                        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(view, R.id.recyclerViewVolume);
                        if (recyclerView != null) {
                            i = R.id.sliderVolume;
                            Slider slider = (Slider) ViewBinder.findChildViewById(view, R.id.sliderVolume);
                            if (slider != null) {
                                i = R.id.switchVolume;
                                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBinder.findChildViewById(view, R.id.switchVolume);
                                if (switchMaterial != null) {
                                    i = R.id.textView;
                                    if (((TextView) ViewBinder.findChildViewById(view, R.id.textView)) != null) {
                                        i = R.id.tvSave;
                                        TextView textView = (TextView) ViewBinder.findChildViewById(view, R.id.tvSave);
                                        if (textView != null) {
                                            i = R.id.tvVolume;
                                            TextView textView2 = (TextView) ViewBinder.findChildViewById(view, R.id.tvVolume);
                                            if (textView2 != null) {
                                                // The root view must be a ConstraintLayout,
                                                // otherwise this cast throws ClassCastException.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                // Arguments in order: recyclerViewVolume,
                                                // sliderVolume, switchVolume, tvSave, tvVolume.
                                                return new FragmentEditVolumeBinding(recyclerView, slider, switchMaterial, textView, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without switchVolume passes the earlier checks, then stops with i
        // equal to R.id.switchVolume. getResourceName turns that id into the name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
