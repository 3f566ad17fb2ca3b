package app.picker;

import android.app.Activity;
import android.view.View;

/**
 * Back button of a picker screen: closes the screen without a result. kind tells the call sites
 * apart; every kind does the same.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
