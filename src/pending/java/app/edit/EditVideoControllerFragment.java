package app.edit;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.renlerio.screenrecorder.R;
import app.base.BaseFragment;
import com.renlerio.screenrecorder.app.compress.ActionClickListener;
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

import java.util.ArrayList;
import java.util.Collections;

/**
 * Controller for the edit screen's video list, feature strip and slider. It changes
 * EditVideoViewModel.videos directly and reports each change with a VideoEvent through
 * viewModel.events.
 */
public final class EditVideoControllerFragment extends BaseFragment implements VideoActionListener, FeatureSelectionListener {
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    public final FragmentViewBindingDelegate bindingDelegate;
    public ArrayList<FeatureItem> features;
    public EditVideoViewModel viewModel;
    public VideoAdapter adapter;
    public SegmentAdapter featureAdapter;
    
    public final androidx.fragment.app.o_2 pickVideoLauncher;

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
        return (EditVideoActivity)this.u0();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity activity = this.u0();
        // Scoped to the activity rather than this fragment, so every fragment asking the same
        // activity gets this instance and its videos list.
        this.viewModel = new ViewModelProvider(activity).get(EditVideoViewModel.class);
        final String s = this.getString(R.string.precut);
        final String s2 = this.getString(R.string.speed);
        final String s3 = this.getString(R.string.volume);
        final String s4 = this.getString(R.string.copy);
        final String s5 = this.getString(R.string.rotate);
        // The order here fixes the positions that onFeatureSelected switches on: 0 pre-cut, 1
        // speed, 2 volume, 3 copy, 4 rotate. Keep both in step.
        this.features = IoUtils.arrayListOf(new FeatureItem[] { new FeatureItem(R.drawable.ic_video_pre_cut, s), new FeatureItem(R.drawable.ic_video_speed, s2), new FeatureItem(R.drawable.ic_video_volume, s3), new FeatureItem(R.drawable.ic_video_copy, s4), new FeatureItem(R.drawable.ic_video_rotate, s5) });

        // Runs the setup callable on a background scheduler, then attaches the feature adapter on the main thread
        if_.c_2 setupSingle = new if_.a_2<>(new SetupAdapterCallable(0, this)).I(mf.a_2.a);
        if_.b_2 observedSingle = new if_.b_2<>(setupSingle, af.b_2.a());
        AdapterAttachConsumer<Object> attachConsumer = new AdapterAttachConsumer<>(this);
        ErrorConsumer errorConsumer = ErrorConsumer.DEFAULT;
        observedSingle.F(new hf.a_2<>(attachConsumer, errorConsumer));

        this.getBinding().sliderVideo.a(new SliderChangeListener(this));
        hb.c_2 slider = this.getBinding().sliderVideo;
        slider.J.add(new SliderChangeListener2(this));
        this.getBinding().imgViewAddVideo.setOnClickListener(new ActionClickListener(2, this));
        final LiveData editState = this.viewModel.editState;
        // The activity is the lifecycle owner, so this observer is tied to the activity, not to
        // this fragment's view.
        editState.observe(this.u0(), new LiveDataObserver(0, new EditVideoAdapterHandler(this)));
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
        // Needs two or more videos, so the list never becomes empty. A lone video stays.
        if (videos.size() >= 2) {
            videos.remove(i);
            final androidx.lifecycle.t_2<VideoEvent> events = viewModel.events;
            events.i(new VideoEvent(8, "", i, null, 24));
            // The item that followed the removed one now sits at i and takes the selection.
            if (i < videos.size()) {
                videos.get(i).selected = true;
                events.i(VideoEvent.VideoEventFactory.ofIndex(i));
            }
            else if (i == videos.size()) {
                videos.get(i - 1).selected = true;
                final int current = viewModel.currentIndex;
                if (current > 0) {
                    viewModel.currentIndex = current - 1;
                }
                events.i(VideoEvent.VideoEventFactory.ofIndex(i - 1));
            }
            events.i(new VideoEvent(12, "", i, videos.size(), 16));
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
        events.i(new VideoEvent(12, "", 0, viewModel.videos.size(), 16));
        viewModel.notifyVideosChanged(true);
    }

    @Override
    public void onFeatureSelected(final int n) {
        // Case numbers are positions in the features list built in onViewCreated.
        switch (n) {
            case 0: {
                final EditVideoActivity editActivity = this.getEditActivity();
                editActivity.pausePlayback();
                editActivity.setPlayWhenReady(true);
                final androidx.fragment.app.FragmentManager manager = editActivity.D();
                final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                transaction.e(R.id.linearFeature, editActivity.preCutFragment);
                transaction.c(null);
                transaction.g();
                editActivity.hideMainControls();
                editActivity.currentView = 4;
                break;
            }
            case 1: {
                final EditVideoActivity editActivity = this.getEditActivity();
                final androidx.fragment.app.FragmentManager manager = editActivity.D();
                final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                transaction.d(R.id.linearFeature, editActivity.settingsFragment, null, 1);
                transaction.c(null);
                transaction.g();
                editActivity.hideMainControls();
                editActivity.currentView = 6;
                break;
            }
            case 2: {
                final EditVideoActivity editActivity = this.getEditActivity();
                editActivity.pausePlayback();
                editActivity.setPlayWhenReady(true);
                final androidx.fragment.app.FragmentManager manager = editActivity.D();
                final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                transaction.d(R.id.linearFeature, editActivity.playerControllerFragment, null, 1);
                transaction.c(null);
                transaction.g();
                editActivity.hideMainControls();
                final LinearLayout playerController = editActivity.binding.linearPlayerController;
                ViewUtils.hide(playerController);
                editActivity.currentView = 5;
                break;
            }
            case 3: {
                final EditVideoViewModel viewModel = this.viewModel;
                final ArrayList<EditVideoItem> videos = viewModel.videos;
                // The copy is rebuilt from the current item's JSON rather than sharing its
                // reference.
                final Object copy = new hd.h_2().b(FileUtils.toJson(videos.get(viewModel.currentIndex)), new VideoTypeToken().b);
                final EditVideoItem copyVideo = (EditVideoItem)copy;
                // Cleared so the copy does not also show as selected.
                copyVideo.selected = false;
                // Inserted right after the source. With currentIndex 1, the copy lands at 2 and
                // later items shift up by one.
                videos.add(viewModel.currentIndex + 1, copyVideo);
                final androidx.lifecycle.t_2<VideoEvent> events = viewModel.events;
                events.i(VideoEvent.VideoEventFactory.ofCopy(viewModel.currentIndex, videos.size()));
                viewModel.notifyVideosChanged(true);
                break;
            }
            case 4: {
                final EditVideoViewModel viewModel = this.viewModel;
                final ArrayList<EditVideoItem> videos = viewModel.videos;
                videos.get(viewModel.currentIndex).rotation -= 90;
                // Keeps rotation in 0..359 when it starts in that range. For example, 0 becomes
                // -90, then 270.
                if (videos.get(viewModel.currentIndex).rotation < 0) {
                    videos.get(viewModel.currentIndex).rotation += 360;
                }
                // A quarter turn swaps the dimensions. For example, 1920x1080 becomes 1080x1920.
                final int width = videos.get(viewModel.currentIndex).width;
                videos.get(viewModel.currentIndex).width = videos.get(viewModel.currentIndex).height;
                videos.get(viewModel.currentIndex).height = width;
                viewModel.onVideoRotated();
                break;
            }
        }
        
    }

    @Override
    public void onItemMoved(final int n, final int n2) {
        final EditVideoViewModel viewModel = this.viewModel;
        // Collections.swap exchanges only the two positions, and items between them stay put. An
        // index outside the list throws IndexOutOfBoundsException.
        Collections.swap(viewModel.videos, n, n2);
        viewModel.events.i(new VideoEvent(13, "", n, n2, 16));
    }

    @Override
    public void onCompleted() {
    }

    public EditVideoControllerFragment() {
        super(R.layout.fragment_edit_video_controller);
        this.bindingDelegate = FileUtils.viewBinding(this, EditVideoControllerBinder.BINDER);
        // Starts empty so features is never null before onViewCreated fills it.
        this.features = new ArrayList<>();
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult contract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(); 
        this.pickVideoLauncher = ((androidx.fragment.app.o_2) this.t0(new PickVideoCallback(this), contract));
    }
}
