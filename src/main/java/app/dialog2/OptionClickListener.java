/*
 * Dispatches a click to one of five actions chosen by the int type, casting the stored target per
 * case like the other listeners in this package. Type 0 dismisses a MediaResultDialog, 1 calls
 * showResolutionState on a CompressVideoActivity, 2 starts the video edit task for an
 * EditVideoActivity, 3 sends a "stop" action to ScreenRecordService from a HomeActivity, and any
 * other value opens the output format picker of a VideoSettingsDialog. The edit task runs on a
 * background thread and reports on the main thread, while setup failures restore the view model's
 * conversionState and post an error event.
 */
package app.dialog2;

import common.TextUtils2;
import common.ApplicationContexts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.t_2;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.service.record.ScreenRecordService;
import com.renlerio.screenrecorder.view.compress_video.CompressVideoActivity;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.renlerio.screenrecorder.view.home.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.editvideo.VideoEditTask;
import app.editvideo.EditVideoViewModel;
import app.editvideo.VideoEvent;
import app.settings.ui.VideoSettingsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public OptionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                MediaResultDialog mediaResultDialog = (MediaResultDialog) target;
                ag.i_2.f(mediaResultDialog, "this$0");
                mediaResultDialog.dismiss();
                return;
            case 1:
                CompressVideoActivity compressVideoActivity = (CompressVideoActivity) target;
                ag.i_2.f(compressVideoActivity, "this$0");
                compressVideoActivity.showResolutionState();
                return;
            case 2:
                EditVideoActivity editVideoActivity = (EditVideoActivity) target;
                ag.i_2.f(editVideoActivity, "this$0");
                // The USER_EDIT_VIDEO Bundle is handed to the FirebaseAnalytics instance.
                // Exceptions there are printed and passed to fc.d_2, and failures of that step are
                // only printed, so the edit still starts.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", "USER_EDIT_VIDEO");
                    bundle.putString("item_name", "USER_EDIT_VIDEO");
                    bundle.putString("state", "start");
                    FirebaseAnalytics.getInstance(editVideoActivity).a(bundle, "USER_EDIT_VIDEO");
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        fc.d_2.a().b(e);
                    } catch (Exception reportError) {
                        reportError.printStackTrace();
                    }
                }
                // Playback pauses before conversionState changes and the task is built.
                editVideoActivity.pausePlayback();
                EditVideoViewModel editVideoViewModel = editVideoActivity.viewModel;
                if (editVideoViewModel != null) {
                    String errorMessage = "";
                    try {
                        // conversionState is set to 3 before the task is built. A setup failure below sets it
                        // back to 1.
                        editVideoViewModel.conversionState = 3;
                        VideoEditTask videoEditTask = new VideoEditTask(editVideoViewModel);
                        // Same chain as compression: the task runs on the io scheduler and is
                        // observed on the main thread. TextUtils2 and ApplicationContexts take the
                        // result and the error.
                        Single<Object> single = Single.fromCallable(videoEditTask).subscribeOn(Schedulers.io());
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        Single<Object> observed = single.observeOn(scheduler);
                        TextUtils2 textUtils2 = TextUtils2.INSTANCE;
                        ApplicationContexts applicationContexts = ApplicationContexts.INSTANCE;
                        observed.subscribe(textUtils2, applicationContexts);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            fc.d_2.a().b(e);
                        } catch (Exception reportError) {
                            reportError.printStackTrace();
                        }
                        editVideoViewModel.conversionState = 1;
                        String message;
                        // The message is read twice and used only when non-null; a null message
                        // leaves errorMessage at its initial value.
                        if (!(e.getMessage() == null || (message = e.getMessage()) == null)) {
                            errorMessage = message;
                        }
                        t_2<VideoEvent> eventsLiveData = editVideoViewModel.events;
                        VideoEvent videoEvent = VideoEvent.INITIAL;
                        // The event built by ofBoolean from the message and false is handed to the
                        // view model's events field.
                        eventsLiveData.i(VideoEvent.VideoEventFactory.ofBoolean(errorMessage, false));
                        return;
                    }
                } else {
                    ag.i_2.l("viewModel");
                    throw null;
                }
            case 3:
                HomeActivity homeActivity = (HomeActivity) target;
                ag.i_2.f(homeActivity, "this$0");
                Intent intent = new Intent(homeActivity, ScreenRecordService.class);
                // Unlike the record click in ControlClickListener, the stop intent is sent without
                // checking whether the service is running.
                intent.setAction("stop");
                homeActivity.startService(intent);
                return;
            default:
                VideoSettingsDialog settingsDialog = (VideoSettingsDialog) target;
                ag.i_2.f(settingsDialog, "this$0");
                String outputFormatTitle = settingsDialog.getContext().getString(R.string.tv_setting_output_format);
                ag.i_2.e(outputFormatTitle, "context.getString(R.stri\u2026tv_setting_output_format)");
                TextView outputFormatValueView = settingsDialog.tvOutputFormatValue;
                if (outputFormatValueView == null) {
                    ag.i_2.l("tvOutputFormatValue");
                    throw null;
                }
                // The final argument is 5 here, against 3 for the frame-rate picker and 4 for the
                // encoder picker.
                settingsDialog.showOptionPicker(outputFormatTitle, outputFormatValueView, settingsDialog.formatOptions, 5);
                return;
        }
    }
}
