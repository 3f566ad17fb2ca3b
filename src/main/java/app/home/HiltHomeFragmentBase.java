/*
 * Base for HomeFragment that builds its Hilt component lazily and injects the fragment once, in
 * whichever onAttach overload runs first. It also hands out a wrapped Context in three places:
 * getContext returns the wrapper, the layout inflater is cloned onto a wrapper, and the default
 * ViewModel factory goes through Hilt's fragment factory. The wrapper is created once and then
 * kept. For that reason, attaching to a different activity later fails the state check.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.renlerio.screenrecorder.view.home.HomeFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base of {@link HomeFragment} that wraps its context and injects it through Hilt.
 */
public abstract class HiltHomeFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created at most once by ensureContextWrapper and then reused. It wraps the context the
     * fragment had when it was first attached.
     */
    public ContextWrapper contextWrapper;

    /**
     * Lock that guards the first creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();

    /**
     * Marked volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Set only when the wrapper is created. When true, getContext keeps returning the wrapper even
     * after the base context has become null.
     */
    public boolean contextInjected;

    /** Whether the fragment has already been injected. */
    public boolean injected = false;

    /** Constructor for subclasses. */
    public HiltHomeFragmentBase(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // If the fragment is reattached to another activity, the kept wrapper would point at the
        // old one; the state check fails instead.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads share this flag, so injection runs only once even if the
        // platform calls both.
        if (!injected) {
            injected = true;
            ((HomeFragmentComponent) generatedComponent()).inject((HomeFragment) this);
        }
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock entirely.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HomeFragmentComponent) generatedComponent()).inject((HomeFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning onto a wrapper gives views inflated by this fragment the Hilt-aware context
        // instead of the plain one.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInjected is assigned only here, right after the wrapper exists.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Because contextInjected is true only once the wrapper exists, the else branch never
        // builds a wrapper from a null base context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the platform default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
