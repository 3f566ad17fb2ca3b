/*
 * Holds the home screen's state: the media scanner passed in, a t_2 holder typed to
 * HomeFragmentEvent, and a list of media items; the constructor only creates them empty and starts
 * no loading.
 */
package com.renlerio.screenrecorder.view.home;

import androidx.lifecycle.t_2;

import app.base.AppViewModel;

import filepicker.MediaItem;

import state.HomeFragmentEvent;

import java.util.ArrayList;

import app.media2.MediaScanner;

public final class HomeFragmentViewModel extends AppViewModel {
    public final MediaScanner repository;
    public final t_2<HomeFragmentEvent> homeState;
    public final t_2 state;
    public final ArrayList<MediaItem> items;

    public HomeFragmentViewModel(MediaScanner repository) {
        super();
        this.repository = repository;
        t_2<HomeFragmentEvent> homeState = new t_2<>();
        this.homeState = homeState;
        // state and homeState are the same object; writers go through homeState.
        this.state = homeState;
        this.items = new ArrayList<>();
    }
}
