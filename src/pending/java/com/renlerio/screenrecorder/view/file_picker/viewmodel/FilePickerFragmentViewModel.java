package com.renlerio.screenrecorder.view.file_picker.viewmodel;

import androidx.lifecycle.t_2;

import app.base.AppViewModel;

import common.ErrorConsumer;

import filepicker.MediaItem;
import filepicker.PageState;

import java.util.ArrayList;
import java.util.TreeMap;

import app.media2.MediaScanner;

import ordering.KeyComparator;

import pickermodel.FileLoadTask;
import pickermodel.FilesLoadedConsumer;

import runtime.Preconditions;

import scheduling.TaskScheduler;

import schedulers.SchedulerProvider;

import single.CallableSingle;
import single.ObserveOnSingle;
import single.SubscribeOnSingle;

import subscribers.CallbackSubscriber;

import uithread.MainThreadScheduler;

/**
 * Loads the files for one picker page off the main thread and publishes that page's state.
 */
public final class FilePickerFragmentViewModel extends AppViewModel {
    public final MediaScanner repository;
    public final t_2<PageState> _mImageState;
    /**
     * state and _mImageState are the same object; this class writes through _mImageState.
     */
    public final t_2 state;

    public final ArrayList<MediaItem> selectedItems;
    public final TreeMap sortedFiles;

    public FilePickerFragmentViewModel(MediaScanner repository) {
        super();
        this.repository = repository;
        t_2<PageState> imageState = new t_2<>();
        this._mImageState = imageState;
        this.state = imageState;
        this.selectedItems = new ArrayList<>();
        // Keys are ordered by KeyComparator.INSTANCE, not by their natural order.
        this.sortedFiles = new TreeMap<>(KeyComparator.INSTANCE);
    }

    public final void loadFiles(int fileType) {
        // The type is checked before the LOADING state is set.
        Preconditions.requireValid(fileType, "fileType");
        this._mImageState.j(PageState.LOADING);

        // Run the loader on a scheduler and hand its result to the consumer
        FileLoadTask loadTask = new FileLoadTask(fileType, this);
        SubscribeOnSingle subscribed = new CallableSingle<>(loadTask).I(SchedulerProvider.BACKGROUND);
        TaskScheduler mainScheduler = MainThreadScheduler.get();
        // The loaded result is delivered on the main thread scheduler, not on the background one.
        android.support.v4.media.a_2 observed = new ObserveOnSingle<>(subscribed, mainScheduler);
        FilesLoadedConsumer loadedConsumer = new FilesLoadedConsumer<>(this);
        observed.F(new CallbackSubscriber<>(loadedConsumer, ErrorConsumer.DEFAULT));
    }
}
