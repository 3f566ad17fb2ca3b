// Alias: stands for androidx.appcompat.app.AppCompatActivity (appcompat). A is
// addOnContextAvailableListener, D is getSupportFragmentManager, r is
// getDefaultViewModelProviderFactory (an override of r is what the activity answers).
package androidx.appcompat.app;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

public class c_2 extends AppCompatActivity {
    public c_2() {
        super();
    }

    /** addOnContextAvailableListener */
    public final void A(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** getSupportFragmentManager */
    public final FragmentManager D() {
        return getSupportFragmentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return r();
    }

    /** getDefaultViewModelProviderFactory */
    public ViewModelProvider.Factory r() {
        return super.getDefaultViewModelProviderFactory();
    }
}
