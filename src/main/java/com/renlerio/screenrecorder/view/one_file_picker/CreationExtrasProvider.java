/*
 * Supplies, on each invoke, the creation extras of the activity it was built with;
 * OneFilePickerActivity hands an instance to its ViewModelLazy as the extras source.
 */
package com.renlerio.screenrecorder.view.one_file_picker;

import ag.Lambda;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
