/*
 * Singleton function object that builds FragmentEditTrimBinding from the trim fragment's root
 * view; EditTrimFragment passes it to FileUtils.viewBinding. It checks the same views as the split
 * binding plus the two opacity overlays, in a fixed order, and stops at the first absent one.
 */
package app.edit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renlerio.screenrecorder.R;
import app.ui.binding.FragmentEditTrimBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TrimBindingFactory extends FunctionReferenceImpl
        implements Function1 {
    /**
     * Shared instance; the function keeps no state between calls.
     */
    public static final TrimBindingFactory INSTANCE =
            new TrimBindingFactory();

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // id tracks the lookup in progress, so if timelineOpacityLeft is missing, for example, the
        // message below names R.id.timelineOpacityLeft.
        int id = R.id.layoutDuration;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutDuration) != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                id = R.id.recyclerViewTimeline;
                RecyclerView recyclerViewTimeline = (RecyclerView) ViewBindings.findChildViewById(view,
                        R.id.recyclerViewTimeline);
                if (recyclerViewTimeline != null) {
                    id = R.id.timelineBorderLeft;
                    FrameLayout timelineBorderLeft = (FrameLayout) ViewBindings.findChildViewById(view,
                            R.id.timelineBorderLeft);
                    if (timelineBorderLeft != null) {
                        id = R.id.timelineBorderRight;
                        FrameLayout timelineBorderRight = (FrameLayout) ViewBindings.findChildViewById(view,
                                R.id.timelineBorderRight);
                        if (timelineBorderRight != null) {
                            // These overlays are the views EditTrimFragment resizes in
                            // animateLeftBorder and animateRightBorder.
                            id = R.id.timelineOpacityLeft;
                            FrameLayout timelineOpacityLeft = (FrameLayout) ViewBindings.findChildViewById(view,
                                    R.id.timelineOpacityLeft);
                            if (timelineOpacityLeft != null) {
                                id = R.id.timelineOpacityRight;
                                FrameLayout timelineOpacityRight = (FrameLayout) ViewBindings.findChildViewById(view,
                                        R.id.timelineOpacityRight);
                                if (timelineOpacityRight != null) {
                                    id = R.id.tvCurrentDuration;
                                    TextView tvCurrentDuration = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.tvCurrentDuration);
                                    if (tvCurrentDuration != null) {
                                        id = R.id.tvTotalDuration;
                                        TextView tvTotalDuration = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.tvTotalDuration);
                                        if (tvTotalDuration != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // Argument order matters: progress bar, timeline, left
                                            // and right borders, left and right overlays, then the
                                            // two duration texts.
                                            return new FragmentEditTrimBinding(progressBar, recyclerViewTimeline,
                                                    timelineBorderLeft, timelineBorderRight, timelineOpacityLeft,
                                                    timelineOpacityRight, tvCurrentDuration, tvTotalDuration);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // An absent view ends in a NullPointerException naming its resource, instead of returning
        // a partial binding.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public TrimBindingFactory() {
        // Reflection metadata: arity 1, FragmentEditTrimBinding as owner, method bind with its JVM
        // signature, and flags 0.
        super(1, FragmentEditTrimBinding.class, "bind", "bind(Landroid/view/View;)Lcom/renlerio/screenrecorder/databinding/FragmentEditTrimBinding;", 0);
    }
}
