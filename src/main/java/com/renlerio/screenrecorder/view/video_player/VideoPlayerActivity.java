/*
 * Plays one video file with ExoPlayer and offers back, share, edit, delete, play/pause and seek
 * controls over it. onCreate inflates and checks the layout, builds the player, reads the video
 * item from the "item" intent extra as JSON, loads the file if it exists, and then attaches
 * listener objects that receive this activity. startPlayback and pausePlayback swap the pause and
 * resume buttons, and they post or cancel hideControlsRunnable on mainHandler. deleteMediaFile
 * removes the video's MediaStore row. If Android refuses with a recoverable SecurityException, it
 * launches the system consent prompt through recoveryLauncher, whose result goes to a
 * CallbackAdapter. onDestroy cancels the posted runnables and releases the player.
 */
package com.renlerio.screenrecorder.view.video_player;

import app.base.BaseActivity;
import app.compress.ActionClickListener;
import app.compress.ButtonClickListener;
import app.edit.listeners.ActionClickDispatcher;
import app.edit.listeners.PlayerClickDispatcher;
import app.editvideo.SliderChangeListener;
import app.listeners.ToggleClickListener;
import utils.MediaUtils;
import app.player.callbacks.CallbackAdapter;
import app.player.callbacks.PlayerStateListener;
import app.player.callbacks.PlayerTaskRunnable;
import app.player.callbacks.SliderTouchListener;
import app.player.callbacks.VideoInfoCallback;
import app.runnable.HideControlsRunnable;
import app.ui.actions.EditClickListener;
import app.ui.binding.ActivityVideoPlayerBinding;
import common.ViewUtils;

import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlerio.screenrecorder.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import filepicker.MediaItem;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    /** Read by the click listeners that serve this screen; no other use. */
    public static final int DEFAULT_VALUE = 0;
    /**
     * View binding built once in onCreate. Apart from onDestroy, every method that reads it throws
     * UninitializedPropertyAccessException if it is still null, so none of them may run before
     * onCreate has finished binding.
     */
    public ActivityVideoPlayerBinding binding;
    /**
     * Built in onCreate right after the binding. startPlayback and pausePlayback throw if they are
     * called before that, while onDestroy null-checks it instead.
     */
    public ExoPlayer exoPlayer;
    public final PlayerTaskRunnable updateProgressRunnable;
    /**
     * Posted on mainHandler 3000 ms after each startPlayback, and removed by pausePlayback and
     * onDestroy.
     */
    public final HideControlsRunnable hideControlsRunnable;
    /**
     * Registered in the constructor because androidx requires registerForActivityResult to be
     * called before the activity reaches STARTED. Calling it later, for example from
     * deleteMediaFile, would throw.
     */
    public final ActivityResultLauncher<IntentSenderRequest> recoveryLauncher;

    public final String TAG = "VideoPlayerActivity";

    /**
     * Parsed from the "item" extra in onCreate. Its path field is used as a plain filesystem path.
     * It is null when the extra is absent, because Gson returns null for null JSON input.
     */
    public MediaItem videoItem;
    /**
     * Bound to the main looper, so the runnables posted here run on the UI thread, where touching
     * the binding's views is allowed.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Field initialisers and this constructor run before onCreate. The two runnables and the
     * launcher callback therefore exist before the views and player do, and must not be run before
     * onCreate.
     */
    public VideoPlayerActivity() {
        super();
        updateProgressRunnable = new PlayerTaskRunnable(0, this);
        hideControlsRunnable = new HideControlsRunnable(4, this);
        // Launcher that asks the user to allow deleting a file this app does not own
        recoveryLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new CallbackAdapter(0, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Labelled block. A successful bind leaves it through break, which skips the throw at its
        // end. Any null lookup falls through the nested ifs to that throw.
        bindViews:
        {
            // Inflated without a parent and with attachToRoot false; the view is only attached
            // later by setContentView.
            View view = getLayoutInflater().inflate(R.layout.activity_video_player, null, false);
            // Id of the child view being looked up, reported if it is missing
            int missingId = R.id.exoPlayerView;
            PlayerView exoPlayerView = (PlayerView) aa.i0.o(view, R.id.exoPlayerView);
            if (exoPlayerView != null) {
                missingId = R.id.imgViewBack;
                ImageView imgViewBack = (ImageView) aa.i0.o(view, R.id.imgViewBack);
                if (imgViewBack != null) {
                    missingId = R.id.imgViewDelete;
                    ImageView imgViewDelete = (ImageView) aa.i0.o(view, R.id.imgViewDelete);
                    if (imgViewDelete != null) {
                        missingId = R.id.imgViewEdit;
                        ImageView imgViewEdit = (ImageView) aa.i0.o(view, R.id.imgViewEdit);
                        if (imgViewEdit != null) {
                            missingId = R.id.imgViewPause;
                            ImageView imgViewPause = (ImageView) aa.i0.o(view, R.id.imgViewPause);
                            if (imgViewPause != null) {
                                missingId = R.id.imgViewResume;
                                ImageView imgViewResume = (ImageView) aa.i0.o(view, R.id.imgViewResume);
                                if (imgViewResume != null) {
                                    missingId = R.id.imgViewShare;
                                    ImageView imgViewShare = (ImageView) aa.i0.o(view, R.id.imgViewShare);
                                    if (imgViewShare != null) {
                                        missingId = R.id.linearController;
                                        LinearLayout linearController = (LinearLayout) aa.i0.o(view, R.id.linearController);
                                        if (linearController != null) {
                                            missingId = R.id.linearHeader;
                                            LinearLayout linearHeader = (LinearLayout) aa.i0.o(view, R.id.linearHeader);
                                            if (linearHeader != null) {
                                                missingId = R.id.sliderVideo;
                                                Slider sliderVideo = (Slider) aa.i0.o(view, R.id.sliderVideo);
                                                if (sliderVideo != null) {
                                                    missingId = R.id.tvCurrentDuration;
                                                    TextView tvCurrentDuration = (TextView) aa.i0.o(view, R.id.tvCurrentDuration);
                                                    if (tvCurrentDuration != null) {
                                                        missingId = R.id.tvFileName;
                                                        TextView tvFileName = (TextView) aa.i0.o(view, R.id.tvFileName);
                                                        if (tvFileName != null) {
                                                            missingId = R.id.tvTotalDuration;
                                                            TextView tvTotalDuration = (TextView) aa.i0.o(view, R.id.tvTotalDuration);
                                                            if (tvTotalDuration != null) {
                                                                // The inflated root must be a ConstraintLayout, or
                                                                // this cast throws ClassCastException.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                this.binding = new ActivityVideoPlayerBinding(rootLayout, exoPlayerView,
                                                                        imgViewBack, imgViewDelete, imgViewEdit, imgViewPause,
                                                                        imgViewResume, imgViewShare, linearController, linearHeader,
                                                                        sliderVideo, tvCurrentDuration, tvFileName, tvTotalDuration);
                                                                // setContentView runs only after every required
                                                                // child is found. A layout with a missing id
                                                                // therefore never appears half-bound.
                                                                setContentView(rootLayout);
                                                                break bindViews;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // missingId was updated just before each lookup, so it names the first absent view.
            // For example, if imgViewDelete is missing, the message ends with that id's resource
            // name and no later ids are checked.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        // A builder may build only one player
        this.exoPlayer = new ExoPlayer.Builder(this).build();

        // The item arrives as a JSON string. A TypeToken subclass supplies the target type so Gson
        // can build a MediaItem from it.
        com.google.gson.Gson gsonParser = new com.google.gson.Gson();
        com.google.gson.reflect.TypeToken<?> typeToken = new VideoInfoCallback();
        MediaItem mediaItem = (MediaItem) gsonParser.fromJson(getIntent().getStringExtra("item"), typeToken.getType());
        videoItem = mediaItem;
        // This and each later binding read repeats the same pattern: a null field calls
        // Intrinsics.throwUninitializedPropertyAccessException, which always throws. The throw
        // null after it is never reached and only ends the branch for the compiler.
        ActivityVideoPlayerBinding activityVideoPlayerBinding2 = binding;
        if (activityVideoPlayerBinding2 != null) {
            LinearLayout linearLayout = activityVideoPlayerBinding2.linearHeader;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.linearHeader");
            setupSystemBars(linearLayout);
            // The extra defaults to false. When a caller passes true, the edit, share and delete
            // buttons are hidden, and only playback controls and back remain.
            boolean booleanExtra = getIntent().getBooleanExtra("hide_controller", false);
            if (booleanExtra) {
                ActivityVideoPlayerBinding activityVideoPlayerBinding3 = binding;
                if (activityVideoPlayerBinding3 != null) {
                    ImageView imageView = activityVideoPlayerBinding3.imgViewEdit;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgViewEdit");
                    ViewUtils.hide(imageView);
                    ActivityVideoPlayerBinding activityVideoPlayerBinding4 = binding;
                    if (activityVideoPlayerBinding4 != null) {
                        ImageView imageView2 = activityVideoPlayerBinding4.imgViewShare;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imgViewShare");
                        ViewUtils.hide(imageView2);
                        ActivityVideoPlayerBinding activityVideoPlayerBinding5 = binding;
                        if (activityVideoPlayerBinding5 != null) {
                            ImageView imageView3 = activityVideoPlayerBinding5.imgViewDelete;
                            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.imgViewDelete");
                            ViewUtils.hide(imageView3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            ActivityVideoPlayerBinding activityVideoPlayerBinding6 = binding;
            if (activityVideoPlayerBinding6 != null) {
                PlayerView playerView = activityVideoPlayerBinding6.exoPlayerView;
                ExoPlayer player = exoPlayer;
                String playerName = "exoPlayer";
                if (player != null) {
                    // The view is attached to the player before any media is set, so the first
                    // frame can render into it as soon as it is ready.
                    playerView.setPlayer(player);
                    MediaItem mediaItem2 = videoItem;
                    // When the item is null, as with a missing "item" extra, loading is skipped
                    // without a message. The player stays empty while the listeners below are
                    // still attached.
                    if (mediaItem2 != null) {
                        File file = new File(mediaItem2.path);
                        // A path whose file has been moved or deleted leads to the
                        // message-and-finish branch instead of a playback error.
                        if (file.exists()) {
                            ActivityVideoPlayerBinding activityVideoPlayerBinding7 = binding;
                            if (activityVideoPlayerBinding7 != null) {
                                // Only the last path segment is shown; for example, a path ending
                                // "/Movies/rec1.mp4" displays "rec1.mp4".
                                activityVideoPlayerBinding7.tvFileName.setText(file.getName());
                                ExoPlayer player2 = exoPlayer;
                                if (player2 != null) {
                                    // The raw path string is handed to MediaItem.fromUri, which
                                    // parses it as a URI string. A path without a scheme is
                                    // therefore read as a local file location.
                                    player2.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(mediaItem2.path));
                                    ExoPlayer player3 = exoPlayer;
                                    if (player3 != null) {
                                        // prepare() must come before startPlayback, which calls
                                        // play(). Playback begins once preparation completes.
                                        player3.prepare();
                                        startPlayback();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(playerName);
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(playerName);
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            MediaUtils.showMessage(this, R.string.video_does_not_exists);
                            // finish() only schedules the activity to close; it does not return
                            // from onCreate. The listener wiring below still runs on a closing
                            // activity.
                            finish();
                        }
                    }
                    ExoPlayer player4 = exoPlayer;
                    if (player4 != null) {
                        // The state listener is added after prepare and play were requested. It
                        // receives this activity, as do the click and slider listeners below.
                        player4.addListener(new PlayerStateListener(this));
                        ActivityVideoPlayerBinding activityVideoPlayerBinding8 = binding;
                        if (activityVideoPlayerBinding8 != null) {
                            activityVideoPlayerBinding8.exoPlayerView.setOnClickListener(new ToggleClickListener(this, 1));
                            ActivityVideoPlayerBinding activityVideoPlayerBinding9 = binding;
                            if (activityVideoPlayerBinding9 != null) {
                                activityVideoPlayerBinding9.imgViewBack.setOnClickListener(new EditClickListener(2, this));
                                ActivityVideoPlayerBinding activityVideoPlayerBinding10 = binding;
                                if (activityVideoPlayerBinding10 != null) {
                                    activityVideoPlayerBinding10.imgViewShare.setOnClickListener(new PlayerClickDispatcher(1, this));
                                    ActivityVideoPlayerBinding activityVideoPlayerBinding11 = binding;
                                    if (activityVideoPlayerBinding11 != null) {
                                        activityVideoPlayerBinding11.imgViewEdit.setOnClickListener(new ActionClickDispatcher(2, this));
                                        ActivityVideoPlayerBinding activityVideoPlayerBinding12 = binding;
                                        if (activityVideoPlayerBinding12 != null) {
                                            activityVideoPlayerBinding12.imgViewDelete.setOnClickListener(new ActionClickListener(4, this));
                                            ActivityVideoPlayerBinding activityVideoPlayerBinding13 = binding;
                                            if (activityVideoPlayerBinding13 != null) {
                                                activityVideoPlayerBinding13.imgViewPause.setOnClickListener(new ButtonClickListener(3, this));
                                                ActivityVideoPlayerBinding activityVideoPlayerBinding14 = binding;
                                                if (activityVideoPlayerBinding14 != null) {
                                                    activityVideoPlayerBinding14.imgViewResume.setOnClickListener(new app.dialog2.ActionClickListener(4, this));
                                                    ActivityVideoPlayerBinding activityVideoPlayerBinding15 = binding;
                                                    if (activityVideoPlayerBinding15 != null) {
                                                        // The slider gets two separate listeners, one for
                                                        // value changes and one for touch start/stop. Both
                                                        // are handed this activity.
                                                        activityVideoPlayerBinding15.sliderVideo.addOnChangeListener(new SliderChangeListener(this, 1));
                                                        ActivityVideoPlayerBinding activityVideoPlayerBinding16 = binding;
                                                        if (activityVideoPlayerBinding16 != null) {
                                                            activityVideoPlayerBinding16.sliderVideo.addOnSliderTouchListener(new SliderTouchListener(this));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(playerName);
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(playerName);
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Requires onCreate to have built the player and binding, or it throws
     * UninitializedPropertyAccessException. Calling it while already paused just reapplies the
     * same state.
     */
    public final void pausePlayback() {
        ExoPlayer player = exoPlayer;
        if (player != null) {
            player.pause();
            ActivityVideoPlayerBinding activityVideoPlayerBinding = binding;
            if (activityVideoPlayerBinding != null) {
                ImageView imageView = activityVideoPlayerBinding.imgViewResume;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgViewResume");
                // The resume button shows while the pause button is hidden.
                imageView.setVisibility(View.VISIBLE);
                ActivityVideoPlayerBinding activityVideoPlayerBinding2 = binding;
                if (activityVideoPlayerBinding2 != null) {
                    ImageView imageView2 = activityVideoPlayerBinding2.imgViewPause;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imgViewPause");
                    ViewUtils.hide(imageView2);
                    // Cancels every pending post of the hide runnable, including several queued by
                    // repeated startPlayback calls. This keeps the controls from being hidden
                    // while playback is paused.
                    mainHandler.removeCallbacks(hideControlsRunnable);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
    }

    /**
     * Called by onCreate right after prepare, and otherwise from outside this class. It has the
     * same preconditions as pausePlayback.
     */
    public final void startPlayback() {
        ExoPlayer player = exoPlayer;
        if (player != null) {
            player.play();
            ActivityVideoPlayerBinding activityVideoPlayerBinding = binding;
            if (activityVideoPlayerBinding != null) {
                ImageView imageView = activityVideoPlayerBinding.imgViewResume;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgViewResume");
                // The button swap happens as soon as play() is called, not when frames actually
                // start moving.
                ViewUtils.hide(imageView);
                ActivityVideoPlayerBinding activityVideoPlayerBinding2 = binding;
                if (activityVideoPlayerBinding2 != null) {
                    ImageView imageView2 = activityVideoPlayerBinding2.imgViewPause;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imgViewPause");
                    // The reverse of pausePlayback(): pause button shown,
                    // resume button hidden.
                    imageView2.setVisibility(View.VISIBLE);
                    // Each call queues another run 3000 ms later without removing earlier ones.
                    // Only pausePlayback and onDestroy clear them.
                    mainHandler.postDelayed(hideControlsRunnable, 3000L);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
    }

    /**
     * super.onDestroy runs first. The cleanup that follows only touches the handler and the
     * player, not the views.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending runnables hold this activity. Removing them keeps the handler from running them
        // after the activity is destroyed.
        mainHandler.removeCallbacks(updateProgressRunnable);
        ExoPlayer player = exoPlayer;
        // Unlike the other methods, this one null-checks instead of throwing, so destroying an
        // activity whose player was never built does not fail again here.
        if (player != null) {
            // The player is released after the progress runnable is removed and before the hide
            // runnable is removed.
            player.release();
        }
        mainHandler.removeCallbacks(hideControlsRunnable);
    }

    @Override
    public final void onBackPressed() {
        // Pausing first stops playback and cancels the pending hide runnable before the default
        // back handling closes the screen.
        pausePlayback();
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        // Reapplies the header system-bar setup from onCreate each time the screen returns to the
        // foreground.
        super.onResume();
        ActivityVideoPlayerBinding activityVideoPlayerBinding = binding;
        if (activityVideoPlayerBinding != null) {
            LinearLayout linearLayout = activityVideoPlayerBinding.linearHeader;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.linearHeader");
            setupSystemBars(linearLayout);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * j is the MediaStore video row id. The row is deleted through its content URI, not through a
     * file path.
     */
    public final void deleteMediaFile(long j) {
        try {
            // Appends the id as the last path segment; for example, id 42 gives the external video
            // collection URI followed by "/42".
            Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, j);
            Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(MediaStor…RNAL_CONTENT_URI, fileId)");
            // The returned row count is ignored, so a delete that matches no row still goes on to
            // the analytics event and finish().
            getContentResolver().delete(withAppendedId, null, null);
            // The analytics event has its own try, so a logging failure is only printed and
            // recorded and never stops the finish() below.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "USER_DELETE_FILE");
                bundle.putString("item_name", "USER_DELETE_FILE");
                FirebaseAnalytics.getInstance(this).a(bundle, "USER_DELETE_FILE");
            }
            catch (Exception exception) {
                exception.printStackTrace();
                try {
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }
                catch (Exception exception2) {
                    exception2.printStackTrace();
                }
            }
            // The activity closes only after the delete call returned without throwing.
            finish();
        }
        catch (SecurityException securityException) {
            // On Android 10+ the user can grant access to delete a file owned by another app
            if (Build.VERSION.SDK_INT >= 29 && securityException instanceof RecoverableSecurityException) {
                try {
                    // The platform supplies the pending intent for the consent dialog; only its
                    // IntentSender is needed for the launcher.
                    IntentSender intentSender = ((RecoverableSecurityException) securityException).getUserAction().getActionIntent().getIntentSender();
                    // Builds the request with no fill-in intent and zero flag mask and values, so
                    // the sender is launched exactly as the platform built it.
                    androidx.activity.result.IntentSenderRequest request = new androidx.activity.result.IntentSenderRequest(intentSender, null, 0, 0);
                    // This method returns right after launching. What happens once the user
                    // answers is decided by the CallbackAdapter registered in the constructor.
                    recoveryLauncher.launch(request);
                }
                catch (Exception e2) {
                    // A failure while building or launching the prompt is printed and sent to
                    // Crashlytics. The user gets no message in this branch.
                    e2.printStackTrace();
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e2);
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            } else {
                securityException.printStackTrace();
                try {
                    FirebaseCrashlytics.getInstance().recordException(securityException);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The generic error string is shown only for non-recoverable denials, after the
                // exception has been printed and recorded.
                MediaUtils.showMessage(this, R.string.error);
            }
        }
    }
}
