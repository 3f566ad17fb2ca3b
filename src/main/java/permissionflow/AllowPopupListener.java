/*
 * Bridges the context-available event to the owning activity: each callback calls injectIfNeeded,
 * and the owner's overlayRequested flag turns every call after the first into a no-op.
 */
package permissionflow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AllowPopupListener implements OnContextAvailableListener {
    public final AllowPopupBaseActivity owner;

    public AllowPopupListener(AllowPopupBaseActivity allowPopupBaseActivity) {
        this.owner = allowPopupBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Delegates to injectIfNeeded(), which ignores repeated calls.
        this.owner.injectIfNeeded();
    }

}
