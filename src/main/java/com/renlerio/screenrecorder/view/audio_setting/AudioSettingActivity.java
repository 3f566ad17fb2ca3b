/*
 * Lets the user pick one of four recording audio sources and toggle noise reduction. onCreate
 * reads the stored source, wires each of the binding's audioSources to selectAudio, and applies
 * the stored value through saveAudio. selectAudio saves at once for mute, or when RECORD_AUDIO is
 * already held. Otherwise it keeps the choice in pendingAudio and shows a dialog.
 * onRequestPermissionsResult, for request code 111, saves pendingAudio only when the grant came
 * back.
 */
package com.renlerio.screenrecorder.view.audio_setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.media2.LoaderConfig;
import app.media2.PreferenceStore;
import app.ui.actions.AudioSettingDialog;
import app.ui.actions.BaseAudioSettingActivity;
import app.ui.actions.PermissionRequestTask;
import app.ui.actions.ReviewClickListener;
import app.ui.actions.SettingClickListener;

import com.renlerio.screenrecorder.R;

import databinding.ActivityAudioSettingBinding;

/**
 * Audio source for recordings: mute, microphone, internal audio or both, stored as "setting_audio"
 * (0 to 3), plus the noise-reduction switch. The chosen source's label goes back to the settings
 * screen as the "setting_audio" extra of a RESULT_OK intent.
 */
public final class AudioSettingActivity extends BaseAudioSettingActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Indexed by the stored mode, so mode 0 gives the mute label and mode 3 the
     * internal-and-microphone label; saveAudio works only for modes 0 to 3.
     */
    public static final int[] LABELS = {R.string.tv_setting_mute, R.string.tv_setting_microphone,
            R.string.tv_setting_internal_audio, R.string.tv_setting_internal_and_microphone};
    public boolean noiseReduction;
    public ActivityAudioSettingBinding binding;
    public PreferenceStore preferenceStore;
    public LoaderConfig loaderConfig;
    public AudioSettingDialog permissionDialog;
    /**
     * Source that was tapped while RECORD_AUDIO was missing; it is saved only after the permission
     * is granted.
     */
    public int pendingAudio;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityAudioSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        noiseReduction = preferenceStore.getBoolean("setting_noise_reduction", false);
        binding.noiseReductionSwitch.setChecked(noiseReduction);
        binding.noiseReductionSwitch.setOnClickListener(new ReviewClickListener(0, this));
        binding.imgBack.setOnClickListener(new SettingClickListener(0, this));
        int audio = preferenceStore.getInt(0, "setting_audio");
        for (int mode = 0; mode < binding.audioSources.length; mode++) {
            final int source = mode;
            // source is a fresh final copy on each pass, so each lambda keeps its own index; the
            // loop variable itself cannot be captured.
            binding.audioSources[mode].setOnClickListener(view -> selectAudio(source));
        }
        // Internal audio is captured through AudioPlaybackCapture, which needs API 29.
        if (Build.VERSION.SDK_INT < 29) {
            binding.audioSources[2].setEnabled(false);
            binding.audioSources[3].setEnabled(false);
        }
        // Saving the stored value on open checks its button and sets RESULT_OK, so backing out
        // without a change still returns the current label.
        saveAudio(audio);
    }

    public final void selectAudio(int mode) {
        // Every source but mute records through AudioRecord, which needs RECORD_AUDIO.
        if (mode > 0 && ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            pendingAudio = mode;
            // Re-checks the stored source's button, so the tapped source that lacks permission
            // does not stay shown as selected.
            binding.audioSources[preferenceStore.getInt(0, "setting_audio")].setChecked(true);
            permissionDialog = new AudioSettingDialog(this, new PermissionRequestTask(this));
            permissionDialog.show();
            return;
        }
        saveAudio(mode);
    }

    public final void saveAudio(int mode) {
        preferenceStore.putInt(mode, "setting_audio");
        binding.audioSources[mode].setChecked(true);
        setResult(RESULT_OK, new Intent().putExtra("setting_audio", getString(LABELS[mode])));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
            // A denied request, or one with empty grantResults, leaves the stored source and its
            // checked button unchanged.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveAudio(pendingAudio);
            }
        }
    }
}
