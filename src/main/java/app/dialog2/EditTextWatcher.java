/*
 * Keeps EditTextDialog's confirm controls in step with its text field on every edit. onTextChanged
 * scans the new text for any character in OutputPaths.INVALID_CHARS; a hit shows the error line
 * and swaps in the disabled positive button. Otherwise the error line is hidden, and the enabled
 * button shows only when the text differs from the dialog's originalText and is not blank. For
 * example, with originalText "clip", typing "clip2" enables it, and clearing the field disables it
 * again. The before and after callbacks do nothing.
 */
package app.dialog2;

import common.ViewUtils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.Iterator;

import app.util.OutputPaths;

public final class EditTextWatcher implements TextWatcher {
    /**
     * Dialog whose views are toggled; its view fields are read fresh on each change.
     */
    public final EditTextDialog dialog;
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean hasInvalidChar;
        EditTextDialog editTextDialog = this.dialog;
        String text = String.valueOf(charSequence);
        Iterator<Character> iterator = OutputPaths.INVALID_CHARS.iterator();
        // Sets hasInvalidChar to true at the first forbidden character found and stops. Reaching
        // the end of the set leaves it false, so empty text always passes this scan.
        while (true) {
            if (iterator.hasNext()) {
                Character character = iterator.next();
                ag.i_2.e(character, "i");
                if (kotlin.text.StringsKt.indexOf(text, character, 0, false) < 0) {
                    hasInvalidChar = false;
                } else {
                    hasInvalidChar = true;
                }
                if (hasInvalidChar) {
                    hasInvalidChar = true;
                    break;
                }
            } else {
                hasInvalidChar = false;
                break;
            }
        }
        // In the forbidden-character branch the originalText and blank checks are skipped, because
        // the disabled button shows regardless.
        if (hasInvalidChar) {
            TextView errorTextView = editTextDialog.errorView;
            if (errorTextView != null) {
                errorTextView.setVisibility(View.VISIBLE);
                TextView disabledButton = editTextDialog.positiveDisabledButton;
                if (disabledButton != null) {
                    ViewUtils.show(disabledButton);
                    TextView enabledButton = editTextDialog.positiveButton;
                    if (enabledButton != null) {
                        ViewUtils.hide(enabledButton);
                    } else {
                        ag.i_2.l("btnPositive");
                        throw null;
                    }
                } else {
                    ag.i_2.l("btnPositiveUnEnabled");
                    throw null;
                }
            } else {
                ag.i_2.l("tvError");
                throw null;
            }
        } else {
            TextView errorTextView = editTextDialog.errorView;
            if (errorTextView != null) {
                // INVISIBLE rather than GONE keeps the error line's space, so the layout does not
                // shift as it toggles.
                errorTextView.setVisibility(View.INVISIBLE);
                // The enabled button appears only when the text differs from originalText and
                // the text is not blank. These are the same conditions the confirm click checks.
                if (!ag.i_2.a(String.valueOf(charSequence), editTextDialog.originalText) && !kotlin.text.StringsKt.isBlank(String.valueOf(charSequence))) {
                    View view = editTextDialog.positiveButton;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        TextView disabledButton = editTextDialog.positiveDisabledButton;
                        if (disabledButton != null) {
                            ViewUtils.hide(disabledButton);
                        } else {
                            ag.i_2.l("btnPositiveUnEnabled");
                            throw null;
                        }
                    } else {
                        ag.i_2.l("btnPositive");
                        throw null;
                    }
                } else {
                    TextView disabledButton = editTextDialog.positiveDisabledButton;
                    if (disabledButton != null) {
                        ViewUtils.show(disabledButton);
                        TextView enabledButton = editTextDialog.positiveButton;
                        if (enabledButton != null) {
                            ViewUtils.hide(enabledButton);
                        } else {
                            ag.i_2.l("btnPositive");
                            throw null;
                        }
                    } else {
                        ag.i_2.l("btnPositiveUnEnabled");
                        throw null;
                    }
                }
            } else {
                ag.i_2.l("tvError");
                throw null;
            }
        }
    }

    public EditTextWatcher(EditTextDialog editTextDialog) {
        this.dialog = editTextDialog;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
