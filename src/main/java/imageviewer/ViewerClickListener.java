package imageviewer;

import android.view.View;


/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class ViewerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads the activity's static field; the click has no other effect.
    }
}
