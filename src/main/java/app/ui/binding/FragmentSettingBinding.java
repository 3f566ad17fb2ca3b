/*
 * Holds the settings screen's views: nine clickable option rows, two radio buttons, the value
 * labels beside the options, and the save-location and version labels. It implements w1.a_2, and
 * getRoot returns rootView as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.LinearLayout;

/**
 * The rows and values of fragment_setting that SettingFragment fills and listens to.
 */
public final class FragmentSettingBinding implements w1.a_2 {
    public final ConstraintLayout rootView;
    /**
     * These rows are carbon.widget.LinearLayout through the import, not
     * android.widget.LinearLayout.
     */
    public final LinearLayout linearAudio;
    public final LinearLayout linearCountdown;
    public final LinearLayout linearLanguage;
    public final LinearLayout linearOrientation;
    public final LinearLayout linearPopup;
    public final LinearLayout linearRateApp;
    public final LinearLayout linearRecordingMode;
    public final LinearLayout linearTrash;
    public final LinearLayout linearVideo;
    /**
     * The popup and trash rows show their state with these radio buttons rather than with value
     * labels.
     */
    public final RadioButton radioBtnPopup;
    public final RadioButton radioBtnTrash;
    public final TextView tvAudioValue;
    public final TextView tvCountdownValue;
    public final TextView tvLanguageValue;
    public final TextView tvOrientationValue;
    public final TextView tvRecordingModeValue;
    public final TextView tvSaveLocation;
    public final TextView tvVersion;
    public final TextView tvVideoSegmentValue;
    public final TextView tvVideoValue;

    /**
     * Arguments follow the field order: the root, nine rows, two radio buttons and nine labels.
     * Neighbours of the same type still compile when swapped, and values then appear beside the
     * wrong rows.
     */
    public FragmentSettingBinding(ConstraintLayout rootView, LinearLayout linearAudio, LinearLayout linearCountdown, LinearLayout linearLanguage,
            LinearLayout linearOrientation, LinearLayout linearPopup, LinearLayout linearRateApp,
            LinearLayout linearRecordingMode, LinearLayout linearTrash, LinearLayout linearVideo,
            RadioButton radioBtnPopup, RadioButton radioBtnTrash, TextView tvAudioValue, TextView tvCountdownValue,
            TextView tvLanguageValue, TextView tvOrientationValue, TextView tvRecordingModeValue,
            TextView tvSaveLocation, TextView tvVersion, TextView tvVideoSegmentValue, TextView tvVideoValue) {
        this.rootView = rootView;
        this.linearAudio = linearAudio;
        this.linearCountdown = linearCountdown;
        this.linearLanguage = linearLanguage;
        this.linearOrientation = linearOrientation;
        this.linearPopup = linearPopup;
        this.linearRateApp = linearRateApp;
        this.linearRecordingMode = linearRecordingMode;
        this.linearTrash = linearTrash;
        this.linearVideo = linearVideo;
        this.radioBtnPopup = radioBtnPopup;
        this.radioBtnTrash = radioBtnTrash;
        this.tvAudioValue = tvAudioValue;
        this.tvCountdownValue = tvCountdownValue;
        this.tvLanguageValue = tvLanguageValue;
        this.tvOrientationValue = tvOrientationValue;
        this.tvRecordingModeValue = tvRecordingModeValue;
        this.tvSaveLocation = tvSaveLocation;
        this.tvVersion = tvVersion;
        this.tvVideoSegmentValue = tvVideoSegmentValue;
        this.tvVideoValue = tvVideoValue;
    }

    /**
     * Returns View rather than ConstraintLayout, so code that needs the layout type reads rootView
     * directly.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
