/*
 * Runs the clip list and feature strip of the video editor: onViewCreated builds the five feature
 * items, attaches the feature adapter after a background setup Single, wires sliderVideo and the
 * imgViewAddVideo click, and observes the view model's events. Clip edits work directly on the
 * videos list and currentSelectedVideo of the EditVideoViewModel shared through the host activity,
 * then post VideoEvent values on its events and, for removals and copies, call
 * notifyVideosChanged. Some feature choices instead put one of EditVideoActivity's fragments into
 * linearFeature on the back stack and record a currentView value. The listener methods read
 * viewModel, so they rely on onViewCreated having run.
 */
package app.edit;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.renlerio.screenrecorder.R;
import app.base.BaseFragment;
import app.compress.ActionClickListener;
import app.editvideo.EditVideoViewModel;
import app.editvideo.VideoEvent;
import app.editvideo.VideoTypeToken;
import com.renlerio.screenrecorder.app.listener.FeatureSelectionListener;
import com.renlerio.screenrecorder.app.listener.VideoActionListener;
import model.EditVideoItem;
import com.renlerio.screenrecorder.app.model.FeatureItem;
import app.ui.binding.EditVideoControllerBinding;
import utils.FileUtils;
import common.ErrorConsumer;
import com.renlerio.screenrecorder.common.FragmentViewBindingDelegate;
import common.IoUtils;
import common.ViewUtils;
import ui.editor.adapters.SegmentAdapter;
import ui.editor.adapters.VideoAdapter;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

public final class EditVideoControllerFragment extends BaseFragment implements VideoActionListener, FeatureSelectionListener {
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    /**
     * Built in the constructor from EditVideoControllerBinder.BINDER; getBinding reads the current
     * binding through it.
     */
    public final FragmentViewBindingDelegate bindingDelegate;
    public final String tag = "EditVideoControllerFragment";
    /**
     * Empty until onViewCreated replaces it with the five feature items.
     */
    public ArrayList<FeatureItem> features;
    /**
     * Shared with the host activity's other fragments and set in onViewCreated, so the listener
     * methods below need that to have run first.
     */
    public EditVideoViewModel viewModel;
    public VideoAdapter adapter;
    /**
     * Put on recyclerViewFeature by AdapterAttachConsumer after the background setup finishes, not
     * during onViewCreated itself.
     */
    public SegmentAdapter featureAdapter;
    
    /**
     * Registered in the constructor, before the fragment is created, as the Activity Result API
     * requires.
     */
    public final ActivityResultLauncher<android.content.Intent> pickVideoLauncher;

    // Property reference handed to the binding delegate
    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        properties[0] = new ag.n_2(EditVideoControllerFragment.class,
                "getBinding()Lcom/renlerio/screenrecorder/databinding/FragmentEditVideoControllerBinding;");
        delegatedProperties = properties;
    }
    
    public final EditVideoControllerBinding getBinding() {
        return (EditVideoControllerBinding)this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final EditVideoActivity getEditActivity() {
        // Throws if the fragment is not attached, and the cast fails unless the host is an
        // EditVideoActivity.
        return (EditVideoActivity)this.requireActivity();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity activity = this.requireActivity();
        // Scoped to the activity, so this fragment and PreCutFragment get the same
        // EditVideoViewModel and its videos list.
        this.viewModel = new ViewModelProvider(activity).get(EditVideoViewModel.class);
        final String s = this.getString(R.string.precut);
        final String s2 = this.getString(R.string.speed);
        final String s3 = this.getString(R.string.volume);
        final String s4 = this.getString(R.string.copy);
        final String s5 = this.getString(R.string.rotate);
        // The order here sets list positions: pre-cut, speed, volume, copy, rotate, each with its
        // icon and label.
        this.features = IoUtils.arrayListOf(new FeatureItem[] { new FeatureItem(R.drawable.ic_video_pre_cut, s), new FeatureItem(R.drawable.ic_video_speed, s2), new FeatureItem(R.drawable.ic_video_volume, s3), new FeatureItem(R.drawable.ic_video_copy, s4), new FeatureItem(R.drawable.ic_video_rotate, s5) });

        // Runs the setup callable on a background scheduler, then attaches the feature adapter on the main thread
        Single<Object> setupSingle = Single.fromCallable(new SetupAdapterCallable(0, this)).subscribeOn(Schedulers.io());
        Single<Object> observedSingle = setupSingle.observeOn(AndroidSchedulers.mainThread());
        AdapterAttachConsumer<Object> attachConsumer = new AdapterAttachConsumer<>(this);
        ErrorConsumer errorConsumer = ErrorConsumer.INSTANCE;
        // Failures of the setup callable go to ErrorConsumer.INSTANCE instead of reaching the
        // attach step.
        observedSingle.subscribe(attachConsumer, errorConsumer);

        this.getBinding().sliderVideo.addOnChangeListener(new SliderChangeListener(this));
        com.google.android.material.slider.Slider slider = this.getBinding().sliderVideo;
        // Pauses playback while the thumb is dragged and reschedules the activity's
        // hideControlsTask 100 ms after release.
        slider.addOnSliderTouchListener(new SliderChangeListener2(this));
        this.getBinding().imgViewAddVideo.setOnClickListener(new ActionClickListener(2, this));
        final LiveData editState = this.viewModel.events;
        // The fragment's view is the lifecycle owner, so this observer is removed when the view
        // is destroyed.
        editState.observe(this.getViewLifecycleOwner(), new LiveDataObserver(0, new EditVideoAdapterHandler(this)));
    }

    @Override
    public void selectVideo(final int i) {
        final EditVideoViewModel viewModel = this.viewModel;
        viewModel.selectVideo(i);
    }

    @Override
    public void removeVideo(final int i) {
        final EditVideoViewModel viewModel = this.viewModel;
        final ArrayList<EditVideoItem> videos = viewModel.videos;
        // Needs at least two clips, so one always remains after removal; with a single clip the
        // call does nothing.
        if (videos.size() >= 2) {
            videos.remove(i);
            final androidx.lifecycle.t_2<VideoEvent> events = viewModel.events;
            // The removal event goes out first with the removed index, before any selection event
            // for the clip that takes its place.
            events.i(new VideoEvent(8, "", Integer.valueOf(i), null, 24));
            // The clip that slid into index i takes the selection; removing index 0 of three
            // leaves two and selects the new index 0.
            if (i < videos.size()) {
                videos.get(i).selected = true;
                events.i(VideoEvent.VideoEventFactory.ofIndex(i));
            }
            else if (i == videos.size()) {
                videos.get(i - 1).selected = true;
                final int current = viewModel.currentSelectedVideo;
                if (current > 0) {
                    viewModel.currentSelectedVideo = current - 1;
                }
                events.i(VideoEvent.VideoEventFactory.ofIndex(i - 1));
            }
            // Reports the removed index together with the new clip count.
            events.i(new VideoEvent(12, "", Integer.valueOf(i), Integer.valueOf(videos.size()), 16));
            viewModel.notifyVideosChanged(true);
        }
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void refreshTimeline() {
        final EditVideoViewModel viewModel = this.viewModel;
        final androidx.lifecycle.t_2<VideoEvent> events = viewModel.events;
        // Same count event that removeVideo posts last, but with index 0, followed by the same
        // notifyVideosChanged call.
        events.i(new VideoEvent(12, "", Integer.valueOf(0), Integer.valueOf(viewModel.videos.size()), 16));
        viewModel.notifyVideosChanged(true);
    }

    @Override
    public void onFeatureSelected(final int n) {
        // n picks the action; values outside 0 to 4 do nothing.
        switch (n) {
            case 0: {
                // Pauses, calls setPlayWhenReady(true), then replaces the linearFeature content
                // with mainFragment; the back-stack entry lets Back restore the previous content.
                final EditVideoActivity editActivity = this.getEditActivity();
                editActivity.pausePlayback();
                editActivity.setPlayWhenReady(true);
                final FragmentTransaction transaction = editActivity.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.linearFeature, editActivity.mainFragment);
                transaction.addToBackStack(null);
                transaction.commit();
                editActivity.hideMainControls();
                editActivity.currentView = 4;
                break;
            }
            case 1: {
                final EditVideoActivity editActivity = this.getEditActivity();
                // Adds settingsFragment over the current content rather than replacing it, and
                // does not pause playback first.
                final FragmentTransaction transaction = editActivity.getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.linearFeature, editActivity.settingsFragment);
                transaction.addToBackStack(null);
                transaction.commit();
                editActivity.hideMainControls();
                editActivity.currentView = 6;
                break;
            }
            case 2: {
                final EditVideoActivity editActivity = this.getEditActivity();
                // Like the first case but adds playerControllerFragment on top, and also hides the
                // activity's linearPlayerController row.
                editActivity.pausePlayback();
                editActivity.setPlayWhenReady(true);
                final FragmentTransaction transaction = editActivity.getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.linearFeature, editActivity.playerControllerFragment);
                transaction.addToBackStack(null);
                transaction.commit();
                editActivity.hideMainControls();
                final LinearLayout playerController = editActivity.binding.linearPlayerController;
                ViewUtils.hide(playerController);
                editActivity.currentView = 5;
                break;
            }
            case 3: {
                final EditVideoViewModel viewModel = this.viewModel;
                final ArrayList<EditVideoItem> videos = viewModel.videos;
                // Gson.fromJson builds a new EditVideoItem from the JSON text, so the copy and the
                // original are separate objects.
                final Object copy = new com.google.gson.Gson().fromJson(FileUtils.toJson(videos.get(viewModel.currentSelectedVideo)), new VideoTypeToken().getType());
                final EditVideoItem copyVideo = (EditVideoItem)copy;
                // The copy is unselected so the highlight stays on the original.
                copyVideo.selected = false;
                // Inserted right after the selected clip with currentSelectedVideo unchanged, so
                // clips A B with A selected become A A' B and A stays selected.
                videos.add(viewModel.currentSelectedVideo + 1, copyVideo);
                final androidx.lifecycle.t_2<VideoEvent> events = viewModel.events;
                events.i(VideoEvent.VideoEventFactory.ofCopy(viewModel.currentSelectedVideo, videos.size()));
                viewModel.notifyVideosChanged(true);
                break;
            }
            case 4: {
                final EditVideoViewModel viewModel = this.viewModel;
                final ArrayList<EditVideoItem> videos = viewModel.videos;
                // Steps rotation down by 90 and lifts negative results by 360: 0 becomes -90 then
                // 270, and 270 becomes 180.
                videos.get(viewModel.currentSelectedVideo).rotation -= 90;
                if (videos.get(viewModel.currentSelectedVideo).rotation < 0) {
                    videos.get(viewModel.currentSelectedVideo).rotation += 360;
                }
                // A quarter turn swaps the frame's sides, so a 1920 by 1080 clip is stored as 1080
                // by 1920.
                final int width = videos.get(viewModel.currentSelectedVideo).width;
                videos.get(viewModel.currentSelectedVideo).width = videos.get(viewModel.currentSelectedVideo).height;
                videos.get(viewModel.currentSelectedVideo).height = width;
                // Publishes the changed clip through emitSelectedVideo; no list event is posted
                // here.
                viewModel.emitSelectedVideo();
                break;
            }
        }
        
    }

    @Override
    public void onItemMoved(final int n, final int n2) {
        final EditVideoViewModel viewModel = this.viewModel;
        // Swaps the two entries; with A B C and n = 0, n2 = 2 the list becomes C B A.
        Collections.swap(viewModel.videos, n, n2);
        // The highlighted clip moves with its item, so the index that edits act on follows it.
        if (viewModel.currentSelectedVideo == n) viewModel.currentSelectedVideo = n2;
        else if (viewModel.currentSelectedVideo == n2) viewModel.currentSelectedVideo = n;
        viewModel.events.i(new VideoEvent(13, "", Integer.valueOf(n), Integer.valueOf(n2), 16));
    }

    @Override
    public void onCompleted() {
    }

    public EditVideoControllerFragment() {
        super(R.layout.fragment_edit_video_controller);
        this.bindingDelegate = FileUtils.viewBinding(this, EditVideoControllerBinder.BINDER);
        this.features = new ArrayList<>();
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // ItemsResultListener receives the result of any activity started through
        // pickVideoLauncher.
        this.pickVideoLauncher = this.registerForActivityResult(contract, new ItemsResultListener(this));
    }
}
