/*
 * Holds state for PhotoFragment: state and mutableState are one LiveData object, which the
 * fragment sets to IDLE before a load and observes through state. It also keeps a MediaScanner and
 * an items list.
 */
package com.renlerio.screenrecorder.view.photo;

import androidx.lifecycle.MutableLiveData;

import app.base.AppViewModel;
import app.media2.MediaScanner;
import app.photo.ui.PhotoState;

import filepicker.MediaItem;

import java.util.ArrayList;

public final class PhotoViewModel extends AppViewModel {
    public final MediaScanner repository;
    public final MutableLiveData<PhotoState> mutableState = new MutableLiveData<>();
    public final MutableLiveData state;
    public final ArrayList<MediaItem> items;

    public PhotoViewModel(MediaScanner mediaScanner) {
        this.repository = mediaScanner;
        this.state = this.mutableState;
        this.items = new ArrayList<>();
    }
}
