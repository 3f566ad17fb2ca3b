/*
 * Function0 callback that opens the single-file picker for images. The result comes back through
 * the fragment's imagePickerLauncher rather than the launchers used by the other pickers.
 */
package app.edit.listeners;

import android.content.Intent;

import com.renlerio.screenrecorder.view.edit.EditFragment;
import com.renlerio.screenrecorder.view.one_file_picker.OneFilePickerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenImagePicker extends Lambda implements Function0 {
    public final EditFragment fragment;

    @Override
    public final Object invoke() {
        EditFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.requireContext(), OneFilePickerActivity.class);
        // The same picker activity serves images and videos, and this extra tells it which kind to
        // offer.
        intent.putExtra("file_type", "image");
        fragment.imagePickerLauncher.launch(intent);

        return Unit.INSTANCE;
    }

    public OpenImagePicker(EditFragment fragment) {
        super(0);

        this.fragment = fragment;
    }
}
