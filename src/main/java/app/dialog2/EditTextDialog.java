/*
 * Builds an alert dialog for entering a name from the alert_edit_text layout, filling a title, the
 * editable text, an error line and three buttons. Two views share the positive label, an enabled
 * button and a disabled twin, and EditTextWatcher shows one and hides the other as the text
 * changes. A click on the enabled button goes to ActionClickListener type 0, which validates the
 * text and passes it to the callback. The negative button goes to ControlClickListener type 0,
 * which dismisses. The initial text is kept as originalText so that both the watcher and the
 * confirm click can reject an unchanged name.
 */
package app.dialog2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renlerio.screenrecorder.R;


import input.FocusEditTextRunnable;

public final class EditTextDialog extends androidx.appcompat.app.AlertDialog {
    /**
     * Receives the accepted text from the confirm click before the dialog is dismissed.
     */
    public final EditTextCallback callback;
    public EditText contentEditText;
    public View dialogView;
    /**
     * Made visible by the watcher whenever the text holds a forbidden character, and invisible
     * otherwise.
     */
    public TextView errorView;
    public TextView negativeButton;
    /**
     * Initial text; an entry equal to it keeps the confirm action disabled and is ignored on
     * click.
     */
    public final String originalText;
    /**
     * Shown only while the text is valid; positiveDisabledButton takes its place otherwise, with
     * the same label.
     */
    public TextView positiveButton;
    public TextView positiveDisabledButton;
    public TextView titleView;

    public EditTextDialog(Context context, String title, String text, String error, String positiveText, String negativeText, EditTextCallback callback) {
        super(context, R.style.Theme_AppTheme_AlertDialogPaddingTheme);
        ag.i_2.f(error, "error");
        this.originalText = text;
        this.callback = callback;
        // Inflated with no parent, so the root's layout parameters from the XML are not applied.
        View inflate = getLayoutInflater().inflate(R.layout.alert_edit_text, null);
        ag.i_2.e(inflate, "layoutInflater.inflate(R\u2026ut.alert_edit_text, null)");
        this.dialogView = inflate;
        setView(inflate);
        View foundTitle = this.dialogView.findViewById(R.id.tvTitle);
        ag.i_2.e(foundTitle, "mView.findViewById(R.id.tvTitle)");
        this.titleView = (TextView) foundTitle;
        View foundContent = this.dialogView.findViewById(R.id.etContent);
        ag.i_2.e(foundContent, "mView.findViewById(R.id.etContent)");
        this.contentEditText = (EditText) foundContent;
        View foundError = this.dialogView.findViewById(R.id.tvError);
        ag.i_2.e(foundError, "mView.findViewById(R.id.tvError)");
        this.errorView = (TextView) foundError;
        View foundPositive = this.dialogView.findViewById(R.id.btnPositive);
        ag.i_2.e(foundPositive, "mView.findViewById(R.id.btnPositive)");
        this.positiveButton = (TextView) foundPositive;
        View foundPositiveDisabled = this.dialogView.findViewById(R.id.btnPositiveUnEnabled);
        ag.i_2.e(foundPositiveDisabled, "mView.findViewById(R.id.btnPositiveUnEnabled)");
        this.positiveDisabledButton = (TextView) foundPositiveDisabled;
        View foundNegative = this.dialogView.findViewById(R.id.btnNegative);
        ag.i_2.e(foundNegative, "mView.findViewById(R.id.btnNegative)");
        this.negativeButton = (TextView) foundNegative;
        // Each view field is re-read and null-checked before use; a null leads to ag.i_2.l with
        // the view id's name, followed by throw null.
        TextView titleTextView = this.titleView;
        if (titleTextView != null) {
            titleTextView.setText(title);
            EditText contentText = this.contentEditText;
            if (contentText != null) {
                contentText.setText(text);
                TextView errorTextView = this.errorView;
                if (errorTextView != null) {
                    errorTextView.setText(error);
                    TextView positiveTextView = this.positiveButton;
                    if (positiveTextView != null) {
                        positiveTextView.setText(positiveText);
                        TextView positiveDisabledTextView = this.positiveDisabledButton;
                        if (positiveDisabledTextView != null) {
                            positiveDisabledTextView.setText(positiveText);
                            TextView negativeTextView = this.negativeButton;
                            if (negativeTextView != null) {
                                negativeTextView.setText(negativeText);
                                Context dialogContext = getContext();
                                ag.i_2.e(dialogContext, "context");
                                EditText selectionEditText = this.contentEditText;
                                if (selectionEditText != null) {
                                    // Moves the cursor to the end of the prefilled text, for
                                    // example to position 4 for "clip".
                                    selectionEditText.setSelection(selectionEditText.getText().length());
                                    // The focus runnable runs on the main looper 500 ms after
                                    // construction rather than during it.
                                    new Handler(Looper.getMainLooper()).postDelayed(new FocusEditTextRunnable(selectionEditText, 0, dialogContext), 500L);
                                    cancel();
                                    View positiveView = this.positiveButton;
                                    if (positiveView != null) {
                                        positiveView.setOnClickListener(new ActionClickListener(0, this));
                                        View negativeView = this.negativeButton;
                                        if (negativeView != null) {
                                            negativeView.setOnClickListener(new ControlClickListener(0, this));
                                            EditText watchedEditText = this.contentEditText;
                                            if (watchedEditText != null) {
                                                // The watcher is attached after the initial setText,
                                                // so it does not run for the prefilled text. Until
                                                // the first edit, which positive view shows and
                                                // whether the error line shows come from the layout.
                                                watchedEditText.addTextChangedListener(new EditTextWatcher(this));
                                            } else {
                                                ag.i_2.l("etContent");
                                                throw null;
                                            }
                                        } else {
                                            ag.i_2.l("btnNegative");
                                            throw null;
                                        }
                                    } else {
                                        ag.i_2.l("btnPositive");
                                        throw null;
                                    }
                                } else {
                                    ag.i_2.l("etContent");
                                    throw null;
                                }
                            } else {
                                ag.i_2.l("btnNegative");
                                throw null;
                            }
                        } else {
                            ag.i_2.l("btnPositiveUnEnabled");
                            throw null;
                        }
                    } else {
                        ag.i_2.l("btnPositive");
                        throw null;
                    }
                } else {
                    ag.i_2.l("tvError");
                    throw null;
                }
            } else {
                ag.i_2.l("etContent");
                throw null;
            }
        } else {
            ag.i_2.l("tvTitle");
            throw null;
        }
    }
}
