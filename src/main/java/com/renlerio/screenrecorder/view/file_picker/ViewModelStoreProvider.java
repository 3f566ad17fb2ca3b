package com.renlerio.screenrecorder.view.file_picker;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.Action;

import runtime.Intrinsics;
import runtime.KotlinLambda;

/**
 * Reads the store when invoked. getViewModelStore() throws IllegalStateException if the activity
 * is not yet attached to its application.
 */
public final class ViewModelStoreProvider extends KotlinLambda implements Action {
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
