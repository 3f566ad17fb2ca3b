/*
 * Gives PhotoFragment's view model lazy the ViewModelStore of the owner that
 * ApplicationContexts.ownerOf takes from the shared lazy, the same owner the extras and factory
 * providers read.
 */
package com.renlerio.screenrecorder.view.photo;

import ag.Intrinsics;
import ag.Lambda;

import androidx.lifecycle.ViewModelStore;

import common.ApplicationContexts;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ApplicationContexts.ownerOf(this.ownerLazy).getViewModelStore();
        // Unlike the extras and factory providers, there is no fallback here: the owner must
        // supply a store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
