/*
 * Runs when the option at some index is picked for one video setting. It shows that option's title
 * in valueView. By settingType it stores either the index or, for resolution, the mapped value in
 * the dialog's matching field and in the preferences. It then joins the dialog's resolution,
 * quality and fps labels into one summary and passes it to the dialog's settingsStore function.
 */
package app.settings.ui;

import android.widget.TextView;

import app.media2.PreferenceStore;
import app.settings.adapter.SettingOption;

import java.util.ArrayList;

/**
 * Applies an option picked for one video setting, saves it and reports the new summary.
 */
public final class OptionSelectHandler extends ag.j_2 implements kotlin.jvm.functions.Function1 {
    public final TextView valueView;
    public final ArrayList<SettingOption> options;
    public final int settingType;
    public final VideoSettingsDialog dialog;

    public OptionSelectHandler(TextView valueView, ArrayList options, int settingType, VideoSettingsDialog dialog) {
        super(1);
        this.valueView = valueView;
        this.options = options;
        this.settingType = settingType;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is the picked position in options, boxed as a Number.
        int intValue = ((Number) o).intValue();
        String name = options.get(intValue).title;
        valueView.setText(name);
        // settingType counts from 1: 1 resolution, 2 quality, 3 fps, 4 encoder, 5 output format.
        // Any other value stores nothing, but the summary is still rebuilt.
        int ordinal = settingType - 1;
        VideoSettingsDialog settingsDialog = dialog;
        PreferenceStore preferences;
        String key;
        switch (ordinal) {
            case 0:
                // The resolution option index is mapped to the stored resolution value.
                intValue = settingsDialog.resolutionOptions.get(intValue).value;
                // Example: picking index 2 where resolutionOptions[2].value is 720 stores 720, not
                // 2, in both selectedResolution and setting_resolution.
                settingsDialog.selectedResolution = intValue;
                preferences = settingsDialog.prefs;
                key = "setting_resolution";
                preferences.putInt(intValue, key);
                break;
            case 1:
                settingsDialog.selectedQuality = intValue;
                preferences = settingsDialog.prefs;
                key = "setting_quality";
                preferences.putInt(intValue, key);
                break;
            case 2:
                settingsDialog.selectedFps = intValue;
                preferences = settingsDialog.prefs;
                key = "setting_fps";
                preferences.putInt(intValue, key);
                break;
            case 3:
                settingsDialog.selectedEncoder = intValue;
                preferences = settingsDialog.prefs;
                key = "setting_encoder";
                preferences.putInt(intValue, key);
                break;
            case 4:
                settingsDialog.selectedOutputFormat = intValue;
                preferences = settingsDialog.prefs;
                key = "setting_output_format";
                preferences.putInt(intValue, key);
                break;
            default:
                break;
        }
        kotlin.jvm.functions.Function1<String, kotlin.Unit> onChanged = settingsDialog.settingsStore;
        StringBuilder builder = new StringBuilder();
        TextView resolutionView = settingsDialog.tvResolutionValue;
        // If a label view is still null, ag.i_2.l is called and throw null ends the call with a
        // NullPointerException after the preference has already been saved.
        if (resolutionView == null) {
            ag.i_2.l("tvResolutionValue");
            throw null;
        }
        StringBuilder builder1 = builder.append((Object) resolutionView.getText()).append(", ");
        TextView qualityView = settingsDialog.tvQualityValue;
        if (qualityView == null) {
            ag.i_2.l("tvQualityValue");
            throw null;
        }
        StringBuilder builder2 = builder1.append((Object) qualityView.getText()).append(", ");
        TextView fpsView = settingsDialog.tvFpsValue;
        if (fpsView == null) {
            ag.i_2.l("tvFpsValue");
            throw null;
        }
        // Example: labels 1080p, High and 30 give "1080p, High, 30". The encoder and output format
        // labels are not part of the summary.
        onChanged.invoke(builder2.append((Object) fpsView.getText()).toString());
        return kotlin.Unit.INSTANCE;
    }
}
