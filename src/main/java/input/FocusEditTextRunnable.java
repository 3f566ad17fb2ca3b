package input;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Posted by EditTextDialog once its window is up: kind 0 focuses the text field and opens the
 * soft keyboard for it.
 */
public final class FocusEditTextRunnable implements Runnable {
    public final EditText editText;
    public final int kind;
    public final Context context;

    public FocusEditTextRunnable(EditText editText, int kind, Context context) {
        this.editText = editText;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            default:
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
        }
    }
}
