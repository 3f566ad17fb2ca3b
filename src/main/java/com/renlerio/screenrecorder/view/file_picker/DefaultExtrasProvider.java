/*
 * Zero-argument function that, each time it is invoked, returns the held activity's default
 * ViewModel creation extras; FilePickerActivity passes it to ViewModelLazy as the extras source.
 */
package com.renlerio.screenrecorder.view.file_picker;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import runtime.KotlinLambda;

public final class DefaultExtrasProvider extends KotlinLambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public DefaultExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
