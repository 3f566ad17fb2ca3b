// Stand-in for Carbon's CheckBox: a plain CheckBox with Carbon's checked-state listener type.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.svg.CheckState;

public class CheckBox extends android.widget.CheckBox {
    public CheckBox(Context context) {
        super(context);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** OnCheckedChangeListener */
    public interface a_2 {
        void a(CheckState state);
    }
}
