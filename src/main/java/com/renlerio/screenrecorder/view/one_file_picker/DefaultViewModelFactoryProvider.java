/*
 * Supplies the held activity's default ViewModelProvider.Factory when invoked, so
 * OneFilePickerActivity's ViewModelLazy can build its view model with it.
 */
package com.renlerio.screenrecorder.view.one_file_picker;

import ag.Intrinsics;
import ag.Lambda;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // The factory passes a not-null check, labelled with its name, before it is returned as a
        // plain Object.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
