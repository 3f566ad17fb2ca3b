package app.animation2;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.renlerio.screenrecorder.view.setting.SettingFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.edit.PreCutFragment;
import app.nav.bottom.PageFragmentAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import runtime.Intrinsics;
/*
import player.EditConstants;
import player.PlaybackContract;
import player.PlaybackState;
import source.SourceLoader;
import util.MediaPicker;
*/

/**
 * One callback object serves several interfaces. Each method casts owner to the type it needs, so
 * an instance only works for the interface its owner matches.
 */
public final class SettingResultCallback implements AnimationStarter, TabLayoutMediator.TabConfigurationStrategy, Observer, ActivityResultCallback {
    // The roles of MediaPicker.PickCallback and SourceLoader.Callback (onPicked below) are ExoPlayer
    // lambdas merged into this class; nothing in the app makes them and they read ExoPlayer's
    // package-private PlaybackInfo, so their text is kept out of the build.
    public final Object owner;

    public SettingResultCallback(Object obj) {
        this.owner = obj;
    }

    /*
    @Override
    public final void onPicked(Object obj) {
        PlaybackState this$0 = (PlaybackState) this.owner;
        PlaybackContract.EventListener eventListener = (PlaybackContract.EventListener) obj;
        int i = EditConstants.INITIAL_STATE;
        eventListener.onSuppressionReasonChanged(this$0.suppressionReason);
    }
    */

    @Override
    public final void onActivityResult(Object obj) {
        SettingFragment this$0 = (SettingFragment) this.owner;
        ActivityResult result = (ActivityResult) obj;
        KProperty<Object>[] properties = SettingFragment.$$delegatedProperties;
        Intrinsics.f(this$0, "this$0");
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            // With no data intent there is nothing to show, and the audio label keeps its current
            // text.
            if (intent != null) {
                String stringExtra = intent.getStringExtra("setting_audio");
                this$0.getBinding().tvAudioValue.setText(stringExtra);
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 this$0 = (Function1) this.owner;
        Intrinsics.f(this$0, "$tmp0");
        this$0.invoke(obj);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        PageFragmentAdapter adapter = (PageFragmentAdapter) this.owner;
        KProperty<Object>[] properties = PreCutFragment.delegatedProperties;
        Intrinsics.f(adapter, "$adapter");
        // Position i must be a valid index into fragmentTags, or get throws.
        tab.setText(adapter.fragmentTags.get(i));
    }

    @Override
    public final void onStart() {
        ViewAnimator viewAnimator = (ViewAnimator) this.owner;
        float alpha = viewAnimator.view.getAlpha();
        // Fades out to fully transparent. Duration scales with the current alpha: a view at 0.5
        // takes 75 ms, and one already at 0 takes 0 ms.
        viewAnimator.setFloatValues(alpha, 0.0f);
        viewAnimator.setDuration(((long) (alpha * 150.0f)));
    }
}
