/*
 * Inflates the list error layout, confirms that its retry button and error icon exist, and keeps
 * only the LinearLayout root; a missing child ends in a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renlerio.screenrecorder.R;
import com.google.android.material.button.MaterialButton;

public final class ErrorStateBinding implements w1.a_2 {
    public final LinearLayout rootLayout;

    public ErrorStateBinding(LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    public static ErrorStateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves the new view unattached, with parent only supplying layout
        // parameters.
        View inflated = inflater.inflate(R.layout.item_list_error, parent, false);
        // id holds the last ID looked up, so the error message below names whichever child was
        // missing.
        int id = R.id.btnTry;
        MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflated, id);
        if (button != null) {
            // The layout's top view must be a LinearLayout or this cast throws.
            LinearLayout rootView = (LinearLayout) inflated;
            id = R.id.icError;
            ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflated, id);
            if (image != null) {
                return new ErrorStateBinding(rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    @Override
    public android.view.View getRoot() {
        return rootLayout;
    }
}
