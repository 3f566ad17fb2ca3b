/*
 * Loads media files for a picker page away from the main thread: loadFiles posts LOADING to the
 * state, runs a FileLoadTask on the IO scheduler, and delivers its result on the main thread to a
 * FilesLoadedConsumer, with errors going to ErrorConsumer.DEFAULT. Every subscription joins one
 * CompositeDisposable that onCleared disposes, so a load still running when the view model is
 * cleared never delivers.
 */
package com.renlerio.screenrecorder.view.file_picker.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.AppViewModel;

import common.ErrorConsumer;

import filepicker.MediaItem;
import filepicker.FilePickerEvent;

import java.util.ArrayList;
import java.util.TreeMap;

import app.media2.MediaScanner;

import ordering.KeyComparator;

import pickermodel.FileLoadTask;
import pickermodel.FilesLoadedConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class FilePickerFragmentViewModel extends AppViewModel {
    public final MediaScanner repository;
    public final MutableLiveData<FilePickerEvent> _mImageState;
    /**
     * Same object as _mImageState, so observers of state see every value set through either name.
     */
    public final MutableLiveData<FilePickerEvent> state;

    public final ArrayList<MediaItem> selectedItems;
    public final TreeMap sortedFiles;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FilePickerFragmentViewModel(MediaScanner repository) {
        super();
        this.repository = repository;
        MutableLiveData<FilePickerEvent> imageState = new MutableLiveData<>();
        this._mImageState = imageState;
        this.state = imageState;
        this.selectedItems = new ArrayList<>();
        // Ordered by KeyComparator rather than by the keys' natural order.
        this.sortedFiles = new TreeMap<>(KeyComparator.INSTANCE);
    }

    public final void loadFiles(int fileType) {
        // setValue is synchronous and must be called on the main thread, so loadFiles must be
        // called from it too.
        this._mImageState.setValue(FilePickerEvent.LOADING);

        // Run the loader on a scheduler and hand its result to the consumer
        FileLoadTask loadTask = new FileLoadTask(fileType, this);
        Single<?> subscribed = Single.fromCallable(loadTask).subscribeOn(Schedulers.io());
        Single<?> observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        FilesLoadedConsumer loadedConsumer = new FilesLoadedConsumer<>(this);
        disposables.add(observed.subscribe(loadedConsumer, ErrorConsumer.DEFAULT));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
