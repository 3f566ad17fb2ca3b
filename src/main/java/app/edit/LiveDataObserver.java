/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, and onChanged passes each emitted
 * value unchanged to callback. Mode 0 and any other mode differ only in which fragment class's
 * static delegatedProperties array is read first, and that read makes the JVM initialise the
 * class.
 */
package app.edit;

import androidx.lifecycle.Observer;

import com.renlerio.screenrecorder.view.home.HomeFragment;

import kotlin.jvm.functions.Function1;
import kotlinjvm.Intrinsics;
import kotlin.reflect.KProperty;

public final class LiveDataObserver implements Observer {

    /**
     * 0 selects the EditSpeedFragment branch, and any other value selects the HomeFragment branch.
     */
    public final int mode;

    public final Function1 callback;

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        Function1 callback = this.callback;
        switch (mode) {
            case 0: {
                KProperty<Object>[] kPropertyArr = EditSpeedFragment.delegatedProperties;
                Intrinsics.f(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                KProperty<Object>[] kPropertyArr = HomeFragment.$$delegatedProperties;
                Intrinsics.f(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }

    public LiveDataObserver(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }
}
