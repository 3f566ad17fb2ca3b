/*
 * Dismisses the given popup when run, for example after being posted to a handler with a delay.
 */
package app.carbon.popup;

public final class DismissRunnable implements Runnable {
    public final int kind;
    public final CarbonPopupWindow popup;

    public DismissRunnable(CarbonPopupWindow popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void run() {
        // Both branches call dismiss, so the result is the same for every kind.
        switch (kind) {
            case 0: {
                popup.dismiss();
                break;
            }
            default: {
                popup.dismiss();
                break;
            }
        }
    }
}
