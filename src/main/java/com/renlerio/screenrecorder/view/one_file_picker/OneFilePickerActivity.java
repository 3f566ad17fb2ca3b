/*
 * Lists media files of one type and returns the single item the user picks to the calling
 * activity. onCreate inflates and binds the layout, reads the requested type from the "file_type"
 * extra, attaches a BackClickListener, observes the FilePickerFragmentViewModel state and asks the
 * view model to load files of that type. The lazily built adapter reports taps back through the
 * ItemListener methods: a selection is serialised to JSON and returned as the result, while a
 * preview opens a player or viewer and leaves the picker open. The adapter and the preview both
 * read fileType, so onCreate must set it before either is used.
 */
package com.renlerio.screenrecorder.view.one_file_picker;

import ag.Intrinsics;
import ag.Lambda;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import enums.ResultType;
import app.filepicker.ui.FilePickerAdapter;
import app.filepicker.ui.ItemListener;
import app.edit.LiveDataObserver;
import app.picker.BackClickListener;
import app.picker.FilePickerStateObserver;
import app.ui.binding.ActivityOneFilePickerBinding;
import utils.FileUtils;

import carbon.widget.ImageView;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.file_picker.viewmodel.FilePickerFragmentViewModel;
import com.renlerio.screenrecorder.view.image_viewer.ImageViewerActivity;
import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;

import common.IoUtils;
import androidx.viewbinding.ViewBindings;

import filepicker.MediaItem;

import java.util.ArrayList;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

public final class OneFilePickerActivity extends BaseActivity implements ItemListener {
    public static final int NO_FILE_TYPE = 0;
    public ActivityOneFilePickerBinding binding;
    /**
     * Resolved on first getValue: the three providers supply this activity's ViewModelStore,
     * default factory and creation extras, so the view model sits in the activity's store and
     * later getValue calls return the same instance.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FilePickerFragmentViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(this));
    // 1 = video, 2 = image; 0 until onCreate sets it
    public int fileType;
    /**
     * Nothing here adds to this list; the same list object is handed to the adapter.
     */
    public final ArrayList<MediaItem> items = new ArrayList<>();
    /**
     * Built on first access by AdapterFactory, which reads fileType at that moment, so the first
     * access must come after onCreate has set it.
     */
    public final kotlin.Lazy adapterLazy;

    public OneFilePickerActivity() {
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                OneFilePickerActivity oneFilePickerActivity = OneFilePickerActivity.this;
                ArrayList<MediaItem> items = oneFilePickerActivity.items;
                int fileType = oneFilePickerActivity.fileType;
                // A zero type means onCreate has not set it yet; either the helper call or the
                // throw null after it ends the call with an exception instead of building an
                // adapter.
                if (fileType == 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileType");
                    throw null;
                }
                return new FilePickerAdapter(oneFilePickerActivity, items, fileType, oneFilePickerActivity);
            }

            public AdapterFactory() {
                super(0);
            }
        }
        AdapterFactory adapterFactory = new AdapterFactory();
        this.adapterLazy = LazyKt.lazy(adapterFactory);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent and not attached, so the root can be set as the content view
        // below.
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_one_file_picker, null, false);
        // i always holds the id being looked up, so a failed lookup reaches the final throw with
        // that id; e.g. a layout without progressBar fails with i equal to R.id.progressBar.
        int i = R.id.icEmptyImage;
        View childViewById = ViewBindings.findChildViewById(inflate, R.id.icEmptyImage);
        if (childViewById != null) {
            i = R.id.icEmptyVideo;
            View childViewById2 = ViewBindings.findChildViewById(inflate, R.id.icEmptyVideo);
            if (childViewById2 != null) {
                i = R.id.imgBtnBack;
                ImageView childViewById3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBtnBack);
                if (childViewById3 != null) {
                    i = R.id.linearAppbar;
                    // The app bar only has to exist; it is not stored in the binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearAppbar)) != null) {
                        i = R.id.progressBar;
                        ProgressBar childViewById5 = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                        if (childViewById5 != null) {
                            i = R.id.recyclerView;
                            RecyclerView childViewById6 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                            if (childViewById6 != null) {
                                this.binding = new ActivityOneFilePickerBinding((ConstraintLayout) inflate, childViewById, childViewById2, childViewById3, childViewById5, childViewById6);
                                this.setContentView((View) ((ConstraintLayout) inflate));
                                // An extra equal to "image" gives type 2; any other string gives
                                // 1, so video is the default.
                                this.fileType = Intrinsics.areEqual(this.getIntent().getStringExtra("file_type"), "image") ? 2 : 1;
                                ActivityOneFilePickerBinding activityOneFilePickerBinding = this.binding;
                                if (activityOneFilePickerBinding != null) {
                                    activityOneFilePickerBinding.imgBtnBack.setOnClickListener(new BackClickListener(this, 0));
                                    ViewModelLazy viewModelLazy = this.viewModelLazy;
                                    // The observer is registered with the activity as lifecycle
                                    // owner before loadFiles is called, so state the load posts
                                    // reaches it once the activity is active.
                                    LiveData state = ((FilePickerFragmentViewModel) viewModelLazy.getValue()).state;
                                    FilePickerStateObserver stateObserver = new FilePickerStateObserver(this);
                                    state.observe(this, new LiveDataObserver(0, stateObserver));
                                    FilePickerFragmentViewModel filePickerFragmentViewModel = (FilePickerFragmentViewModel) viewModelLazy.getValue();
                                    int fileType = this.fileType;
                                    if (fileType != 0) {
                                        // fileType is 1 or 2 at this point, so the throw below is
                                        // not reached from this path.
                                        filePickerFragmentViewModel.loadFiles(fileType);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("fileType");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onItemSelected(MediaItem mediaItem) {
        // The chosen item goes back as JSON under "items" in the activity's own launch intent,
        // which is then reused as the result intent.
        this.getIntent().putExtra("items", FileUtils.toJson(mediaItem));
        this.setResult(Activity.RESULT_OK, this.getIntent());
        // Finishing straight after setResult hands the result to the caller, so each selection
        // ends the picker with exactly one item.
        this.finish();
    }

    @Override
    public final void onItemPreview(MediaItem mediaItem) {
        int fileType = this.fileType;
        if (fileType != 0) {
            // Maps fileType to a ResultType ordinal; ordinal 0 opens the video player, 1 the image
            // viewer, and any other ordinal opens nothing.
            int ordinal = ResultType.ordinal(fileType);
            Intent intent;
            switch(ordinal) {
                case 0:
                    intent = new Intent(this, VideoPlayerActivity.class);
                    // The video player takes a single item under "item", with "hide_controller"
                    // set to true.
                    intent.putExtra("item", FileUtils.toJson(mediaItem));
                    intent.putExtra("hide_controller", true);
                    this.startActivity(intent);
                    break;
                case 1:
                    intent = new Intent(this, ImageViewerActivity.class);
                    // The image viewer reads a JSON list under "items", so the one item is wrapped
                    // in a one-element list, the same key PhotoFragment uses for its full list.
                    intent.putExtra("items", FileUtils.toJson(IoUtils.arrayListOf(new MediaItem[]{mediaItem})));
                    intent.putExtra("hide_controller", true);
                    this.startActivity(intent);
                    break;
                default:
                    break;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fileType");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
