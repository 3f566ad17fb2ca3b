/*
 * Editor action listener that hands the action id and its edit text to AutoCompleteEditText.n,
 * then returns false so the action is not reported as consumed.
 */
package app.carbon.popup;

import android.view.KeyEvent;
import android.widget.TextView;

import carbon.widget.AutoCompleteEditText;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final AutoCompleteEditText editText;
    public EditorActionListener(AutoCompleteEditText e){this.editText=e;}
    @Override public boolean onEditorAction(TextView tv,int id,KeyEvent ev){
        AutoCompleteEditText.n(editText, id); return false; }
}
