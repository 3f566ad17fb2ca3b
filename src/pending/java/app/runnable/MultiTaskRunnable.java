/*
 * Runs one action on target, chosen by kind. Kind 0 always ends in a NullPointerException, kind 1
 * calls b(0) on a carbon LinearLayout, kind 2 calls j() on an ExoPlayer UI control, and any other
 * kind calls t(true). The target must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.runnable;

import carbon.widget.LinearLayout;

import app.runnable.t_2;

public final class MultiTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public MultiTaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ag.i_2.f((t_2) this.target, "this$0");
                // Kind 0 never returns: throw null follows the check.
                throw null;
            case 1:
                {
                    LinearLayout layout = (LinearLayout) this.target;
                    int ignored = carbon.widget.b_2.g;
                    layout.b(0);
                    return;
                }
            case 2:
                {
                    com.google.android.exoplayer2.ui.c_2 control = (com.google.android.exoplayer2.ui.c_2) this.target;
                    int ignored = com.google.android.exoplayer2.ui.c_2.A0;
                    control.j();
                    return;
                }
            default:
                ((lb.d_2) this.target).t(true);
                return;
        }
    }
}
