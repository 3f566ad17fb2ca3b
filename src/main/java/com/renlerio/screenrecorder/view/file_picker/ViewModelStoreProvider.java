/*
 * Zero-argument function that ViewModelLazy calls for the store that holds FilePickerViewModel;
 * returning the activity's own ViewModelStore scopes the view model to that activity, so it
 * outlives configuration changes and is cleared when the activity finishes.
 */
package com.renlerio.screenrecorder.view.file_picker;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import runtime.Intrinsics;
import runtime.KotlinLambda;

public final class ViewModelStoreProvider extends KotlinLambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.$this_viewModels.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
