/*
 * Returns the fragment it was built with; PhotoFragment wraps it in ParentStoreOwnerProvider as
 * the first link of its view model owner chain.
 */
package com.renlerio.screenrecorder.view.photo;

import ag.Lambda;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
