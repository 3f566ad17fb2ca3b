// Stand-in for Carbon's AutoCompleteEditText: a plain EditText.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

public class AutoCompleteEditText extends android.widget.EditText {
    public AutoCompleteEditText(Context context) {
        super(context);
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** editor action: Done accepts the text as typed, putting the cursor at its end */
    public static void n(AutoCompleteEditText view, int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            view.setSelection(view.length());
        }
    }
}
