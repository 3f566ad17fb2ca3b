/*
 * Runs the video editing screen. onCreate builds the view binding by hand, gets the view model,
 * creates an ExoPlayer, and copies a bundled audio asset into app storage. It then attaches click,
 * slider and player listeners and observes view model events, each built around this activity.
 * Helper methods switch between the main app bar/controller and a feature panel, add or remove
 * editor fragments, and change play, repeat and speed settings. Back presses are routed by the
 * ordinal of the numeric currentView to close whichever panel or dialog is open. onDestroy removes
 * the pending handler task and releases the player.
 */
package com.renlerio.screenrecorder.view.edit_video;

import app.base.BaseActivity;
import app.compress.ButtonClickListener;
import app.dialog2.ActionClickListener;
import app.dialog2.DeleteClickListener;
import app.dialog2.ConfirmDialog;
import app.dialog2.DialogListener;
import app.dialog2.EditClickListener;
import app.dialog2.OptionClickListener;
import app.dialog2.ResultClickListener;
import app.dialog2.ShareClickListener;
import app.edit.EditSpeedFragment;
import app.edit.EditVideoControllerFragment;
import app.edit.EditVolumeFragment;
import app.edit.PreCutFragment;
import app.editvideo.EditVideoPlayerListener;
import app.editvideo.EditVideoUiUpdater;
import app.editvideo.EditVideoViewModel;
import app.editvideo.ExtractorsAdapter;
import app.editvideo.PositionUpdater;
import app.editvideo.ProgressDialogListener;
import app.editvideo.SliderChangeListener;
import app.editvideo.VideoEvent;
import app.ui.binding.ActivityEditVideoBinding;
import com.google.android.exoplayer2.Player;
import com.renlerio.screenrecorder.R;
import common.FFmpegWrapper;
import common.ViewBinder;
import common.ViewUtils;
import utils.MediaUtils;
import ordinals.ViewStateOrdinals;
import states.ViewStateNames;
import ui.editor.adapters.ResolutionAdapter;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Fields are public, and every listener is constructed with this activity, so those listeners
 * reach the same player, binding and view model.
 */
public final class EditVideoActivity extends BaseActivity {
    public static final int $stable = 0;
    // Read by the listeners as a placeholder value only.
    public static final int VIEW_NONE = 0;

    /**
     * Obtained through ViewModelProvider, so it outlives configuration changes while the player
     * and binding are rebuilt each onCreate.
     */
    public EditVideoViewModel viewModel;
    public ActivityEditVideoBinding binding;
    /**
     * Assigned only by the back handler's cancel-task branch; showExitDialog keeps its dialog in a
     * local instead.
     */
    public ConfirmDialog confirmDialog;
    /**
     * Built in onCreate and released in onDestroy; the playback helpers dereference it, so they
     * cannot run before onCreate.
     */
    public ExoPlayer exoPlayer;
    public ResolutionAdapter resolutionAdapter;

    public final String TAG = "EditVideoActivity";

    public final EditVideoControllerFragment controllerFragment = new EditVideoControllerFragment();
    /**
     * Not final because resetEditor swaps in a new instance; the other fragments are reused across
     * removes and adds.
     */
    public PreCutFragment mainFragment = new PreCutFragment();
    public final EditSpeedFragment settingsFragment = new EditSpeedFragment();
    public final EditVolumeFragment playerControllerFragment = new EditVolumeFragment();

    // Unboxed view state; 1 is the main editing view
    public int currentView = 1;

    /**
     * Besides restoring visibility, it sets currentView back to 1, which decides how onBackPressed
     * handles the next press.
     */
    public final void showMainControls() {
        binding.linearAppbar.setVisibility(View.VISIBLE);
        binding.linearController.setVisibility(View.VISIBLE);
        ViewUtils.hide(binding.linearFeature);
        currentView = 1;
    }

    /**
     * Changes visibility only and leaves currentView untouched, unlike showMainControls.
     */
    public final void hideMainControls() {
        ViewUtils.hide(binding.linearAppbar);
        ViewUtils.hide(binding.linearController);
        ViewUtils.show(binding.linearFeature);
    }

    /**
     * The order matters: looping stops, controls return, the top back-stack entry is popped, and
     * only then is mainFragment replaced, so the next cut starts with no state from the old
     * fragment.
     */
    public final void resetEditor() {
        setPlayWhenReady(false);
        showMainControls();
        getSupportFragmentManager().popBackStack();
        mainFragment = new PreCutFragment();
    }

    /**
     * Shows the back button, hides the resolution/fps panel and returns currentView to 1.
     */
    public final void showResolutionFpsView() {
        binding.imgBtnBack.setVisibility(View.VISIBLE);
        ViewUtils.hide(binding.linearResolutionFps);
        currentView = 1;
    }

    /**
     * With z true, a VideoEvent with code 25 carrying the current speed is posted before the speed
     * fragment is removed; with false it is just removed. Back passes true.
     */
    public final void showSettingsFragment(boolean z) {
        if (z) {
            EditVideoViewModel vm = viewModel;
            // setValue dispatches to active observers at once, so the event is handled before the
            // fragment transaction below.
            vm.mutableEvents.setValue(new VideoEvent(25, "", Float.valueOf(vm.speed), null, 24));
        }
        showMainControls();
        FragmentTransaction aVar = getSupportFragmentManager().beginTransaction();
        aVar.remove(settingsFragment);
        aVar.commit();
    }

    /**
     * Stops looping, restores the main controls and the player controller row, then removes the
     * volume fragment.
     */
    public final void closePlayerControllerFragment() {
        setPlayWhenReady(false);
        showMainControls();
        binding.linearPlayerController.setVisibility(View.VISIBLE);
        FragmentTransaction aVar = getSupportFragmentManager().beginTransaction();
        aVar.remove(playerControllerFragment);
        aVar.commit();
    }

    /**
     * The pause and resume buttons are swapped so only the one matching the player's state is
     * visible.
     */
    public final void pausePlayback() {
        exoPlayer.pause();
        binding.imgBtnResume.setVisibility(View.VISIBLE);
        ViewUtils.hide(binding.imgBtnPause);
    }

    public final void resumePlayback() {
        exoPlayer.play();
        ViewUtils.hide(binding.imgBtnResume);
        binding.imgBtnPause.setVisibility(View.VISIBLE);
    }

    public final void setPlayWhenReady(boolean z) {
        // Only the view model's flag and the repeat mode change; callers pause or resume the
        // player themselves.
        viewModel.playWhenReady = z;
        if (z) {
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            return;
        }
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
    }

    /**
     * Example: with current parameters (1.0, 1.0), calling with 2.0 builds (2.0, 1.0), doubling
     * speed without changing pitch.
     */
    public final void setPlaybackSpeed(float playbackSpeed) {
        ExoPlayer player = exoPlayer;

        // Apply the new speed while keeping the current pitch
        PlaybackParameters playbackParameters = player.getPlaybackParameters();
        float pitch = playbackParameters.pitch;

        PlaybackParameters newParams = new PlaybackParameters(playbackSpeed, pitch);
        // The player itself ignores parameters equal to the current ones.
        player.setPlaybackParameters(newParams);
    }

    /**
     * Assigned in the instance initializer below, which runs during construction, before onCreate.
     */
    public final Handler mainHandler;
    public final PositionUpdater hideControlsTask;

    @Override
    public final void onBackPressed() {
        Log.i(TAG, "Current view: ".concat(ViewStateNames.nameOf(currentView)));
        // The switch is on the ordinal of currentView, not its raw value; ordinals without a case
        // do nothing.
        switch (ViewStateOrdinals.ordinalOf(currentView)) {
            case 0:
                showExitDialog();
                break;
            case 3:
                // Saving must happen before resetEditor, which replaces mainFragment with a fresh
                // one.
                mainFragment.onSaveClicked();
                resetEditor();
                break;
            case 2:
                showResolutionFpsView();
                break;
            // In this state back only cancels a running image conversion (mode 2) or export (mode 3).
            // With no task it does nothing.
            case 1:
                EditVideoViewModel viewModel = this.viewModel;
                int i = viewModel.conversionState;
                // Example: conversionState 2 with a null imagesTask falls through with nothing
                // cancelled.
                if (i == 2) {
                    if (viewModel.imagesTask != null) {
                        FFmpegWrapper.cancel();
                    }
                } else if (i == 3 && viewModel.ffmpegTask != null) {
                    FFmpegWrapper.cancel();
                }
                break;
            case 4:
                closePlayerControllerFragment();
                break;
            case 5:
                showSettingsFragment(true);
                break;
            case 6:
                String string = getString(R.string.do_you_want_to_cancel_anyway);
                String string2 = getString(R.string.cancel);
                String string3 = getString(R.string.btn_continue);

                // The reply to the cancel question goes to a ProgressDialogListener bound to this
                // activity.
                ProgressDialogListener progressDialogListener = new ProgressDialogListener(this);
                confirmDialog = new ConfirmDialog(this, string, string2, string3, progressDialogListener);
                confirmDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent; each lookup below throws from requireView if its ID is
        // missing, before any binding exists.
        View root = getLayoutInflater().inflate(R.layout.activity_edit_video, null, false);
        PlayerView exoPlayerView = requireView(root, R.id.exoPlayerView);
        FrameLayout frameTransparent = requireView(root, R.id.frameTransparent);
        ImageView imgBtnBack = requireView(root, R.id.imgBtnBack);
        ImageView imgBtnBackwards = requireView(root, R.id.imgBtnBackwards);
        ImageView imgBtnPause = requireView(root, R.id.imgBtnPause);
        ImageView imgBtnResume = requireView(root, R.id.imgBtnResume);
        ConstraintLayout layoutProgress = requireView(root, R.id.layoutProgress);
        LinearLayout linearAppbar = requireView(root, R.id.linearAppbar);
        // Checked for presence only; this view is not passed to the binding.
        requireView(root, R.id.linearBottom);
        LinearLayout linearController = requireView(root, R.id.linearController);
        LinearLayout linearFeature = requireView(root, R.id.linearFeature);
        LinearLayout linearPlayerController = requireView(root, R.id.linearPlayerController);
        LinearLayout linearResolutionFps = requireView(root, R.id.linearResolutionFps);
        requireView(root, R.id.progressBarPercent);
        RecyclerView recyclerViewResolutionSetting = requireView(root, R.id.recyclerViewResolutionSetting);
        Slider sliderFps = requireView(root, R.id.sliderFps);
        TextView tvProgress = requireView(root, R.id.tvProgress);
        TextView tvResolution = requireView(root, R.id.tvResolution);
        TextView tvSave = requireView(root, R.id.tvSave);
        binding = new ActivityEditVideoBinding((ConstraintLayout) root, exoPlayerView, frameTransparent,
                imgBtnBack, imgBtnBackwards, imgBtnPause, imgBtnResume, layoutProgress, linearAppbar,
                linearController, linearFeature, linearPlayerController, linearResolutionFps,
                recyclerViewResolutionSetting, sliderFps, tvProgress, tvResolution, tvSave);

        viewModel = new ViewModelProvider(this).get(EditVideoViewModel.class);

        // A new player is built on every onCreate, even when the view model is retained.
        exoPlayer = new ExoPlayer.Builder(this).build();

        setContentView(binding.root);

        // Copy the bundled dummy.mp3 into the app's files directory
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = getAssets().open("dummy.mp3");
            // Writes filesDir/dummy.mp3; FileOutputStream opens without append, so an existing
            // copy is overwritten.
            fileOutputStream = new FileOutputStream(getFilesDir().getPath()
                    + File.separator
                    + "dummy.mp3");

            int read;
            byte[] bytes = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte asset is written as
            // 1024, 1024 and 452 bytes.
            while ((read = inputStream.read(bytes)) != -1) {
                fileOutputStream.write(bytes, 0, read);
            }

            Log.i(TAG, "Audio temp file created");

        } catch (Exception e) {
            // A failed copy is logged, passed to fc.d_2.a().b and shown to the user, but onCreate
            // carries on.
            e.printStackTrace();
            // This inner handler keeps a failure of that call from aborting onCreate.
            try {
                fc.d_2.a().b(e);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            Log.e(TAG, "Can not create audio temp file");
            MediaUtils.showMessage(this, R.string.can_not_create_audio_temp_file);
        } finally {
            // Both streams are closed whether or not the copy succeeded; an IOException from close
            // is rethrown unchecked through sneakyThrow.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }

        // Registered with this activity as lifecycle owner, so events reach the observer only
        // while it is at least started.
        viewModel.events.observe(this, new ExtractorsAdapter(new EditVideoUiUpdater(this)));

        binding.exoPlayerView.setPlayer(exoPlayer);

        // The pause button starts hidden because the player has not been started.
        ViewUtils.hide(binding.imgBtnPause);

        // getStringExtra yields null when the "items" extra is absent, and that value is passed on
        // as is.
        viewModel.loadVideos(getIntent().getStringExtra("items"));

        binding.imgBtnBack.setOnClickListener(new ButtonClickListener(1, this));
        binding.tvResolution.setOnClickListener(new ActionClickListener(1, this));
        binding.sliderFps.addOnChangeListener(new SliderChangeListener(this, 0));
        binding.tvSave.setOnClickListener(new OptionClickListener(2, this));
        binding.frameTransparent.setOnClickListener(new ResultClickListener(2, this));
        exoPlayer.addListener(new EditVideoPlayerListener(this));
        binding.imgBtnBackwards.setOnClickListener(new DeleteClickListener(this, 2));
        binding.imgBtnResume.setOnClickListener(new EditClickListener(2, this));
        binding.imgBtnPause.setOnClickListener(new ShareClickListener(1, this));

        // Only on a fresh start; after recreation the fragment manager restores the controller
        // fragment already in place.
        if (savedInstanceState == null) {
            FragmentTransaction aVar = getSupportFragmentManager().beginTransaction();
            aVar.replace(R.id.linearController, controllerFragment);
            aVar.commit();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The pending task is removed before the player is released.
        mainHandler.removeCallbacks(hideControlsTask);

        ExoPlayer player = exoPlayer;
        if (player != null) {
            player.release();
        }
    }

    {
        // Instance initializers run during construction, so the handler and task exist before any
        // lifecycle callback.
        mainHandler = new Handler(Looper.getMainLooper());
        hideControlsTask = new PositionUpdater(this);
    }

    public final void showExitDialog() {
        // Playback is paused first; only onReject finishes the activity, while the other callbacks
        // leave the editor paused.
        pausePlayback();
        String comebackText = getString(R.string.do_you_want_to_comeback);
        String exitText = getString(R.string.exit);
        String cancelText = getString(R.string.cancel);

        DialogListener listener = new DialogListener() {
            @Override
            public void onAccept() {
                // do nothing
            }

            @Override
            public void onReject() {
                finish();
            }

            @Override
            public void onDismiss() {
                // do nothing
            }
        };

        ConfirmDialog dialog = new ConfirmDialog(this, comebackText, exitText, cancelText, listener);
        dialog.show();
    }

    // Finds a required child view, failing the same way generated view binding does
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // The cast is unchecked; a view of another type fails only where the caller uses it.
        T view = (T) ViewBinder.findChildViewById(root, id);
        if (view == null) {
            // The full resource name, in package:id/name form, identifies the missing view in the
            // message.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception propagates unchanged; no
        // RuntimeException is ever returned, and the return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
