/*
 * Picks the ViewModelProvider.Factory for PhotoFragment's view model. The owner taken from the
 * shared lazy supplies it when it implements HasDefaultViewModelProviderFactory and returns a
 * non-null factory; in every other case the fragment's own default factory is used.
 */
package com.renlerio.screenrecorder.view.photo;

import ag.Intrinsics;
import ag.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import common.ApplicationContexts;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public DefaultFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerOf = ApplicationContexts.ownerOf(this.ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        ViewModelProvider.Factory factory;
        // The assignment inside the condition runs only when factoryOwner is non-null, so a
        // missing owner interface and a null factory both fall through to the fragment.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
