package app.edit;

import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renlerio.screenrecorder.R;

import java.util.ArrayList;
import java.util.Iterator;

import config.ConfigReader;
import app.nav.bottom.MediaConstants;
import databinding.FragmentRecyclerViewBinding;
import app.editvideo.EditVideoViewModel;
import app.editvideo.VideoEvent;
import functions.ValueConsumer;
import kotlinjvm.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import model.EditVideoItem;
import model.ResolutionItem;
import touch.DragCallback;
import viewcompat.GestureDetectorCompat;

/**
 * Runs when a Unit value arrives. It attaches the clip adapter and a drag helper to the fragment's
 * list, picks a default resolution and fills the resolution list. It then posts event 3 and
 * refreshes.
 */
public final class ResolutionObserver<T> implements ValueConsumer {

    public final EditVideoControllerFragment fragment;

    public ResolutionObserver(EditVideoControllerFragment editVideoControllerFragment) {
        this.fragment = editVideoControllerFragment;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.f((Unit) obj, "it");
        KProperty<Object>[] kPropertyArr = EditVideoControllerFragment.delegatedProperties;
        final EditVideoControllerFragment editVideoControllerFragment = this.fragment;
        FragmentRecyclerViewBinding binding = editVideoControllerFragment.getBinding();
        binding.recyclerView.setAdapter(editVideoControllerFragment.adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragCallback(editVideoControllerFragment));
        RecyclerView recyclerView = editVideoControllerFragment.getBinding().recyclerView;
        // The helper is rebound only when it is not already on this list. If it has an old list,
        // it is fully detached from that list first.
        RecyclerView recyclerView2 = itemTouchHelper.r;
        if (recyclerView2 != recyclerView) {
            RecyclerView.OnItemTouchListener onItemTouchListener = itemTouchHelper.z;
            if (recyclerView2 != null) {
                recyclerView2.c0(itemTouchHelper);
                RecyclerView recyclerView3 = itemTouchHelper.r;
                // Removes the item touch listener and clears it as the active one, so the old list
                // stops routing touches to this helper.
                recyclerView3.N.remove(onItemTouchListener);
                if (recyclerView3.O == onItemTouchListener) {
                    recyclerView3.O = null;
                }
                ArrayList arrayList = itemTouchHelper.r.c0;
                if (arrayList != null) {
                    arrayList.remove(itemTouchHelper);
                }
                ArrayList arrayList2 = itemTouchHelper.p;
                int size = arrayList2.size();
                // Runs once per pending recover animation, cancelling it and letting the callback
                // clear its view. The list is emptied afterwards.
                while (true) {
                    size--;
                    if (size < 0) {
                        break;
                    }
                    ItemTouchHelper.RecoverAnimation recoverAnimation = (ItemTouchHelper.RecoverAnimation) arrayList2.get(0);
                    recoverAnimation.g.cancel();
                    RecyclerView recyclerView4 = itemTouchHelper.r;
                    RecyclerView.ViewHolder viewHolder = recoverAnimation.e;
                    itemTouchHelper.m.a(recyclerView4, viewHolder);
                }
                arrayList2.clear();
                itemTouchHelper.w = null;
                // The velocity tracker is recycled and nulled. The gesture listener is switched
                // off before it is dropped.
                VelocityTracker velocityTracker = itemTouchHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    itemTouchHelper.t = null;
                }
                ItemTouchHelper.ItemTouchHelperGestureListener gestureListener = itemTouchHelper.y;
                if (gestureListener != null) {
                    gestureListener.x = false;
                    itemTouchHelper.y = null;
                }
                if (itemTouchHelper.x != null) {
                    itemTouchHelper.x = null;
                }
            }
            itemTouchHelper.r = recyclerView;
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                // Swipe escape velocities come from resources and touch slop from the new list's
                // context, so all three follow that list's display density.
                itemTouchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                itemTouchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                itemTouchHelper.q = ViewConfiguration.get(itemTouchHelper.r.getContext()).getScaledTouchSlop();
                // Registers as item decoration, item touch listener and child-attach listener. The
                // child-attach list is created on first use.
                itemTouchHelper.r.j(itemTouchHelper);
                itemTouchHelper.r.N.add(onItemTouchListener);
                RecyclerView recyclerView5 = itemTouchHelper.r;
                if (recyclerView5.c0 == null) {
                    recyclerView5.c0 = new ArrayList();
                }
                recyclerView5.c0.add(itemTouchHelper);
                // A new gesture detector is built on each attach, bound to the new list's context.
                itemTouchHelper.y = itemTouchHelper.new ItemTouchHelperGestureListener();
                itemTouchHelper.x = new GestureDetectorCompat(itemTouchHelper.r.getContext(), itemTouchHelper.y);
            }
        }
        EditVideoViewModel editVideoViewModel = editVideoControllerFragment.viewModel;
        if (editVideoViewModel == null) {
            // viewModel must be assigned before this runs; otherwise this branch ends in a throw.
            Intrinsics.l("viewModel");
            throw null;
        }
        ArrayList<EditVideoItem> arrayList3 = editVideoViewModel.videos;
        // The smaller of the two bounds from valueRange over all clips. The chosen resolution must
        // not exceed it.
        int iMin = Math.min(ConfigReader.valueRange(arrayList3).minValue, ConfigReader.valueRange(arrayList3).maxValue);
        // Pick the first resolution not above the smallest dimension, else the last one
        Iterator<Integer> it = MediaConstants.videoHeights.iterator();
        int iIntValue;
        // The result depends on list order. With 1080, 720, 480 and a limit of 700, 1080 and 720
        // are skipped and 480 is taken.
        do {
            if (!it.hasNext()) {
                iIntValue = ((Number) ConfigReader.last(MediaConstants.videoHeights)).intValue();
                break;
            }
            Object next = it.next();
            Intrinsics.e(next, "Constants.resolutions");
            iIntValue = ((Number) next).intValue();
        } while (iMin < iIntValue);
        editVideoViewModel.selectedResolution = iIntValue;
        Iterator<Integer> it2 = MediaConstants.videoHeights.iterator();
        // Always true, so each item's third flag equals its second.
        boolean z = true;
        while (true) {
            boolean zHasNext = it2.hasNext();
            // Items are appended to this list; nothing here empties it first.
            ArrayList<ResolutionItem> arrayList4 = editVideoViewModel.resolutions;
            if (!zHasNext) {
                MutableLiveData<VideoEvent> mutableLiveData = editVideoViewModel.events;
                VideoEvent videoEvent = VideoEvent.INITIAL;
                int i = editVideoViewModel.selectedResolution;
                int i2 = editVideoViewModel.selectedQuality;
                Intrinsics.f(arrayList4, "resolutions");
                // Carries the filled list, the chosen resolution and the current quality.
                // refresh(true) runs only after the event is posted.
                mutableLiveData.i(new VideoEvent(3, "", arrayList4, Integer.valueOf(i), Integer.valueOf(i2)));
                EditVideoViewModel editVideoViewModel2 = editVideoControllerFragment.viewModel;
                if (editVideoViewModel2 != null) {
                    editVideoViewModel2.refresh(true);
                    return;
                } else {
                    Intrinsics.l("viewModel");
                    throw null;
                }
            }
            Object next2 = it2.next();
            Intrinsics.e(next2, "Constants.resolutions");
            int iIntValue3 = ((Number) next2).intValue();
            // selectedResolution was taken from this same list, so at least one item is marked
            // selected.
            arrayList4.add(new ResolutionItem(iIntValue3, iIntValue3 == editVideoViewModel.selectedResolution, iIntValue3 == editVideoViewModel.selectedResolution ? z : false));
        }
    }
}
