/*
 * Shows the recorded files from OutputPaths.OUTPUT_DIR along with device storage figures, and
 * handles the per-item actions of play, share, info, delete and rename. A view model is scoped to
 * this fragment. It loads the list on an IO thread and publishes it through LiveData, which
 * VideoListUpdater applies to the shared videos list behind the adapter. A recursive file observer
 * reacts to deletions and moves in the output folder. An EventBus "update_list_video" event
 * triggers a reload. Deleting and renaming go through MediaStore. When user consent is needed, the
 * pending id, file and position are kept in fields until the matching activity result arrives.
 * sharedPreferences must be assigned before onViewCreated or a request-333 result, otherwise those
 * paths throw.
 */
package com.renlerio.screenrecorder.view.home;

import ag.j_2;
import ag.n_2;
import ag.s_2;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileObserver;
import android.os.StatFs;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;

import com.renlerio.screenrecorder.common.FragmentViewBindingDelegate;
import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.ApplicationContexts;
import common.IoUtils;
import common.TextUtils2;

import app.util.OutputPaths;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.FragmentHomeBinding;

import app.dialog2.ConfirmDialog;
import app.dialog2.DialogListener;
import app.dialog2.EditTextDialog;

import app.edit.LiveDataObserver;
import app.edit.SetupAdapterCallable;

import app.editvideo.DispatchRunnable;

import common.ErrorConsumer;

import events.ListUpdateEvent;

import filepicker.MediaItem;

import app.home.FetchDataCallable;
import app.home.FirstItemConsumer;
import app.home.HiltHomeFragmentBase;
import app.home.HomeFragmentCallbacks;
import app.home.RecentItemsConsumer;
import app.home.ScanIndexListener;
import app.home.VideoListUpdater;

import java.io.File;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.carbon.popup.MediaActionListener;
import app.carbon.popup.MenuClickListener;

import app.recorder.ShareScanListener;

import state.HomeFragmentEvent;

import app.media2.PreferenceStore;
import app.media2.RecursiveFileObserver;

import utils.MediaUtils;

import utils.FileUtils;

import app.videolist.VideoAdapter;
import app.videolist.VideoListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class HomeFragment extends HiltHomeFragmentBase implements VideoListener {
   /**
    * Holds the property metadata that getBinding hands to the binding delegate. Index 0 is the
    * binding property.
    */
   public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties;
   public final Lazy adapter;
   public final FragmentViewBindingDelegate binding;
   public final RecursiveFileObserver fileObserver;
   public final ActivityResultLauncher intentSenderLauncher;
   /**
    * Set by onItemEdit and RenameListener. Read by the delete confirmation and by the request-103
    * branch of onActivityResult.
    */
   public Long pendingFileId;
   /**
    * The rename target chosen in RenameListener. It is applied to MediaStore only after the user
    * grants the write request.
    */
   public File pendingRenameFile;
   /**
    * The index into videos of the item being renamed. It is used to update and redraw that row
    * after consent.
    */
   public Integer pendingRenamePosition;
   public PreferenceStore sharedPreferences;
   public final Lazy viewModel;
   /**
    * This same list object is given to VideoAdapter and searched by RenameListener, so its indices
    * are adapter positions.
    */
   public final ArrayList<MediaItem> videos;

   static {
      kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
      n_2 bindingProperty = new n_2(HomeFragment.class, "getBinding()Lcom/renlerio/screenrecorder/databinding/FragmentHomeBinding;");
      s_2.a.getClass();
      properties[0] = bindingProperty;
      $$delegatedProperties = properties;
   }

   public HomeFragment() {
      super(com.renlerio.screenrecorder.R.layout.fragment_home);
      this.binding = FileUtils.viewBinding(this, BindingFactory.INSTANCE);
      // The view model owner is this fragment itself. OwnerProvider returns it, and
      // StoreOwnerProvider casts it to ViewModelStoreOwner. The store, extras and factory
      // providers all read the same owner$delegate, so they agree on one owner.
      OwnerProvider ownerProducer = new OwnerProvider(this);
      Lazy owner$delegate = ApplicationContexts.lazy(new StoreOwnerProvider(ownerProducer));
      this.viewModel = ApplicationContexts.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeFragmentViewModel.class), new ViewModelStoreProvider(owner$delegate), new CreationExtrasProvider(owner$delegate), new FactoryProvider(this, owner$delegate));
      this.videos = new ArrayList<>();
      final class AdapterFactory extends j_2 implements kotlin.jvm.functions.Function0 {
         AdapterFactory() {
            super(0);
         }

         @Override
         public final Object invoke() {
            HomeFragment fragment = HomeFragment.this;
            return new VideoAdapter(fragment.requireContext(), fragment.videos, fragment);
         }
      }

      // The adapter is created lazily because requireContext only works once the fragment is
      // attached. The first getAdapter call, in onViewCreated, builds it.
      this.adapter = LazyKt.lazy(new AdapterFactory());
      // The observer watches OUTPUT_DIR. It ignores directories and acts only on DELETE,
      // DELETE_SELF and MOVE_SELF; for example, a CREATE event returns at the next check.
      // FileObserver callbacks arrive off the main thread, so the path is posted to the UI thread
      // through DispatchRunnable.
      this.fileObserver = new RecursiveFileObserver(OutputPaths.OUTPUT_DIR, new RecursiveFileObserver.FileEventListener() {
         @Override
         public final void onFileEvent(int event, File file) {
            if (!file.isDirectory()) {
               if (kotlin.Unit.INSTANCE != null) {
                  if (event != FileObserver.DELETE && event != FileObserver.DELETE_SELF && event != FileObserver.MOVE_SELF) {
                     return;
                  }

                  String path = file.getPath();
                  ag.i_2.e(path, "file.path");
                  HomeFragment fragment = HomeFragment.this;

                  try {
                     Log.i("HomeFragment", "Hide deleted item: " + path);
                     // requireActivity throws when the fragment is detached. The catch logs that
                     // error, reports it, and goes on to logging.
                     fragment.requireActivity().runOnUiThread(new DispatchRunnable(fragment, 1, path));
                  } catch (Exception e) {
                     e.printStackTrace();

                     try {
                        fc.d_2.a().b(e);
                     } catch (Exception reportError) {
                        reportError.printStackTrace();
                     }
                  }

                  // Only DELETE, DELETE_SELF or MOVE_SELF reach this point, so message is never null
                  // here.
                  String message;
                  if (event != FileObserver.DELETE) {
                     if (event != FileObserver.DELETE_SELF) {
                        if (event == FileObserver.MOVE_SELF) {
                           message = "Event: move self";
                        } else {
                           message = null;
                        }
                     } else {
                        message = "Event: delete self";
                     }
                  } else {
                     message = "Event: delete";
                  }

                  if (message != null) {
                     Log.i("HomeFragment", message);
                     Log.i("HomeFragment", "File: " + file.getPath());
                  }
               }
            }

         }
      });
      // registerForActivityResult has to be called while the fragment is being created, so the
      // launcher is built in the constructor. Results go to HomeFragmentCallbacks.
      ActivityResultContracts.StartIntentSenderForResult contract = new ActivityResultContracts.StartIntentSenderForResult();
      this.intentSenderLauncher = this.registerForActivityResult(contract, new HomeFragmentCallbacks(this));
   }

   /**
    * Deletes the MediaStore video row whose _ID is fileId and logs an analytics event on success.
    * A SecurityException is captured rather than propagated. On API 29+, if it is a
    * RecoverableSecurityException, the user's consent intent is launched through
    * intentSenderLauncher. Any other SecurityException ends the method with no further action.
    */
   public final void deleteVideo(long fileId) {
      SecurityException exception;
      try {
         Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileId);
         ag.i_2.e(uri, "withAppendedId(MediaStor\u2026RNAL_CONTENT_URI, fileId)");
         this.requireContext().getContentResolver().delete(uri, null, null);
         Context context = this.requireContext();

         try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", "USER_DELETE_FILE");
            bundle.putString("item_name", "USER_DELETE_FILE");
            // Analytics failures are caught and reported on their own, so they never turn a
            // finished delete into an error.
            FirebaseAnalytics.getInstance(context).a(bundle, "USER_DELETE_FILE");
         } catch (Exception e) {
            e.printStackTrace();

            try {
               fc.d_2.a().b(e);
            } catch (Exception reportError) {
               reportError.printStackTrace();
            }
         }

         return;
      } catch (SecurityException e) {
         exception = e;
      }

      // On Android 10+ the user can be asked to grant access to the file
      if (Build.VERSION.SDK_INT >= 29 && exception instanceof RecoverableSecurityException) {
         try {
            IntentSender intentSender = ((RecoverableSecurityException) exception).getUserAction().getActionIntent().getIntentSender();
            // Wraps the consent intent with no fill-in intent and zero flag values, for the
            // StartIntentSenderForResult launcher.
            androidx.activity.result.IntentSenderRequest request = new androidx.activity.result.IntentSenderRequest(intentSender, null, 0, 0);
            this.intentSenderLauncher.launch(request);
         } catch (Exception e) {
            e.printStackTrace();

            try {
               fc.d_2.a().b(e);
            } catch (Exception reportError) {
               reportError.printStackTrace();
            }
         }
      }

   }

   /**
    * Resolves the binding through the delegate, which uses BindingFactory on the fragment's view.
    */
   public final FragmentHomeBinding getBinding() {
      kotlin.reflect.KProperty<Object> property = $$delegatedProperties[0];
      return (FragmentHomeBinding) this.binding.getValue(this, property);
   }

   public final VideoAdapter getAdapter() {
      return (VideoAdapter) this.adapter.getValue();
   }

   // 333: overlay permission, 103: MediaStore write request for renaming
   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // For request 333, the floating ball preference is set to true only if overlay permission is
      // now granted; otherwise a toast is shown. A null sharedPreferences throws here.
      if (requestCode == 333) {
         if (Settings.canDrawOverlays(this.requireContext())) {
            PreferenceStore preferences = this.sharedPreferences;
            if (preferences != null) {
               preferences.putBoolean("show_floating_ball", true);
            } else {
               ag.i_2.l("sharedPreferences");
               throw null;
            }
         } else {
            Context context = this.getContext();
            if (context != null) {
               MediaUtils.showToast(context, com.renlerio.screenrecorder.R.string.can_not_draw_overlay);
            }
         }
      } else if (requestCode == 103 && resultCode == Activity.RESULT_OK && Build.VERSION.SDK_INT >= 30 && this.pendingFileId != null && this.pendingRenameFile != null && this.pendingRenamePosition != null) {
         String fileId = String.valueOf(this.pendingFileId);
         File newRenameFile = this.pendingRenameFile;
         ag.i_2.c(newRenameFile);
         Integer renamePosition = this.pendingRenamePosition;
         ag.i_2.c(renamePosition);
         int position = renamePosition;
         if (Build.VERSION.SDK_INT >= 30) {
            Context context = this.requireContext();

            try {
               Bundle bundle = new Bundle();
               bundle.putString("item_id", "USER_RENAME_VIDEO");
               bundle.putString("item_name", "USER_RENAME_VIDEO");
               FirebaseAnalytics.getInstance(context).a(bundle, "USER_RENAME_VIDEO");
            } catch (Exception e) {
               e.printStackTrace();

               try {
                  fc.d_2.a().b(e);
               } catch (Exception reportError) {
                  reportError.printStackTrace();
               }
            }

            ContentValues values = new ContentValues();
            Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileId);
            // The row is first marked pending. The second update writes the new display name and
            // clears is_pending together, so the row ends up not pending with its new name.
            values.put("is_pending", 1);
            this.requireContext().getContentResolver().update(uri, values, null, null);
            values.clear();
            values.put("_display_name", newRenameFile.getName());
            values.put("is_pending", 0);
            this.requireContext().getContentResolver().update(uri, values, null, null);
            // The in-memory item gets the new path and its row is redrawn before the media scan of
            // the renamed file starts. ScanIndexListener receives the same position.
            MediaItem item = this.videos.get(position);
            String path = newRenameFile.getPath();
            ag.i_2.e(path, "newRenameFile.path");
            item.path = path;
            this.getAdapter().notifyItemChanged(position);
            MediaScannerConnection.scanFile(this.requireContext(), new String[]{newRenameFile.getPath()}, new String[]{"video/*"}, new ScanIndexListener(this, position));
         }
      }

   }

   /**
    * Stops the observer started in onViewCreated.
    */
   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Undoes the EventBus registration made in onStart, and stops the file observer started in
      // onViewCreated.
      org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
      this.fileObserver.stopWatching();
   }

   @org.greenrobot.eventbus.Subscribe
   public final void onEvent(ListUpdateEvent event) {
      ag.i_2.f(event, "event");
      StringBuilder message = new StringBuilder();
      message.append(event);
      Log.i("HomeFragment EventBus", message.toString());
      // Only the "update_list_video" action reloads the list. Other events are just logged.
      // FetchDataCallable runs on the IO scheduler, its result reaches FirstItemConsumer on the
      // main thread, and errors go to ErrorConsumer.UPDATE_VIDEOS.
      if (ag.i_2.a(event.action, "update_list_video")) {
         HomeFragmentViewModel model = (HomeFragmentViewModel) this.viewModel.getValue();
         model.getClass();
         FetchDataCallable callable = new FetchDataCallable(model);
         Single<Object> single = Single.fromCallable(callable).subscribeOn(Schedulers.io());
         Scheduler mainThread = AndroidSchedulers.mainThread();
         Single<Object> observed = single.observeOn(mainThread);
         FirstItemConsumer consumer = new FirstItemConsumer<>(model);
         ErrorConsumer errorLogger = ErrorConsumer.UPDATE_VIDEOS;
         observed.subscribe(consumer, errorLogger);
      }

   }

   @Override
   public final void onItemDelete(MediaItem item) {
      if (!new File(item.path).exists()) {
         Context context = this.getContext();
         if (context != null) {
            MediaUtils.showToast(context, com.renlerio.screenrecorder.R.string.video_does_not_exists);
         }

      } else {
         String mimeType;
         if (item.type == 1) {
            mimeType = "video/*";
         } else {
            mimeType = "image/*";
         }

         MediaScannerConnection.scanFile(this.requireContext(), new String[]{item.path}, new String[]{mimeType}, new ShareScanListener(1, this, mimeType));
      }
   }

   @Override
   public final void onItemEdit(MediaItem item) {
      // Only type 1 items are handled. The id is stored before the dialog opens, because the
      // dialog listener reads pendingFileId, not the item.
      if (item.type == 1) {
         this.pendingFileId = item.id;
         Context context = this.requireContext();
         String title = this.getString(com.renlerio.screenrecorder.R.string.delete_file_from_device);
         ag.i_2.e(title, "getString(R.string.delete_file_from_device)");
         String message = this.getString(com.renlerio.screenrecorder.R.string.file_will_be_deleted_permanently);
         ag.i_2.e(message, "getString(R.string.file_\u2026l_be_deleted_permanently)");
         String deleteText = this.getString(com.renlerio.screenrecorder.R.string.btn_delete);
         ag.i_2.e(deleteText, "getString(R.string.btn_delete)");
         String cancelText = this.getString(com.renlerio.screenrecorder.R.string.cancel);
         ag.i_2.e(cancelText, "getString(R.string.cancel)");

         // onAccept and onDismiss do nothing. Only onReject calls deleteVideo, and only if an id
         // is pending.
         final class ConfirmListener implements DialogListener {
            @Override
            public final void onAccept() {
            }

            @Override
            public final void onDismiss() {
            }

            @Override
            public final void onReject() {
               HomeFragment fragment = HomeFragment.this;
               Long fileId = fragment.pendingFileId;
               if (fileId != null) {
                  fragment.deleteVideo(fileId.longValue());
               }

            }
         }

         ConfirmDialog dialog = new ConfirmDialog(context, title, message, deleteText, cancelText, new ConfirmListener());
         dialog.show();
      }
   }

   @Override
   public final void onItemInfo(MediaItem item) {
      Context context = this.requireActivity();
      Intent intent = new Intent(context, CompressVideoActivity.class);
      // The single item is serialized to JSON under the "items" extra.
      intent.putExtra("items", FileUtils.toJson(item));
      this.startActivity(intent);
   }

   @Override
   public final void onItemOpen(MediaItem item) {
      File file = new File(item.path);
      if (!file.exists()) {
         Context context = this.getContext();
         if (context != null) {
            MediaUtils.showToast(context, com.renlerio.screenrecorder.R.string.video_does_not_exists);
         }

         return;
      }

      // The rename dialog is prefilled with the name without its extension, because RenameListener
      // appends ".mp4" to whatever is entered. The hint lists the characters the name must not
      // contain.
      Context context = this.requireContext();
      String title = this.getString(com.renlerio.screenrecorder.R.string.rename);
      ag.i_2.e(title, "getString(R.string.rename)");
      String currentName = FileUtils.nameWithoutExtension(file);
      StringBuilder hintBuilder = new StringBuilder();
      hintBuilder.append(this.getString(com.renlerio.screenrecorder.R.string.file_name_can_t_contain));
      hintBuilder.append(" /\\?%*:|\"<>.,;=#");
      String hint = hintBuilder.toString();
      String okText = this.getString(com.renlerio.screenrecorder.R.string.ok);
      ag.i_2.e(okText, "getString(R.string.ok)");
      String cancelText = this.getString(com.renlerio.screenrecorder.R.string.cancel);
      ag.i_2.e(cancelText, "getString(R.string.cancel)");
      RenameListener listener = new RenameListener(file, this, item);
      EditTextDialog dialog = new EditTextDialog(context, title, currentName, hint, okText, cancelText, listener);
      dialog.show();
   }

   @Override
   public final void onItemPlay(MediaItem item) {
      if (item.type == 1) {
         Context context = this.requireActivity();
         Intent intent = new Intent(context, VideoPlayerActivity.class);
         intent.putExtra("item", FileUtils.toJson(item));
         this.startActivity(intent);
      }

   }

   @Override
   public final void onItemShare(MediaItem item) {
      if (item.type == 1) {
         Context context = this.requireActivity();
         Intent intent = new Intent(context, EditVideoActivity.class);
         // The item is wrapped in a one-element list before serializing, so the "items" extra
         // holds a JSON array.
         intent.putExtra("items", FileUtils.toJson(IoUtils.arrayListOf(new MediaItem[]{item})));
         this.startActivity(intent);
      }

   }

   @Override
   public final void onStart() {
      super.onStart();
      // The isRegistered check keeps a repeated onStart from registering twice.
      if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
         org.greenrobot.eventbus.EventBus.getDefault().register(this);
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      ag.i_2.f(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Everything below needs sharedPreferences. When it is null, the method throws before
      // touching the views.
      PreferenceStore preferences = this.sharedPreferences;
      if (preferences != null) {
         preferences.getBoolean("show_floating_ball", false);
         long usedStorage = TextUtils2.getUsedStorage();
         File dataDirectory = Environment.getDataDirectory();
         ag.i_2.e(dataDirectory, "getDataDirectory()");
         StatFs availableStat = new StatFs(dataDirectory.getPath());
         long blockSize = availableStat.getBlockSizeLong();
         // Both available and total space are block counts times block size on the data partition.
         // For example, 1,000,000 available blocks of 4096 bytes give 4,096,000,000 bytes.
         long availableStorage = availableStat.getAvailableBlocksLong() * blockSize;
         File totalDirectory = Environment.getDataDirectory();
         ag.i_2.e(totalDirectory, "getDataDirectory()");
         StatFs totalStat = new StatFs(totalDirectory.getPath());
         blockSize = totalStat.getBlockSizeLong();
         long totalStorage = totalStat.getBlockCountLong() * blockSize;
         // The used storage is shown as a percentage of total. For example, 16 GB used of 64 GB
         // gives 16 / 64 * 100 = 25.0.
         this.getBinding().circularProgressBar.setProgress((float) usedStorage / (float) totalStorage * 100.0F);
         this.getBinding().tvProgressUsedStorage.setText(TextUtils2.formatSize(2, usedStorage));
         TextView totalText = this.getBinding().tvProgressTotalStorage;
         StringBuilder totalLabel = new StringBuilder();
         totalLabel.append(this.getString(com.renlerio.screenrecorder.R.string.of));
         totalLabel.append(" ");
         totalLabel.append(TextUtils2.formatSize(2, totalStorage));
         totalText.setText(totalLabel.toString());
         this.getBinding().tvUsedStorage.setText(TextUtils2.formatSize(2, usedStorage));
         this.getBinding().tvRemainStorage.setText(TextUtils2.formatSize(2, availableStorage));
         this.getBinding().rcVideos.setAdapter(this.getAdapter());
         this.getBinding().imgViewShowFloatingTools.setOnClickListener(new MenuClickListener(5, this));
         this.getBinding().imgViewHideFloatingTools.setOnClickListener(new MediaActionListener(2, this));
         Lazy viewModelLazy = this.viewModel;
         LiveData videoState = ((HomeFragmentViewModel) viewModelLazy.getValue()).state;
         LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
         VideoListUpdater updater = new VideoListUpdater(this);
         // The observer is tied to the view lifecycle owner, so it detaches when the view is
         // destroyed, not when the fragment is.
         videoState.observe(lifecycleOwner, new LiveDataObserver(1, updater));
         this.fileObserver.startWatching();
         HomeFragmentViewModel model = (HomeFragmentViewModel) viewModelLazy.getValue();
         // LOADING is posted before the background load starts. SetupAdapterCallable runs on the
         // IO scheduler, RecentItemsConsumer receives its result on the main thread, and failures
         // go to ErrorConsumer.LOAD_VIDEOS.
         model.homeState.postValue(HomeFragmentEvent.LOADING);
         SetupAdapterCallable callable = new SetupAdapterCallable(1, model);
         Single<Object> single = Single.fromCallable(callable).subscribeOn(Schedulers.io());
         Scheduler mainThread = AndroidSchedulers.mainThread();
         Single<Object> observed = single.observeOn(mainThread);
         RecentItemsConsumer consumer = new RecentItemsConsumer<>(model);
         ErrorConsumer errorConsumer = ErrorConsumer.LOAD_VIDEOS;
         observed.subscribe(consumer, errorConsumer);
      } else {
         ag.i_2.l("sharedPreferences");
         throw null;
      }
   }
}
