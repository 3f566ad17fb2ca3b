/*
 * Base fragment that routes its context and layout inflater through Hilt's fragment context
 * wrapper. On first attach it obtains the generated component and calls onPhotoLoaded on it. Both
 * onAttach overloads build the wrapper first and then make the one-time component call, guarded by
 * the injected flag. Whichever overload runs first makes the call, and the other skips it. The
 * component manager is created lazily with double-checked locking, and getContext returns the
 * wrapper once a base context exists.
 */
package app.photo.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import com.renlerio.screenrecorder.view.photo.PhotoFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of {@link PhotoFragment}: wraps the fragment context and injects the fragment
 * the first time it is attached.
 */
public abstract class BasePhotoFragment
        extends BaseFragment
        implements GeneratedComponentManager {
    // region members
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component call, so a second onAttach on the same instance does not repeat it.
     */
    public boolean injected = false;
    /**
     * True when the get-context fix is disabled; getContext then keeps returning the wrapper after
     * the fragment's own context is gone.
     */
    public boolean hasFallbackContext;
    // endregion

    // region constructors
    public BasePhotoFragment(int layoutRes) {
        super(layoutRes);
    }
    // endregion

    // region fragment lifecycle
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before generatedComponent is called.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            OnPhotoLoadedListener entryPoint = (OnPhotoLoadedListener) generatedComponent();
            PhotoFragment fragment = (PhotoFragment) this;
            entryPoint.onPhotoLoaded();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper already built for one activity must not be reused with another. The check
        // fails when the activity the wrapper resolves to differs from the one passed in.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }

        // Throws IllegalStateException with this message when the fragment is attached to a
        // different activity, as happens to a retained fragment.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            OnPhotoLoadedListener entryPoint = (OnPhotoLoadedListener) generatedComponent();
            PhotoFragment fragment = (PhotoFragment) this;
            entryPoint.onPhotoLoaded();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper context, so views it inflates get the fragment's
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    // endregion

    // region dependency injection generated component management
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null. The
        // second check stops two threads that both passed the first check from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    // endregion

    // region overrides
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and no fallback is allowed. Otherwise it
        // creates the wrapper if needed and returns it, even after detach when the fallback flag
        // is set.
        if (super.getContext() == null && !this.hasFallbackContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }
    // endregion

    // region utils
    public final void initContextWrapper() {
        // Built once: later calls keep the first wrapper and its fallback flag, which is why
        // onAttach(Activity) checks the wrapper against the new activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
    // endregion
}
