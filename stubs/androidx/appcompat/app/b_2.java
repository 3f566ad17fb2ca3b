// Alias: stands for androidx.appcompat.app.AlertDialog (appcompat); g is its setView.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class b_2 extends AlertDialog {
    public b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** setView */
    public final void g(View view) {
        setView(view);
    }
}
