// Stand-in for Google Mobile Ads' internal second background-initialisation task (under the name the code uses).
package s8;

import android.content.Context;

public class r2_2 implements Runnable {
    private final t2_2 manager;
    private final Context context;

    public r2_2(t2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
