// Stand-in for Carbon's SimpleTextWatcher (under the name the code uses): a TextWatcher whose methods do nothing until overridden.
package x2;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class j_2 implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
