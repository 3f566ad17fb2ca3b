/*
 * Dispatches a click to one of five actions chosen by the int type, casting the stored target per
 * case just as ActionClickListener does. Type 0 is the cancel button of EditTextDialog and only
 * dismisses it, 1 starts compression for a CompressVideoActivity, 2 closes the player controller
 * from an EditVolumeFragment, 3 starts screen recording from a HomeActivity through
 * ScreenRecordService, and any other value opens the encoder picker of a VideoSettingsDialog.
 * Compression runs off the main thread and reports back on it, while setup failures are written
 * into the view model's state.
 */
package app.dialog2;

import common.ViewBinder;
import common.ErrorConsumer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.t_2;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.service.record.ScreenRecordService;
import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.renlerio.screenrecorder.view.home.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.compress.CompressVideoViewModel;
import app.compress.CompressVideoCallable;
import app.compress.StatusMessage;
import app.edit.EditVolumeFragment;
import app.settings.ui.VideoSettingsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ControlClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ControlClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                EditTextDialog editTextDialog = (EditTextDialog) target;
                ag.i_2.f(editTextDialog, "this$0");
                editTextDialog.dismiss();
                return;
            case 1:
                CompressVideoActivity compressVideoActivity = (CompressVideoActivity) target;
                ag.i_2.f(compressVideoActivity, "this$0");
                // Both are fixed values: 12 becomes the first StatusMessage argument on a setup
                // failure, and taskId 0 is passed to CompressVideoCallable.
                int errorCode = 12;
                int taskId = 0;
                // The Bundle with item_id, item_name and state "start" is handed to the
                // FirebaseAnalytics instance. Any exception there is printed and passed to fc.d_2,
                // and a failure of that step is only printed, so compression starts regardless.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", "USER_COMPRESS_VIDEO");
                    bundle.putString("item_name", "USER_COMPRESS_VIDEO");
                    bundle.putString("state", "start");
                    FirebaseAnalytics.getInstance(compressVideoActivity).a(bundle, "USER_COMPRESS_VIDEO");
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        fc.d_2.a().b(e);
                    } catch (Exception reportError) {
                        reportError.printStackTrace();
                    }
                }
                // Playback is paused before the compression task is built and subscribed.
                compressVideoActivity.pausePlayback();
                CompressVideoViewModel compressVideoViewModel = compressVideoActivity.viewModel;
                if (compressVideoViewModel != null) {
                    int defaultsMask = 28;
                    try {
                        CompressVideoCallable compressVideoCallable = new CompressVideoCallable(taskId, compressVideoViewModel);
                        // fromCallable defers the call until subscription. subscribeOn(io) runs it
                        // on a background thread, and observeOn(mainThread) delivers its result to
                        // ViewBinder.INSTANCE and any error it throws to ErrorConsumer.INSTANCE on
                        // the main thread.
                        Single<Object> single = Single.fromCallable(compressVideoCallable).subscribeOn(Schedulers.io());
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        Single<Object> observed = single.observeOn(scheduler);
                        ViewBinder viewBinder = ViewBinder.INSTANCE;
                        ErrorConsumer errorConsumer = ErrorConsumer.INSTANCE;
                        observed.subscribe(viewBinder, errorConsumer);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            fc.d_2.a().b(e);
                        } catch (Exception reportError) {
                            reportError.printStackTrace();
                        }
                        androidx.lifecycle.MutableLiveData<StatusMessage> stateLiveData = compressVideoViewModel.mutableState;
                        StatusMessage statusMessage = StatusMessage.PRIMARY;
                        String message = e.getMessage();
                        // The state gets a StatusMessage built from code 12, the exception message
                        // (which may be null), two nulls and 28. setValue requires the main
                        // thread, which is where onClick runs.
                        stateLiveData.setValue(new StatusMessage(errorCode, message, null, null, defaultsMask));
                        return;
                    }
                } else {
                    ag.i_2.l("viewModel");
                    throw null;
                }
            case 2:
                Fragment fragment = (EditVolumeFragment) target;
                ag.i_2.f(fragment, "this$0");
                ((EditVideoActivity) fragment.requireActivity()).closePlayerControllerFragment();
                return;
            case 3:
                HomeActivity homeActivity = (HomeActivity) target;
                ag.i_2.f(homeActivity, "this$0");
                // When the service is not running it is first started with a plain intent, and
                // then a second intent with action "record" is always sent. When it is already
                // running, only the record intent goes out.
                if (!homeActivity.isRecordServiceRunning()) {
                    homeActivity.startService(new Intent(homeActivity, ScreenRecordService.class));
                }
                Intent intent = new Intent(homeActivity, ScreenRecordService.class);
                intent.setAction("record");
                homeActivity.startService(intent);
                return;
            default:
                VideoSettingsDialog settingsDialog = (VideoSettingsDialog) target;
                ag.i_2.f(settingsDialog, "this$0");
                String encoderTitle = settingsDialog.getContext().getString(R.string.tv_setting_encoder);
                ag.i_2.e(encoderTitle, "context.getString(R.string.tv_setting_encoder)");
                TextView encoderValueView = settingsDialog.tvEncoderValue;
                if (encoderValueView == null) {
                    ag.i_2.l("tvEncoderValue");
                    throw null;
                }
                // The final argument is 4 here, against 3 for the frame-rate picker and 5 for the
                // output format picker.
                settingsDialog.showOptionPicker(encoderTitle, encoderValueView, settingsDialog.encoderOptions, 4);
                return;
        }
    }
}
