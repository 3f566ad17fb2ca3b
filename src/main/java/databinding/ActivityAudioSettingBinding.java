/*
 * Collects the audio-setting screen's views into one holder, so the screen reads fields instead of
 * looking views up again. Its inflate method builds the layout once and fills every field from
 * that one tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;

import com.renlerio.screenrecorder.R;

/**
 * The views of activity_audio_setting: back, the four audio sources and the noise-reduction switch.
 */
public final class ActivityAudioSettingBinding implements w1.a_2 {
    public final LinearLayout rootView;
    public final ImageView imgBack;
    public final RadioButton[] audioSources;
    public final SwitchCompat noiseReductionSwitch;

    public ActivityAudioSettingBinding(LinearLayout rootView, ImageView imgBack, RadioButton[] audioSources, SwitchCompat noiseReductionSwitch) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.audioSources = audioSources;
        this.noiseReductionSwitch = noiseReductionSwitch;
    }

    public static ActivityAudioSettingBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach the returned root
        // itself.
        View root = inflater.inflate(R.layout.activity_audio_setting, null, false);
        // The array order is fixed by these ids: index 0 mute, 1 microphone, 2 internal, 3
        // internal plus microphone. Any code that reads a choice by index depends on this order.
        RadioButton[] sources = {root.findViewById(R.id.radioMute), root.findViewById(R.id.radioMicrophone),
                root.findViewById(R.id.radioInternal), root.findViewById(R.id.radioInternalMic)};
        return new ActivityAudioSettingBinding((LinearLayout) root, root.findViewById(R.id.imgBack), sources,
                root.findViewById(R.id.noiseReductionSwitch));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
