/*
 * Function0 callback that starts FilePickerActivity through the fragment's filePickerLauncher, so
 * the pick result goes to that launcher's callback. PlayerClickDispatcher kind 0 passes it to
 * showAdThen.
 */
package app.edit.listeners;

import android.content.Intent;

import com.renlerio.screenrecorder.view.edit.EditFragment;
import com.renlerio.screenrecorder.view.file_picker.FilePickerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenFilePicker extends Lambda implements Function0 {
    public final EditFragment fragment;

    @Override
    public final Object invoke() {
        EditFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.requireContext(), FilePickerActivity.class);
        fragment.filePickerLauncher.launch(intent);

        return Unit.INSTANCE;
    }

    public OpenFilePicker(EditFragment fragment) {
        // Arity 0 matches the no-argument invoke.
        super(0);

        this.fragment = fragment;
    }
}
