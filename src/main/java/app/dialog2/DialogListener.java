/*
 * Declares three no-argument callbacks for the accept, dismiss and reject outcomes of a dialog.
 */
package app.dialog2;

public interface DialogListener {
    void onAccept();

    void onDismiss();

    void onReject();
}
