package permissionflow;

import com.renlerio.screenrecorder.view.allow_popup.AllowPopupActivity;

public interface AllowPopupCallback {
    /**
     * Called once from injectIfNeeded() with the component returned by generatedComponent().
     */
    void onAllowPopup(AllowPopupActivity allowPopupActivity);
}
