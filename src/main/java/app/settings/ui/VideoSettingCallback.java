/*
 * Receives a summary string, writes it into the fragment's tvVideoValue label and saves it under
 * setting_video. The preferences file is opened directly through the store's context and prefsName
 * in mode 0 (private). apply() queues the write without waiting for it to reach disk.
 */
package app.settings.ui;

import android.content.SharedPreferences;

import app.media2.PreferenceStore;

import com.renlerio.screenrecorder.view.setting.SettingFragment;

/**
 * Shows the chosen video setting summary and stores it in the preferences.
 */
public final class VideoSettingCallback extends ag.j_2 implements kotlin.jvm.functions.Function1 {
    public final SettingFragment fragment;

    public VideoSettingCallback(SettingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String summary = (String) o;
        ag.i_2.f(summary, "it");
        SettingFragment settingFragment = this.fragment;
        settingFragment.getBinding().tvVideoValue.setText(summary);
        PreferenceStore preferences = settingFragment.getSharedPref();
        SharedPreferences.Editor editor = preferences.context.getSharedPreferences(preferences.prefsName, 0).edit();
        editor.putString("setting_video", summary);
        editor.apply();
        return kotlin.Unit.INSTANCE;
    }
}
