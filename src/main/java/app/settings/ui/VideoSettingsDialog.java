/*
 * Builds a bottom-sheet dialog for five video settings: resolution, bitrate quality, frame rate,
 * encoder and output format. The constructor inflates the layout and binds the value labels and
 * the clickable rows. It then reads each saved choice from PreferenceStore, builds a SettingOption
 * list per setting with the saved entry marked, and shows the dialog before attaching the row
 * listeners. Resolution is stored as a pixel height, while the other four settings are stored as
 * list indices. showOptionPicker opens a single-choice list whose handler writes the pick back to
 * the given label and list.
 */
package app.settings.ui;

import common.IoUtils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import app.dialog2.ControlClickListener;
import app.dialog2.OptionClickListener;
import app.compress.ActionClickListener;
import app.compress.ButtonClickListener;
import app.edit.listeners.ActionClickDispatcher;
import app.media2.PreferenceStore;
import app.nav.bottom.MediaConstants;

import carbon.widget.LinearLayout;

import com.renlerio.screenrecorder.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.settings.adapter.SettingOption;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class VideoSettingsDialog extends BottomSheetDialog {

    /**
     * Holds the callback passed to the constructor, typed here only as a function from String to
     * Unit.
     */
    public final Function1<String, Unit> settingsStore;
    public final PreferenceStore prefs;
    public final ArrayList<SettingOption> resolutionOptions;
    public ArrayList<SettingOption> qualityOptions;
    public ArrayList<SettingOption> fpsOptions;
    public ArrayList<SettingOption> encoderOptions;
    public ArrayList<SettingOption> formatOptions;

    public View mView;
    public TextView tvResolutionValue;
    public TextView tvQualityValue;
    public TextView tvFpsValue;
    public TextView tvEncoderValue;
    public TextView tvOutputFormatValue;
    public TextView tvSave;

    public LinearLayout linearResolution;
    public LinearLayout linearQuality;
    public LinearLayout linearFps;
    public LinearLayout linearEncoder;
    public LinearLayout linearOutputFormat;

    /**
     * selectedResolution holds a height such as 720, or 0 for the default entry; the other four
     * hold positions in their option lists.
     */
    public int selectedResolution;
    public int selectedQuality;
    public int selectedFps;
    public int selectedEncoder;
    public int selectedOutputFormat;
    /**
     * Serves both as the default value for every preference read and as the id of every option
     * except the real resolution heights.
     */
    public static final int DEFAULT_INDEX = 0;

    public VideoSettingsDialog(Context context, VideoSettingCallback settingCallback) {
        super(context);
        // VideoSettingCallback is assigned to a Function1 field, so it must implement that
        // interface.
        settingsStore = settingCallback;
        prefs = new PreferenceStore(context);
        resolutionOptions = new ArrayList<>();
        qualityOptions = new ArrayList<>();
        fpsOptions = new ArrayList<>();
        encoderOptions = new ArrayList<>();
        formatOptions = new ArrayList<>();

        View inflatedView = getLayoutInflater().inflate(R.layout.bottom_sheeet_video_settings, null);
        mView = inflatedView;
        setCancelable(true);
        setContentView(mView);

        View resolutionValueView = mView.findViewById(R.id.tvResolutionValue);
        tvResolutionValue = (TextView) resolutionValueView;

        View qualityValueView = mView.findViewById(R.id.tvQualityValue);
        tvQualityValue = (TextView) qualityValueView;

        View fpsValueView = mView.findViewById(R.id.tvFpsValue);
        tvFpsValue = (TextView) fpsValueView;

        View encoderValueView = mView.findViewById(R.id.tvEncoderValue);
        tvEncoderValue = (TextView) encoderValueView;

        View outputFormatValueView = mView.findViewById(R.id.tvOutputFormatValue);
        tvOutputFormatValue = (TextView) outputFormatValueView;

        View saveView = mView.findViewById(R.id.tvSave);
        tvSave = (TextView) saveView;

        View resolutionRow = mView.findViewById(R.id.linearResolution);
        linearResolution = (LinearLayout) resolutionRow;

        View qualityRow = mView.findViewById(R.id.linearQuality);
        linearQuality = (LinearLayout) qualityRow;

        View fpsRow = mView.findViewById(R.id.linearFps);
        linearFps = (LinearLayout) fpsRow;

        View encoderRow = mView.findViewById(R.id.linearEncoder);
        linearEncoder = (LinearLayout) encoderRow;

        View outputFormatRow = mView.findViewById(R.id.linearOutputFormat);
        linearOutputFormat = (LinearLayout) outputFormatRow;

        // Read as a height, not an index; 0 selects the default entry.
        selectedResolution = prefs.getInt(DEFAULT_INDEX, "setting_resolution");

        // only resolutions that fit the shorter screen side are offered
        DisplayMetrics displayMetrics = mView.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // For example, a 1080x2400 portrait screen gives otherSide 1080, so heights up to 1080 are
        // listed and larger ones are skipped.
        int otherSide = width < height ? width : height;
        resolutionOptions.clear();

        String defaultStr = getContext().getString(R.string.tv_setting_default);
        boolean isDefaultSelected = selectedResolution==0;
        resolutionOptions.add(new SettingOption(DEFAULT_INDEX, defaultStr, isDefaultSelected));

        for (Object o : MediaConstants.videoHeights) {
            int currentResolution = (int) (((Number) o).intValue());
            if (otherSide >= currentResolution) {
                String label = currentResolution +"P";
                // If the stored height exceeds otherSide, no entry is marked, but the label below
                // still shows that height.
                boolean isSelected = currentResolution == selectedResolution;
                resolutionOptions.add(new SettingOption(currentResolution, label, isSelected));
            }
        }

        tvResolutionValue.setText(selectedResolution==0 ? mView.getContext().getString(R.string.tv_setting_default) : selectedResolution +"P");

        // Every entry has id DEFAULT_INDEX, so a quality choice is identified only by position: 0
        // is auto, 1 is 16Mbps, and so on down to 9 for 1Mbps.
        ArrayList<SettingOption> mapped = IoUtils.arrayListOf(new SettingOption(DEFAULT_INDEX, getContext().getString(R.string.tv_setting_auto), false), new SettingOption(DEFAULT_INDEX, "16Mbps", false), new SettingOption(DEFAULT_INDEX, "14Mbps", false), new SettingOption(DEFAULT_INDEX, "12Mbps", false), new SettingOption(DEFAULT_INDEX, "10Mbps", false), new SettingOption(DEFAULT_INDEX, "8Mbps", false), new SettingOption(DEFAULT_INDEX, "6Mbps", false), new SettingOption(DEFAULT_INDEX, "4Mbps", false), new SettingOption(DEFAULT_INDEX, "2Mbps", false), new SettingOption(DEFAULT_INDEX, "1Mbps", false));
        qualityOptions = mapped;

        selectedQuality = prefs.getInt(DEFAULT_INDEX, "setting_quality");

        // The stored index is used directly, so a value outside 0..9 throws
        // IndexOutOfBoundsException.
        qualityOptions.get(selectedQuality).selected = true;
        tvQualityValue.setText(qualityOptions.get(selectedQuality).title);
        ArrayList<SettingOption> mapped2 = IoUtils.arrayListOf(new SettingOption(DEFAULT_INDEX, getContext().getString(R.string.tv_setting_default), false), new SettingOption(DEFAULT_INDEX, "120FPS", false), new SettingOption(DEFAULT_INDEX, "90FPS", false), new SettingOption(DEFAULT_INDEX, "60FPS", false), new SettingOption(DEFAULT_INDEX, "30FPS", false), new SettingOption(DEFAULT_INDEX, "24FPS", false));
        fpsOptions = mapped2;

        // Frame rate positions run from 0 for default to 5 for 24FPS; any other stored value
        // throws on the get below.
        selectedFps = this.prefs.getInt(DEFAULT_INDEX, "setting_fps");

        fpsOptions.get(selectedFps).selected = true;
        tvFpsValue.setText(fpsOptions.get(selectedFps).title);

        ArrayList<SettingOption> mapped3 = IoUtils.arrayListOf(new SettingOption(DEFAULT_INDEX, getContext().getString(R.string.tv_setting_default), false), new SettingOption(DEFAULT_INDEX, "H263", false), new SettingOption(DEFAULT_INDEX, "H264", false), new SettingOption(DEFAULT_INDEX, "MPEG_4_SP", false), new SettingOption(DEFAULT_INDEX, "VP8", false), new SettingOption(DEFAULT_INDEX, "HEVC", false));
        encoderOptions = mapped3;

        // Encoder positions run from 0 for default to 5 for HEVC.
        selectedEncoder = prefs.getInt(DEFAULT_INDEX, "setting_encoder");

        encoderOptions.get(selectedEncoder).selected = true;
        tvEncoderValue.setText(encoderOptions.get(selectedEncoder).title);

        ArrayList<SettingOption> mapped4 = IoUtils.arrayListOf(new SettingOption(DEFAULT_INDEX, getContext().getString(R.string.tv_setting_default), false), new SettingOption(DEFAULT_INDEX, "THREE_GPP", false), new SettingOption(DEFAULT_INDEX, "MPEG_4", false), new SettingOption(DEFAULT_INDEX, "AMR_NB", false), new SettingOption(DEFAULT_INDEX, "AMR_WB", false));
        formatOptions = mapped4;

        // Output format positions run from 0 for default to 4 for AMR_WB.
        selectedOutputFormat = prefs.getInt(DEFAULT_INDEX, "setting_output_format");

        formatOptions.get(selectedOutputFormat).selected = true;
        tvOutputFormatValue.setText(formatOptions.get(selectedOutputFormat).title);

        // The dialog is shown before any row listener is attached.
        show();

        // Each listener receives this dialog and an int code, and those listener classes act on
        // the code.
        tvSave.setOnClickListener(new ActionClickDispatcher(1, this));

        linearResolution.setOnClickListener(new ActionClickListener(3, this));
        linearQuality.setOnClickListener(new ButtonClickListener(2, this));
        linearFps.setOnClickListener(new app.dialog2.ActionClickListener(3, this));
        linearEncoder.setOnClickListener(new ControlClickListener(4, this));
        linearOutputFormat.setOnClickListener(new OptionClickListener(4, this));
    }

    /**
     * Serves every setting row. It builds a SingleChoiceDialog over the given list and routes the
     * pick to an OptionSelectHandler that holds the target label, the list, the current index and
     * this dialog. The new dialog object is not stored.
     */
    public final void showOptionPicker(String title, final TextView targetTextView, final ArrayList current, int currentSelectedIndex) {
        Context context = this.getContext();
        OptionSelectHandler selectionHandler = new OptionSelectHandler(targetTextView, current, currentSelectedIndex, this);
        new SingleChoiceDialog(context, title, current, selectionHandler);
    }

}
