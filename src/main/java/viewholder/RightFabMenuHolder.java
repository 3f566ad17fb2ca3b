/*
 * Right-side counterpart of the left menu holder: inflates carbon_floatingactionmenu_right,
 * requires a button and a label inside it, and keeps them as a FabLabHolder that bind fills from
 * each item.
 */
package viewholder;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import app.ui.holders.FabLabHolder;

import carbon.widget.FloatingActionButton;
import carbon.widget.Label;
import carbon.widget.LinearLayout;
import carbon.widget.b_2;

import com.renlerio.screenrecorder.R;

public final class RightFabMenuHolder extends FabMenuHolder<b_2.b_3> {
    public final FabLabHolder binding;

    public RightFabMenuHolder(final ViewGroup root) {
        super(root, R.layout.carbon_floatingactionmenu_right);

        View view = this.getView();
        // Starts at the button ID and moves to the label ID once the button is found, so the
        // message names the first lookup that failed.
        int missingId = R.id.carbon_fab;
        FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.carbon_fab);
        if (fab != null) {
            missingId = R.id.carbon_tooltip;
            Label label = (Label) view.findViewById(R.id.carbon_tooltip);
            if (label != null) {
                // The inflated root has to be a LinearLayout.
                LinearLayout rootLayout = (LinearLayout) view;
                this.binding = new FabLabHolder(fab, label);
                return;
            }
        }
        // Thrown before binding is assigned, so a holder never exists with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void bind(final b_2.b_3 item) {
        FabLabHolder fabLabHolder = binding;
        fabLabHolder.fab.setImageDrawable(item.x);
        // Button and label take the same enabled flag, which keeps them in step.
        fabLabHolder.fab.setEnabled(item.z);

        fabLabHolder.label.setText(item.A);
        fabLabHolder.label.setEnabled(item.z);

        ColorStateList tint = item.y;
        if (tint != null) {
            fabLabHolder.fab.setTintList(tint);
        }
    }
}
