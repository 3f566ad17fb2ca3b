/*
 * Builds the settings screen. When the view is created, it reads each stored setting through the
 * PreferenceStore and writes it into the matching value TextView of the view binding. It also
 * builds the option lists for orientation, recording mode, countdown and language, marks the
 * stored index as selected in each, and attaches a click listener to each row. The binding comes
 * from a delegate built with ViewBinder.INSTANCE. showOptionDialog and togglePopup write choices
 * back to the store and the screen. sharedPref must be assigned before onViewCreated runs, because
 * nearly every step reads through getSharedPref.
 */
package com.renlerio.screenrecorder.view.setting;

import ag.Intrinsics;
import ag.Lambda;
import ag.PropertyReference1Impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import app.animation2.SettingResultCallback;
import app.carbon.popup.ActionClickListener;
import app.carbon.popup.ActionClickListener2;
import app.carbon.popup.MediaActionListener;
import app.carbon.popup.MenuClickListener;
import app.carbon.popup.SettingClickListener;
import app.dialog2.ShareClickListener;
import app.media2.PreferenceStore;
import app.settings.adapter.SettingOption;
import app.settings.ui.SettingFragmentBase;
import app.settings.ui.SingleChoiceDialog;
import app.util.OutputPaths;
import app.ui.actions.ToggleClickListener;
import app.ui.binding.FragmentSettingBinding;
import utils.FileUtils;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.common.FragmentViewBindingDelegate;

import common.IoUtils;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.reflect.KProperty;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SettingFragment extends SettingFragmentBase {
    /**
     * Holds the one property reference built in the static block, which getBinding passes to the
     * delegate's getValue.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public PreferenceStore sharedPref;
    /**
     * Each option list is replaced in onViewCreated or its setup helpers; the index fields below
     * record which entry is marked selected.
     */
    public ArrayList<SettingOption> orientationOptions = new ArrayList<>();
    public ArrayList<SettingOption> recordingModeOptions = new ArrayList<>();
    public ArrayList<SettingOption> countdownOptions = new ArrayList<>();
    public ArrayList<SettingOption> languageOptions = new ArrayList<>();
    /**
     * Mirrors the popup radio button; it is true until the stored value is read, and togglePopup
     * flips it.
     */
    public boolean popupEnabled = true;
    public boolean trashEnabled = false;
    public int orientationIndex = 0;
    public int recordingModeIndex = 0;
    public int countdownIndex = 0;
    public int languageIndex = 0;
    /**
     * Registration happens as a field initializer, while the fragment is being constructed, which
     * the Activity Result API requires before the fragment is created; results go to a
     * SettingResultCallback that holds this fragment.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingResultCallback(this));
    public final FragmentViewBindingDelegate binding$delegate = FileUtils.viewBinding(this, ViewBinder.INSTANCE);

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(SettingFragment.class,
                "getBinding()Lcom/renlerio/screenrecorder/databinding/FragmentSettingBinding;");
        $$delegatedProperties = properties;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Values 0 to 3 each pick an audio label, for example a stored 2 shows the internal-audio
        // string; any other value leaves tvAudioValue with whatever text the layout gave it.
        int audioMode = getSharedPref().getInt(0, "setting_audio");
        if (audioMode != 0) {
            if (audioMode != 1) {
                if (audioMode != 2) {
                    if (audioMode == 3) {
                        getBinding().tvAudioValue.setText(getString(R.string.tv_setting_internal_and_microphone));
                    }
                } else {
                    getBinding().tvAudioValue.setText(getString(R.string.tv_setting_internal_audio));
                }
            } else {
                getBinding().tvAudioValue.setText(getString(R.string.tv_setting_microphone));
            }
        } else {
            getBinding().tvAudioValue.setText(getString(R.string.tv_setting_mute));
        }
        TextView videoValue = getBinding().tvVideoValue;
        PreferenceStore preferenceStore = getSharedPref();
        String defaultVideo = getString(R.string.tv_setting_default) + ", "
                + getString(R.string.tv_setting_auto) + ", "
                + getString(R.string.tv_setting_default);
        // Opens the store's own preferences file by name with mode 0 (private), so the video label
        // is read straight from the file backing the store.
        Context context = preferenceStore.context;
        String name = preferenceStore.prefsName;
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
        // Shows the default label when no video setting has been stored yet
        videoValue.setText(context.getSharedPreferences(name, 0).contains("setting_video")
                ? sharedPreferences.getString("setting_video", defaultVideo) : defaultVideo);
        // The stored segment size gets a GB suffix, so a stored 4 displays "4 GB".
        getBinding().tvVideoSegmentValue.setText(getSharedPref().getInt(2, "setting_video_segment") + " GB");
        String auto = getString(R.string.tv_setting_auto);
        Intrinsics.e(auto, "getString(R.string.tv_setting_auto)");
        // Only one orientation option exists, so the stored index has to be 0; any larger value
        // makes get throw IndexOutOfBoundsException.
        this.orientationOptions = IoUtils.arrayListOf(new SettingOption(0, auto, false));
        this.orientationIndex = getSharedPref().getInt(0, "setting_orientation");
        this.orientationOptions.get(this.orientationIndex).selected = true;
        getBinding().tvOrientationValue.setText(this.orientationOptions.get(this.orientationIndex).title);
        getBinding().tvSaveLocation.setText(OutputPaths.saveLocation);
        setupRecordingModeOptions();
        setupCountdownOptions();
        this.popupEnabled = getSharedPref().getBoolean("setting_popup", true);
        getBinding().radioBtnPopup.setChecked(this.popupEnabled);
        this.trashEnabled = getSharedPref().getBoolean("setting_trash", false);
        getBinding().radioBtnTrash.setChecked(this.trashEnabled);
        setupLanguageOptions();
        getBinding().tvVersion.setText(getString(R.string.tv_setting_version) + ": 9-17.02.2023");
        // Each row's listener is built with an integer and this fragment, so the listener can
        // reach the fragment's methods and fields.
        getBinding().linearAudio.setOnClickListener(new ShareClickListener(3, this));
        getBinding().linearVideo.setOnClickListener(new ActionClickListener(4, this));
        getBinding().linearOrientation.setOnClickListener(new ActionClickListener2(5, this));
        getBinding().linearRecordingMode.setOnClickListener(new SettingClickListener(2, this));
        getBinding().linearCountdown.setOnClickListener(new permissionflow.ClickListener(4, this));
        getBinding().linearPopup.setOnClickListener(new MenuClickListener(7, this));
        getBinding().radioBtnPopup.setOnClickListener(new MediaActionListener(4, this));
        getBinding().linearTrash.setOnClickListener(new app.ui.actions.SettingClickListener(3, this));
        getBinding().linearLanguage.setOnClickListener(new ToggleClickListener(2, this));
        getBinding().linearRateApp.setOnClickListener(new app.ui.actions.ReviewClickListener(1, this));
    }

    public final FragmentSettingBinding getBinding() {
        // Fetches the binding from the delegate, keyed by the single property reference in
        // $$delegatedProperties.
        return (FragmentSettingBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setupCountdownOptions() {
        // There are four countdown choices, so valid stored indices are 0 to 3; a stored 2, for
        // example, marks and displays "5s".
        this.countdownOptions = IoUtils.arrayListOf(new SettingOption(0, "0s", false), new SettingOption(0, "3s", false), new SettingOption(0, "5s", false), new SettingOption(0, "10s", false));
        int i = getSharedPref().getInt(1, "setting_countdown");
        this.countdownIndex = i;
        this.countdownOptions.get(i).selected = true;
        getBinding().tvCountdownValue.setText(this.countdownOptions.get(this.countdownIndex).title);
    }

    public final void setupLanguageOptions() {
        String english = getString(R.string.tv_setting_english);
        Intrinsics.e(english, "getString(R.string.tv_setting_english)");
        // With a single language option, a stored index other than 0 makes get throw
        // IndexOutOfBoundsException.
        this.languageOptions = IoUtils.arrayListOf(new SettingOption(0, english, false));
        int i = getSharedPref().getInt(0, "setting_language");
        this.languageIndex = i;
        this.languageOptions.get(i).selected = true;
        getBinding().tvLanguageValue.setText(this.languageOptions.get(this.languageIndex).title);
    }

    public final void setupRecordingModeOptions() {
        String normalMode = getString(R.string.tv_setting_normal_mode);
        Intrinsics.e(normalMode, "getString(R.string.tv_setting_normal_mode)");
        // Same single-entry rule as the other lists: only a stored 0 avoids
        // IndexOutOfBoundsException.
        this.recordingModeOptions = IoUtils.arrayListOf(new SettingOption(0, normalMode, false));
        int i = getSharedPref().getInt(0, "setting_recording_mode");
        this.recordingModeIndex = i;
        this.recordingModeOptions.get(i).selected = true;
        getBinding().tvRecordingModeValue.setText(this.recordingModeOptions.get(this.recordingModeIndex).title);
    }

    public final PreferenceStore getSharedPref() {
        PreferenceStore preferenceStore = this.sharedPref;
        // Returns the assigned store. When sharedPref is still null this method never returns
        // normally, because throw null raises a NullPointerException if the call before it has not
        // already thrown.
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.l("sharedPref");
        throw null;
    }

    /**
     * Opens a SingleChoiceDialog over the given options. When a choice arrives, the callback
     * passes its index and the key to putInt and shows that option's title in textView. Because
     * callers supply the key and the TextView, one code path serves any of the option lists.
     */
    public final void showOptionDialog(final String title, final String key, final TextView textView, final ArrayList<SettingOption> options) {
        // Stores the chosen index and shows the chosen option's title
        final class OptionSelectedCallback extends Lambda implements Function1 {
            OptionSelectedCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object selected) {
                // The dialog delivers the choice as a boxed number; the index must lie within
                // options or get throws.
                int index = ((Number) selected).intValue();
                SettingFragment.this.getSharedPref().putInt(index, key);
                textView.setText(options.get(index).title);
                return Unit.INSTANCE;
            }
        }
        new SingleChoiceDialog(requireContext(), title, options, new OptionSelectedCallback());
    }

    public final void togglePopup() {
        // Flips the flag first, then updates the radio button and stores the new value, so the
        // field, the view and the stored setting end up matching.
        boolean z = !this.popupEnabled;
        this.popupEnabled = z;
        getBinding().radioBtnPopup.setChecked(z);
        getSharedPref().putBoolean("setting_popup", this.popupEnabled);
    }

    public SettingFragment() {
        // Hands the settings layout id to the base class.
        super(R.layout.fragment_setting);
    }
}
