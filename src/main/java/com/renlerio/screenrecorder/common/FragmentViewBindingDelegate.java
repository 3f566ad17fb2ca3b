package com.renlerio.screenrecorder.common;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.animation2.TaggedCallback;

import kotlin.jvm.functions.Function1;

/**
 * Property delegate for a fragment's view binding: the binding is made from requireView() on first
 * use and kept until the view is destroyed. When the fragment is created it watches the view's
 * lifecycle owners (TaggedCallback kind 3), which add a FragmentViewBindingObserver to each view's
 * lifecycle to drop the binding.
 */
public final class FragmentViewBindingDelegate<T> {
    public final Fragment fragment;
    public final Function1<? super View, ? extends T> viewBindingFactory;
    public T binding;

    public FragmentViewBindingDelegate(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory) {
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;
        final FragmentViewBindingDelegate<T> delegate = this;
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                delegate.fragment.getViewLifecycleOwnerLiveData().observe(delegate.fragment,
                        new TaggedCallback(3, delegate));
            }
        });
    }

    /** The binding of the current view; throws when the view is not there. */
    public T getValue(Fragment thisRef, Object property) {
        T current = binding;
        if (current != null) {
            return current;
        }
        Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        current = viewBindingFactory.invoke(thisRef.requireView());
        binding = current;
        return current;
    }
}
