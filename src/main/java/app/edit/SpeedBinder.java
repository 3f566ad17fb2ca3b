/*
 * Maps the root view of the speed panel to a SliderRowBinding, and fails unless each expected
 * child id is present.
 */
package app.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlerio.screenrecorder.R;
import com.google.android.material.slider.Slider;

import common.ViewBinder;
import app.ui.binding.SliderRowBinding;
import kotlin.jvm.functions.Function1;
import kotlinjvm.FunctionReferenceImpl;
import kotlinjvm.Intrinsics;

public final class SpeedBinder extends FunctionReferenceImpl implements Function1 {
    public static final SpeedBinder INSTANCE = new SpeedBinder();

    public SpeedBinder() {
        super(SliderRowBinding.class, "bind", "bind(Landroid/view/View;)Lcom/renlerio/screenrecorder/databinding/FragmentEditSpeedBinding;");
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.f(view, "p0");
        // i always holds the id being checked, so the exception below names the first child that
        // is missing.
        int i = R.id.imgViewCloseSpeed;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(view, R.id.imgViewCloseSpeed);
        if (imageView != null) {
            i = R.id.layoutSpeedHeader;
            // The header must exist, but it is not kept in the binding.
            if (((ConstraintLayout) ViewBinder.findChildViewById(view, R.id.layoutSpeedHeader)) != null) {
                i = R.id.sliderSpeed;
                Slider slider = (Slider) ViewBinder.findChildViewById(view, R.id.sliderSpeed);
                if (slider != null) {
                    i = R.id.tvSaveSpeed;
                    TextView textView = (TextView) ViewBinder.findChildViewById(view, R.id.tvSaveSpeed);
                    if (textView != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        // Fields in order: close icon, speed slider, save text.
                        return new SliderRowBinding(imageView, slider, textView);
                    }
                }
            }
        }
        // Example: if sliderSpeed is absent, i equals R.id.sliderSpeed, and the message ends with
        // that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
