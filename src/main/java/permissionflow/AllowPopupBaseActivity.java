/*
 * Activity base that, once its context becomes available, passes itself a single time to the
 * generated component's onAllowPopup, guarded by overlayRequested.
 */
package permissionflow;

import app.base.AdLaunchActivity;

import com.renlerio.screenrecorder.view.allow_popup.AllowPopupActivity;

public abstract class AllowPopupBaseActivity extends AdLaunchActivity {
    public boolean overlayRequested;

    public AllowPopupBaseActivity() {
        this.overlayRequested = false;
        addOnContextAvailableListener(new AllowPopupListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        // Setting the flag before the call keeps any later context callback from injecting a
        // second time.
        if (!this.overlayRequested) {
            this.overlayRequested = true;
            ((AllowPopupCallback) generatedComponent()).onAllowPopup((AllowPopupActivity) this);
        }
    }

}
