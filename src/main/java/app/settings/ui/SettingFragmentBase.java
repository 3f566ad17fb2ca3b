/*
 * Wraps the host context once in a Hilt fragment context wrapper and returns that wrapper from
 * getContext. The component manager is built lazily with double-checked locking. Both onAttach
 * overloads create the wrapper before injecting, and the injected flag limits injection to the
 * first attach. The layout inflater is cloned into a wrapper built around it, so inflated views
 * get the component context as well.
 */
package app.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renlerio.screenrecorder.view.setting.SettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of {@link SettingFragment}: wraps the fragment context and injects the fragment once.
 */
public abstract class SettingFragmentBase extends app.base.BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    // The initial Fragment Context wrapper.
    public ContextWrapper contextWrapper;

    /**
     * Set from Hilt's get-context-fix flag; when true, getContext keeps returning the wrapper even
     * after the fragment's own context becomes null.
     */
    public boolean componentReady;

    /**
     * The field is volatile so the unlocked first check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SettingFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !componentReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper is made once per instance and reused by later attaches, which is why
        // onAttach(Activity) checks that it still leads to the same Activity.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentReady =
                    dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before injecting, so any later attach through either overload skips
            // injection.
            injected = true;
            ((SettingInjector) generatedComponent()).injectFragment((SettingFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);
        // The check requires either no wrapper yet or that findActivity on it gives this same Activity.
        // The message names a retained fragment reattached elsewhere.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == context, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SettingInjector) generatedComponent()).injectFragment((SettingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path reads the volatile field without locking, and
        // only the first callers wait on componentLock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
