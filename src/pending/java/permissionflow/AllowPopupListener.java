package permissionflow;

import contextaware.ContextReadyListener;

public final class AllowPopupListener implements ContextReadyListener {
    public final AllowPopupBaseActivity owner;

    public AllowPopupListener(AllowPopupBaseActivity allowPopupBaseActivity) {
        this.owner = allowPopupBaseActivity;
    }

    @Override
    public final void onContextReady() {
        // Delegates to inject(), which ignores repeated calls.
        this.owner.inject();
    }

}
