/*
 * Zero-argument function that ViewModelLazy calls to obtain the factory that builds
 * FilePickerViewModel; it returns the activity's default ViewModelProvider.Factory after a
 * not-null check labelled with that property's name.
 */
package com.renlerio.screenrecorder.view.file_picker;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import runtime.Intrinsics;
import runtime.KotlinLambda;

public final class ViewModelFactoryProvider extends KotlinLambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Using the default factory means the view model must be constructible by it.
        ViewModelProvider.Factory factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
