/*
 * Hands a finished background load to the picker page: the result is wrapped without inspection,
 * so whatever list arrives is published.
 */
package pickermodel;

import com.renlerio.screenrecorder.view.file_picker.viewmodel.FilePickerFragmentViewModel;

import filepicker.FilePickerEvent;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Main-thread end of FileLoadTask: publishes the loaded items as event 2.
 */
public final class FilesLoadedConsumer<T> implements Consumer<T> {
    public final FilePickerFragmentViewModel viewModel;

    public FilesLoadedConsumer(FilePickerFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(T items) {
        // LiveData allows setValue only on the main thread, so the chain must switch to it before
        // this consumer runs.
        this.viewModel._mImageState.setValue(new FilePickerEvent(2, "", items));
    }
}
