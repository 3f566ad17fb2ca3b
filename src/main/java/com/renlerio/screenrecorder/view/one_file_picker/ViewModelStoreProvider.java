/*
 * Hands OneFilePickerActivity's ViewModelLazy the activity's ViewModelStore, the store in which
 * the lazy keeps the view model it creates.
 */
package com.renlerio.screenrecorder.view.one_file_picker;

import ag.Intrinsics;
import ag.Lambda;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Checked for null in the same way as the factory in DefaultViewModelFactoryProvider
        // before it is returned.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
