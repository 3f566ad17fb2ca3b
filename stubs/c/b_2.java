// Alias: stands for androidx.activity.contextaware.OnContextAvailableListener (activity); a is its
// onContextAvailable, whose Context the code does not use.
package c;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface b_2 extends OnContextAvailableListener {
    void a();

    @Override
    default void onContextAvailable(Context context) {
        a();
    }
}
