/*
 * Re-checks a HintTextView after each edit and reports the result through setValid. The text must
 * be non-empty when required, stay within minLength and maxLength, match the pattern if one is
 * set, equal the text of the view named by matchViewId, and pass every added Validator.
 */
package app.carbon.popup;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

public final class ValidatingTextWatcher extends x2.j_2 {
    public final HintTextView editText;

    public ValidatingTextWatcher(HintTextView editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable it) {
        HintTextView view = editText;
        // While silent is set, edits skip validation and the valid state stays as it was.
        if (view.silent)
            return;
        String value = view.getText().toString();
        boolean isValid = true;
        // A minLength of 0 or a maxLength of Integer.MAX_VALUE turns that bound off; for example
        // minLength 3 with text "ab" makes isShort true.
        boolean isEmpty = view.required && value.isEmpty(), isShort = view.minLength > 0 && value.length() < view.minLength || view.maxLength < Integer.MAX_VALUE && value.length() > view.maxLength,
                matches = view.pattern == null || view.pattern.matcher(value).matches();
        View other;
        boolean equals = true;
        // If the id finds nothing or finds a view that is not a TextView, the match check is
        // skipped and counts as passed.
        if (view.matchViewId != 0 && ((other = view.getRootView().findViewById(view.matchViewId)) instanceof TextView)) {
            if (!((TextView) other).getText().toString().equals(view.getText().toString()))
                equals = false;
        }
        isValid = !isEmpty && equals && matches && !isShort;
        // Added validators are asked in order even when a built-in check already failed, and the
        // first one that returns false stops the loop.
        for (Validator v : view.validators) {
            if (!v.isValid()) {
                isValid = false;
                break;
            }
        }
        ((HintTextView) view).setValid(isValid);
    }
}
