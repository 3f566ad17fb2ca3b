/*
 * Runs when a Unit signal arrives through an RxJava Consumer and sets up the video list of an
 * EditVideoControllerFragment. It installs the fragment's adapter and a drag helper on the video
 * RecyclerView, then picks a default output height from MediaConstants.videoHeights. It rebuilds
 * the view model's resolution rows and posts them on the events LiveData. Finally it asks the view
 * model to refresh its videos and total duration.
 */
package app.edit;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import config.ConfigReader;
import app.nav.bottom.MediaConstants;
import app.ui.binding.EditVideoControllerBinding;
import app.editvideo.EditVideoViewModel;
import app.editvideo.VideoEvent;
import io.reactivex.rxjava3.functions.Consumer;
import kotlinjvm.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import model.EditVideoItem;
import model.ResolutionItem;
import touch.DragCallback;

public final class ResolutionObserver<T> implements Consumer {

    public final EditVideoControllerFragment fragment;

    public ResolutionObserver(EditVideoControllerFragment editVideoControllerFragment) {
        this.fragment = editVideoControllerFragment;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.f((Unit) obj, "it");
        KProperty<Object>[] kPropertyArr = EditVideoControllerFragment.delegatedProperties;
        final EditVideoControllerFragment editVideoControllerFragment = this.fragment;
        EditVideoControllerBinding binding = editVideoControllerFragment.getBinding();
        binding.recyclerViewVideo.setAdapter(editVideoControllerFragment.adapter);
        // Each call attaches a fresh ItemTouchHelper, with DragCallback handling the touch
        // gestures on the rows.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragCallback(editVideoControllerFragment));
        RecyclerView recyclerView = editVideoControllerFragment.getBinding().recyclerViewVideo;
        itemTouchHelper.attachToRecyclerView(recyclerView);
        EditVideoViewModel editVideoViewModel = editVideoControllerFragment.viewModel;
        if (editVideoViewModel == null) {
            Intrinsics.l("viewModel");
            throw null;
        }
        ArrayList<EditVideoItem> arrayList3 = editVideoViewModel.videos;
        // The limit compared against each height is the smaller of the two bounds that
        // ConfigReader.valueRange reports for the videos.
        int iMin = Math.min(ConfigReader.valueRange(arrayList3).minValue, ConfigReader.valueRange(arrayList3).maxValue);
        // Pick the first resolution not above the smallest dimension, else the last one
        Iterator<Integer> it = MediaConstants.videoHeights.iterator();
        int iIntValue;
        // Worked example with heights 1080, 720, 480 and a limit of 700: 1080 and 720 exceed it,
        // so the loop continues, and 480 ends it. With a limit of 300 no height passes, so the
        // last one, 480, is used.
        do {
            if (!it.hasNext()) {
                iIntValue = ((Number) ConfigReader.last(MediaConstants.videoHeights)).intValue();
                break;
            }
            Object next = it.next();
            Intrinsics.e(next, "Constants.resolutions");
            iIntValue = ((Number) next).intValue();
        } while (iMin < iIntValue);
        editVideoViewModel.defaultHeight = iIntValue;
        editVideoViewModel.resolutionItems.clear();
        Iterator<Integer> it2 = MediaConstants.videoHeights.iterator();
        boolean z = true;
        while (true) {
            boolean zHasNext = it2.hasNext();
            // The list was emptied above, so a later load does not repeat the rows.
            ArrayList<ResolutionItem> arrayList4 = editVideoViewModel.resolutionItems;
            if (!zHasNext) {
                MutableLiveData<VideoEvent> mutableLiveData = editVideoViewModel.events;
                VideoEvent videoEvent = VideoEvent.INITIAL;
                int i = editVideoViewModel.defaultHeight;
                int i2 = editVideoViewModel.frameRate;
                Intrinsics.f(arrayList4, "resolutions");
                // Event code 3 carries the rows, the chosen default height and the view model's
                // current frame rate. setValue must be called on the main thread.
                mutableLiveData.setValue(new VideoEvent(3, "", arrayList4, Integer.valueOf(i), Integer.valueOf(i2)));
                EditVideoViewModel editVideoViewModel2 = editVideoControllerFragment.viewModel;
                if (editVideoViewModel2 != null) {
                    // These run after the event is posted, and setValue delivers to active
                    // observers at once, so those observers have already seen the new rows.
                    editVideoViewModel2.notifyVideosChanged(true);
                    editVideoViewModel2.calculateTotalDuration();
                    return;
                } else {
                    Intrinsics.l("viewModel");
                    throw null;
                }
            }
            Object next2 = it2.next();
            Intrinsics.e(next2, "Constants.resolutions");
            int iIntValue3 = ((Number) next2).intValue();
            // z stays true, so both flags are true for any row whose height equals defaultHeight
            // and false for every other row. A duplicate height in the list would mark each copy.
            arrayList4.add(new ResolutionItem(iIntValue3, iIntValue3 == editVideoViewModel.defaultHeight, iIntValue3 == editVideoViewModel.defaultHeight ? z : false));
        }
    }
}
