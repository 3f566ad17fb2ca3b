// Alias: stands for dagger.hilt.android.internal.managers.FragmentComponentManager (hilt-android);
// c is generatedComponent, b is findActivity.
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    /** generatedComponent */
    public final Object c() {
        return generatedComponent();
    }

    /** findActivity */
    public static Context b(Context context) {
        return findActivity(context);
    }
}
