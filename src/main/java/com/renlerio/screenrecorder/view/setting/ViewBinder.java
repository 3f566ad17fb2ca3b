/*
 * Turns an inflated settings layout into a FragmentSettingBinding by finding each required child
 * view by id, and fails at once when one is absent. SettingFragment hands INSTANCE to
 * FileUtils.viewBinding to build its binding delegate. Lookups run in a fixed order inside nested
 * null checks. The variable i holds the id of the lookup in progress, so the final error names the
 * first view that was missing. The root view itself must be a ConstraintLayout.
 */
package com.renlerio.screenrecorder.view.setting;

import ag.Intrinsics;
import ag.g_2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FragmentSettingBinding;

import carbon.widget.LinearLayout;

import com.renlerio.screenrecorder.R;

import common.ViewUtils;

import kotlin.jvm.functions.Function1;

/**
 * Acts as a one-argument function from a View to a binding; the base type receives the binding
 * class, the method name bind and its JVM signature.
 */
public final class ViewBinder extends g_2 implements Function1 {
    /**
     * Has no per-call state, so one shared instance can be reused for every bind.
     */
    public static final ViewBinder INSTANCE = new ViewBinder();

    public ViewBinder() {
        super(FragmentSettingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/renlerio/screenrecorder/databinding/FragmentSettingBinding;");
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be the root view of the inflated settings layout; anything that is not
        // a View fails this cast with ClassCastException.
        View p0 = (View) o;
        Intrinsics.f(p0, "p0");
        // i is reassigned just before each lookup and left alone after a successful one, so at the
        // throw it still holds the id whose lookup returned null.
        int i = R.id.linearAudio;
        // Each result is cast to its expected widget type. A view found under the id but of
        // another type throws ClassCastException here instead of reaching the missing-view error.
        LinearLayout linearAudio = (LinearLayout) ViewUtils.findChildViewById(p0, R.id.linearAudio);
        if (linearAudio != null) {
            i = R.id.linearCountdown;
            LinearLayout linearCountdown = (LinearLayout) ViewUtils.findChildViewById(p0, R.id.linearCountdown);
            if (linearCountdown != null) {
                i = R.id.linearLanguage;
                LinearLayout linearLanguage = (LinearLayout) ViewUtils.findChildViewById(p0, R.id.linearLanguage);
                if (linearLanguage != null) {
                    i = R.id.linearOrientation;
                    LinearLayout linearOrientation = (LinearLayout) ViewUtils.findChildViewById(p0, R.id.linearOrientation);
                    if (linearOrientation != null) {
                        i = R.id.linearPopup;
                        LinearLayout linearPopup = (LinearLayout) ViewUtils.findChildViewById(p0, R.id.linearPopup);
                        if (linearPopup != null) {
                            i = R.id.linearRateApp;
                            LinearLayout linearRateApp = (LinearLayout) ViewUtils.findChildViewById(p0, R.id.linearRateApp);
                            if (linearRateApp != null) {
                                i = R.id.linearRecordingMode;
                                LinearLayout linearRecordingMode = (LinearLayout) ViewUtils.findChildViewById(p0, R.id.linearRecordingMode);
                                if (linearRecordingMode != null) {
                                    // The segment-size row is looked up too, and binding only
                                    // succeeds if it exists.
                                    i = R.id.linearSegmentSize;
                                    LinearLayout linearSegmentSize = (LinearLayout) ViewUtils.findChildViewById(p0, R.id.linearSegmentSize);
                                    if (linearSegmentSize != null) {
                                        i = R.id.linearTrash;
                                        LinearLayout linearTrash = (LinearLayout) ViewUtils.findChildViewById(p0, R.id.linearTrash);
                                        if (linearTrash != null) {
                                            i = R.id.linearVideo;
                                            LinearLayout linearVideo = (LinearLayout) ViewUtils.findChildViewById(p0, R.id.linearVideo);
                                            if (linearVideo != null) {
                                                i = R.id.radioBtnPopup;
                                                // RadioButton casts follow the same rule: the view
                                                // must be present and of the right type, or binding
                                                // fails.
                                                RadioButton radioBtnPopup = (RadioButton) ViewUtils.findChildViewById(p0, R.id.radioBtnPopup);
                                                if (radioBtnPopup != null) {
                                                    i = R.id.radioBtnTrash;
                                                    RadioButton radioBtnTrash = (RadioButton) ViewUtils.findChildViewById(p0, R.id.radioBtnTrash);
                                                    if (radioBtnTrash != null) {
                                                        i = R.id.tvAudioValue;
                                                        TextView tvAudioValue = (TextView) ViewUtils.findChildViewById(p0, R.id.tvAudioValue);
                                                        if (tvAudioValue != null) {
                                                            // tvControlSettings is as required as every other id
                                                            // here; a layout without it fails the whole bind.
                                                            i = R.id.tvControlSettings;
                                                            TextView tvControlSettings = (TextView) ViewUtils.findChildViewById(p0, R.id.tvControlSettings);
                                                            if (tvControlSettings != null) {
                                                                i = R.id.tvCountdownValue;
                                                                TextView tvCountdownValue = (TextView) ViewUtils.findChildViewById(p0, R.id.tvCountdownValue);
                                                                if (tvCountdownValue != null) {
                                                                    i = R.id.tvLanguageValue;
                                                                    TextView tvLanguageValue = (TextView) ViewUtils.findChildViewById(p0, R.id.tvLanguageValue);
                                                                    if (tvLanguageValue != null) {
                                                                        i = R.id.tvOrientationValue;
                                                                        TextView tvOrientationValue = (TextView) ViewUtils.findChildViewById(p0, R.id.tvOrientationValue);
                                                                        if (tvOrientationValue != null) {
                                                                            i = R.id.tvRecordingModeValue;
                                                                            TextView tvRecordingModeValue = (TextView) ViewUtils.findChildViewById(p0, R.id.tvRecordingModeValue);
                                                                            if (tvRecordingModeValue != null) {
                                                                                i = R.id.tvSaveLocation;
                                                                                TextView tvSaveLocation = (TextView) ViewUtils.findChildViewById(p0, R.id.tvSaveLocation);
                                                                                if (tvSaveLocation != null) {
                                                                                    i = R.id.tvVersion;
                                                                                    TextView tvVersion = (TextView) ViewUtils.findChildViewById(p0, R.id.tvVersion);
                                                                                    if (tvVersion != null) {
                                                                                        i = R.id.tvVideoSegmentValue;
                                                                                        TextView tvVideoSegmentValue = (TextView) ViewUtils.findChildViewById(p0, R.id.tvVideoSegmentValue);
                                                                                        if (tvVideoSegmentValue != null) {
                                                                                            i = R.id.tvVideoValue;
                                                                                            TextView tvVideoValue = (TextView) ViewUtils.findChildViewById(p0, R.id.tvVideoValue);
                                                                                            if (tvVideoValue != null) {
                                                                                                // Reached only when all 22 lookups succeed. The root
                                                                                                // itself is cast here, so the layout's top element
                                                                                                // must be a ConstraintLayout.
                                                                                                ConstraintLayout root = (ConstraintLayout) p0;
                                                                                                // Argument order must line up with the binding's
                                                                                                // constructor. Many arguments share a type, so
                                                                                                // swapping two would still compile but attach the
                                                                                                // wrong views to the fields.
                                                                                                return new FragmentSettingBinding(root, linearAudio, linearCountdown, linearLanguage, linearOrientation, linearPopup, linearRateApp, linearRecordingMode, linearTrash, linearVideo, radioBtnPopup, radioBtnTrash, tvAudioValue, tvCountdownValue, tvLanguageValue, tvOrientationValue, tvRecordingModeValue, tvSaveLocation, tvVersion, tvVideoSegmentValue, tvVideoValue);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if tvVersion is absent, i equals
        // R.id.tvVersion and the message ends with that id's full resource name in
        // package:id/tvVersion form.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(i)));
    }
}
