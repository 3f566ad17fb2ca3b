/*
 * Forwards the dialog's dismiss event to the owning ConfirmDialog's listener, so every close path
 * of that dialog ends in one onDismiss call.
 */
package app.dialog2;

import android.content.DialogInterface;

import ag.i_2;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final ConfirmDialog dialog;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ConfirmDialog confirmDialog = this.dialog;
        i_2.f(confirmDialog, "this$0");
        confirmDialog.listener.onDismiss();
    }

    public DismissListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }
}
