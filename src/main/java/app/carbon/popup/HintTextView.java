// Stand-in for Carbon's EditText (under the name the code uses): a plain EditText that checks its text as it changes.
package app.carbon.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class HintTextView extends EditText {
    /** while set, text changes leave the valid state as it is */
    public boolean silent;
    public boolean required;
    public int minLength;
    public int maxLength = Integer.MAX_VALUE;
    /** the whole text must match this, when set */
    public Pattern pattern;
    /** the id of a TextView (found from the root view) whose text this one must equal; 0 for none */
    public int matchViewId;
    /** extra checks after the built-in rules */
    public final List<Validator> validators = new ArrayList<>();
    public boolean valid = true;

    public HintTextView(Context context) {
        super(context);
        addTextChangedListener(new ValidatingTextWatcher(this));
    }

    public HintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new ValidatingTextWatcher(this));
    }

    public void setValid(boolean valid) {
        this.valid = valid;
        refreshDrawableState();
    }

    /** re-applies the hint colours for the current state (hint colour animation step) */
    public void refreshHint() {
        setHintTextColor(getHintTextColors());
    }

    /** re-applies the text colours for the current state (tint animation step) */
    public void stepAnimation() {
        setTextColor(getTextColors());
    }

    /** re-applies the background tint for the current state (background tint animation step) */
    public void updateAnimation() {
        setBackgroundTintList(getBackgroundTintList());
    }
}
