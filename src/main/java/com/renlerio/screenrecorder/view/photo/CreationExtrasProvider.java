/*
 * Produces creation extras for PhotoFragment's view model from the owner that
 * ApplicationContexts.ownerOf takes from the shared lazy. If that owner implements
 * HasDefaultViewModelProviderFactory and returns extras, those are used.
 */
package com.renlerio.screenrecorder.view.photo;

import ag.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import common.ApplicationContexts;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerOf = ApplicationContexts.ownerOf(this.ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // Otherwise, including when the owner returns null extras, CreationExtras.Empty is
        // returned, so the result is never null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
