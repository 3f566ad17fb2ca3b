/*
 * Shows a photo list with a storage summary and reacts to files leaving the images folder.
 * onViewCreated fills in the storage figures, attaches the lazily built PhotoAdapter, observes
 * PhotoViewModel's state with the view lifecycle, starts a recursive file observer on
 * OutputPaths.imagesDir and runs a PhotoLoadTask on the io scheduler, whose result reaches
 * PhotosLoadedConsumer on the main thread. Deletions and moves out of the folder are passed by
 * path to RemovePhotoRunnable on the UI thread. An EventBus ListUpdateEvent with action
 * "update_list_image" runs a PhotoRefreshTask on the same threads.
 */
package com.renlerio.screenrecorder.view.photo;

import ag.Intrinsics;
import ag.Lambda;
import kotlin.jvm.internal.Reflection;
import ag.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.edit.LiveDataObserver;
import app.util.OutputPaths;
import events.ListUpdateEvent;
import app.filepicker.ui.ItemListener;
import app.media2.RecursiveFileObserver;
import app.photo.ui.BasePhotoFragment;
import app.photo.ui.FirstPhotoConsumer;
import app.photo.ui.PhotoAdapter;
import app.photo.ui.PhotoLoadTask;
import app.photo.ui.PhotoRefreshTask;
import app.photo.ui.PhotoState;
import app.photo.ui.PhotoStateObserver;
import app.photo.ui.PhotosLoadedConsumer;
import app.photo.ui.RemovePhotoRunnable;
import app.ui.binding.FragmentPhotoBinding;
import utils.FileUtils;

import io.reactivex.rxjava3.core.Scheduler;

import common.ApplicationContexts;
import common.ErrorConsumer;
import common.TextUtils2;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.common.FragmentViewBindingDelegate;
import com.renlerio.screenrecorder.view.image_viewer.ImageViewerActivity;

import fc.FirebaseCrashlytics;
import kotlin.reflect.KProperty;

import filepicker.MediaItem;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.schedulers.Schedulers;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.ArrayList;

public final class PhotoFragment extends BasePhotoFragment implements ItemListener {
    public static final KProperty<Object>[] DELEGATED_PROPERTIES;
    /**
     * Built with ViewBindingFactory; getBinding reads it with DELEGATED_PROPERTIES[0] as the
     * property key.
     */
    public final FragmentViewBindingDelegate bindingDelegate = FileUtils.viewBinding(this, ViewBindingFactory.INSTANCE);
    public final Lazy viewModelLazy;
    public final ArrayList<MediaItem> photos;
    public final Lazy adapterLazy;
    public final RecursiveFileObserver fileObserver;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        // The single entry is the reference for the delegated binding property, which getBinding
        // passes to the delegate.
        n_2 propertyReference = new n_2(PhotoFragment.class, "getBinding()Lcom/renlerio/screenrecorder/databinding/FragmentPhotoBinding;");
        Reflection.property1(propertyReference);
        kPropertyArr[0] = propertyReference;
        DELEGATED_PROPERTIES = kPropertyArr;
    }

    public PhotoFragment() {
        super(R.layout.fragment_photo);
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // One shared lazy over the OwnerProvider chain is given to all three providers, so the
        // store, extras and factory are resolved from the same owner.
        Lazy lazy = ApplicationContexts.lazy(new ParentStoreOwnerProvider(ownerProvider));
        this.viewModelLazy = ApplicationContexts.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PhotoViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new DefaultFactoryProvider(this, lazy));
        this.photos = new ArrayList<>();
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                PhotoFragment photoFragment = PhotoFragment.this;
                // requireContext means the adapter may only be requested first while the fragment
                // is attached; in this class the first request is in onViewCreated.
                return new PhotoAdapter(photoFragment.requireContext(), photoFragment.photos, photoFragment);
            }
        }
        this.adapterLazy = LazyKt.lazy(new AdapterFactory());
        // Each callback skips directories and acts only on the four event codes listed below, the
        // ones that take a file away from the folder.
        this.fileObserver = new RecursiveFileObserver(OutputPaths.imagesDir, new RecursiveFileObserver.FileEventListener() {
            @Override
            public final void onFileEvent(int i, File file) {
                if (file.isDirectory()) {
                    return;
                }
                if (Unit.INSTANCE == null) {
                    return;
                }
                // FileObserver events: MOVED_FROM (64), DELETE (512), DELETE_SELF (1024), MOVE_SELF (2048)
                if (i != 512 && i != 1024 && i != 64 && i != 2048) {
                    return;
                }
                // The path is the only detail about the file that RemovePhotoRunnable receives.
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "file.path");
                KProperty<Object>[] kPropertyArr = PhotoFragment.DELEGATED_PROPERTIES;
                PhotoFragment photoFragment = PhotoFragment.this;
                photoFragment.getClass();
                try {
                    Log.i("PhotoFragment", "Hide deleted item: ".concat(path));
                    // runOnUiThread makes RemovePhotoRunnable run on the main thread whatever
                    // thread delivered the event; requireActivity throws if the fragment is
                    // detached, and the catch below absorbs that.
                    photoFragment.requireActivity().runOnUiThread(new RemovePhotoRunnable(photoFragment, path));
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                String event;
                // Logging only: e.g. a plain delete (512) logs "Event: delete" and then the file
                // path; each of the four branches matches one accepted code.
                if (i != 64) {
                    if (i != 512) {
                        if (i != 1024) {
                            if (i == 2048) {
                                event = "Event: move self";
                                Log.i("PhotoFragment", event);
                            }
                        } else {
                            event = "Event: delete self";
                            Log.i("PhotoFragment", event);
                        }
                    } else {
                        event = "Event: delete";
                        Log.i("PhotoFragment", event);
                    }
                } else {
                    event = "Event: moved from";
                    Log.i("PhotoFragment", event);
                }
                Log.i("PhotoFragment", "File: " + file.getPath());
            }
        });
    }

    public final void openImageViewer(MediaItem mediaItem) {
        Intent intent = new Intent(this.requireActivity(), ImageViewerActivity.class);
        // The viewer gets the whole photos list rather than just the tapped item, plus a start
        // position.
        intent.putExtra("items", FileUtils.toJson(this.photos));
        // The start index is taken from the item's position field; it is not searched for in
        // photos.
        intent.putExtra("current_position", mediaItem.position);
        this.startActivity(intent);
    }

    @Subscribe
    public final void onEvent(ListUpdateEvent listUpdateEvent) {
        Intrinsics.checkNotNullParameter(listUpdateEvent, "event");
        StringBuilder sb = new StringBuilder();
        sb.append("PhotoFragment");
        sb.append(" EventBus");
        Log.i(sb.toString(), listUpdateEvent.toString());
        // Only the "update_list_image" action is handled; any other event is only logged.
        if (Intrinsics.areEqual(listUpdateEvent.action, "update_list_image")) {
            PhotoViewModel photoViewModel = (PhotoViewModel) this.viewModelLazy.getValue();
            photoViewModel.getClass();
            PhotoRefreshTask photoRefreshTask = new PhotoRefreshTask(photoViewModel);
            // The refresh task runs on the io scheduler and its result is observed on the main
            // thread by FirstPhotoConsumer; errors go to ErrorConsumer.
            Single singleSubscribeOn = Single.fromCallable(photoRefreshTask).subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            Single singleObserveOn = singleSubscribeOn.observeOn(mainThread);
            FirstPhotoConsumer firstPhotoConsumer = new FirstPhotoConsumer(photoViewModel);
            ErrorConsumer errorLogger = ErrorConsumer.INSTANCE;
            singleObserveOn.subscribe(firstPhotoConsumer, errorLogger);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The used figure comes from TextUtils2, the total and free values from the data
        // partition below.
        long usedStorage = TextUtils2.getUsedStorage();
        File dataDirectory = Environment.getDataDirectory();
        Intrinsics.checkNotNullExpressionValue(dataDirectory, "getDataDirectory()");
        StatFs statFs = new StatFs(dataDirectory.getPath());
        long blockSizeLong = statFs.getBlockSizeLong();
        // Free bytes are available blocks times block size, e.g. 1,000,000 blocks of 4096 bytes
        // gives 4,096,000,000.
        long availableBlocksLong = statFs.getAvailableBlocksLong() * blockSizeLong;
        File dataDirectory2 = Environment.getDataDirectory();
        Intrinsics.checkNotNullExpressionValue(dataDirectory2, "getDataDirectory()");
        StatFs statFs2 = new StatFs(dataDirectory2.getPath());
        long blockSizeLong2 = statFs2.getBlockSizeLong();
        // Total bytes of the data partition, e.g. 30,000,000 blocks of 4096 bytes gives
        // 122,880,000,000.
        long blockCountLong = statFs2.getBlockCountLong() * blockSizeLong2;
        // Percentage used, computed in float: 30,720,000,000 used of 122,880,000,000 total sets
        // the bar to 25.
        getBinding().circularProgressBar.setProgress(((float) usedStorage) / ((float) blockCountLong) * 100);
        getBinding().tvProgressUsedStorage.setText(TextUtils2.formatSize(2, usedStorage));
        getBinding().tvProgressTotalStorage.setText(getString(R.string.of) + ' ' + TextUtils2.formatSize(2, blockCountLong));
        getBinding().tvUsedStorage.setText(TextUtils2.formatSize(2, usedStorage));
        getBinding().tvRemainStorage.setText(TextUtils2.formatSize(2, availableBlocksLong));
        // First call to getAdapter, which builds the PhotoAdapter now that a context is available.
        getBinding().recyclerViewImages.setAdapter(getAdapter());
        LiveData state = ((PhotoViewModel) this.viewModelLazy.getValue()).state;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        PhotoStateObserver photoStateObserver = new PhotoStateObserver(this);
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and a recreated view registers a new one.
        state.observe(viewLifecycleOwner, new LiveDataObserver(1, photoStateObserver));
        // Watching starts only once the view exists; onDestroy stops it.
        this.fileObserver.startWatching();
        PhotoViewModel photoViewModel = (PhotoViewModel) this.viewModelLazy.getValue();
        // IDLE is set before the load is subscribed, so it comes before whatever state the load's
        // consumer produces.
        photoViewModel.mutableState.setValue(PhotoState.IDLE);
        PhotoLoadTask photoLoadTask = new PhotoLoadTask(photoViewModel);
        // PhotoLoadTask runs on io and PhotosLoadedConsumer receives its result on the main
        // thread; errors go to ErrorConsumer.
        Single singleSubscribeOn = Single.fromCallable(photoLoadTask).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Single singleObserveOn = singleSubscribeOn.observeOn(mainThread);
        PhotosLoadedConsumer photosLoadedConsumer = new PhotosLoadedConsumer(photoViewModel);
        ErrorConsumer throwableLogger = ErrorConsumer.INSTANCE;
        singleObserveOn.subscribe(photosLoadedConsumer, throwableLogger);
    }

    @Override
    public final void onItemSelected(MediaItem mediaItem) {
        // Selecting and previewing behave the same way: both open the image viewer at this item.
        openImageViewer(mediaItem);
    }

    public final PhotoAdapter getAdapter() {
        return (PhotoAdapter) this.adapterLazy.getValue();
    }

    public final FragmentPhotoBinding getBinding() {
        return (FragmentPhotoBinding) this.bindingDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    @Override
    public final void onItemPreview(MediaItem mediaItem) {
        openImageViewer(mediaItem);
    }

    /**
     * Undoes onStart's EventBus registration and stops the watcher started in onViewCreated.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.fileObserver.stopWatching();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The guard lets onStart run repeatedly without registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
