/*
 * Click handler that runs one of several screen actions, chosen by the action code given at
 * construction, and casts target to the type that action needs. Code 0 calls c() on a floating
 * button's l0, 1 runs a confirm dialog's listener and dismisses it, 3 closes a floating panel and
 * 4 finishes the image viewer. Code 2 applies the cut or split chosen in the pre-cut editor to the
 * selected video and returns to the editor. Code 5 opens the orientation option dialog, and any
 * other code starts the storage permission request. A target of the wrong type for its code fails
 * with ClassCastException when the view is clicked.
 */
package app.carbon.popup;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.MutableLiveData;

import app.dialog2.ConfirmDialog;
import app.edit.EditCutFragment;
import app.edit.EditSplitFragment;
import app.edit.PreCutFragment;
import app.editvideo.CutVideoTypeToken;
import app.editvideo.EditVideoViewModel;
import app.editvideo.SplitVideoTypeToken;
import app.editvideo.VideoEvent;
import app.floating.FloatingExpandView;
import app.nav.bottom.MediaConstants;
import carbon.widget.FloatingActionButton;
import common.ViewUtils;
import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.renlerio.screenrecorder.view.image_viewer.ImageViewerActivity;
import com.renlerio.screenrecorder.view.setting.SettingFragment;
import com.renlerio.screenrecorder.view.storage_permission.StoragePermissionActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import utils.FileUtils;
import model.EditVideoItem;

import java.util.ArrayList;

/**
 * Holds nothing but the two final fields, so one instance can stay attached to a view and be
 * clicked many times; each click reads the target's current state afresh.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    // Type
    public final int action;
    // Object param
    public final Object target;

    public ActionClickListener2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                FloatingActionButton targetView = (FloatingActionButton) target;
                // The clicked view is not used here or in any other branch; only the target
                // decides what happens.
                targetView.l0.c();
                break;

            case 1:
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                // Negative button: only closes the dialog (no caller acts in onAccept).
                confirmDialog.listener.onAccept();
                // The listener runs first and the dismiss after it, so onAccept is called before
                // the dialog is closed.
                confirmDialog.dismiss();
                break;

            case 2: {
                PreCutFragment preCutFragment = (PreCutFragment) target;
                EditVideoViewModel viewModel = preCutFragment.viewModel;
                // Editing is switched off before the page check, so it ends even on pages that
                // apply no change.
                viewModel.editing = false;
                // The visible page of the pager decides which edit, if any, is applied.
                int currentItem = preCutFragment.getBinding().viewPager.getCurrentItem();
                // Page 1 applies a cut and page 2 a split. Other pages change nothing but still
                // reach resetEditor.
                if (currentItem != 1) {
                    if (currentItem == 2) {
                        // split the selected video at the chosen percentage
                        EditSplitFragment splitFragment = preCutFragment.splitFragment;
                        EditVideoViewModel splitViewModel = splitFragment.viewModel;
                        float splitPercent = splitFragment.selectedPercent;
                        ArrayList<EditVideoItem> videos = splitViewModel.videos;
                        float videoStart = videos.get(splitViewModel.currentSelectedVideo).start;
                        // The split point is splitPercent percent of the way from the item's start
                        // to its end, cut down to a multiple of 100. With start 1000, end 5000 and
                        // 37.6 percent: 4000 * 0.376 = 1504, plus 1000 is 2504, which becomes
                        // 2500.
                        long splitTime = (long) ((videos.get(splitViewModel.currentSelectedVideo).end - videos.get(splitViewModel.currentSelectedVideo).start) * splitPercent / 100.0F + videoStart) / 100L * 100L;
                        String message = "Split percent: " + splitPercent;
                        String tag = splitViewModel.tag;
                        Log.i(tag, message);
                        Log.i(tag, "Split duration: " + splitTime);
                        // A split that lands exactly on the start or end would leave a zero-length
                        // piece, so only points strictly inside the item change the list.
                        if (splitTime != videos.get(splitViewModel.currentSelectedVideo).start && splitTime != videos.get(splitViewModel.currentSelectedVideo).end) {
                            Gson gson = new Gson();
                            TypeToken<?> typeToken = new SplitVideoTypeToken();
                            // Deserializing the item's JSON builds a separate object, so setting
                            // the copy's start below leaves the original item's start unchanged.
                            Object parsed = gson.fromJson(FileUtils.toJson(videos.get(splitViewModel.currentSelectedVideo)), typeToken.getType());
                            EditVideoItem copy = (EditVideoItem) parsed;
                            // Only the original keeps its selection, so currentSelectedVideo still
                            // points at the first half.
                            copy.selected = false;
                            // The copy goes right after the original; the original then ends and
                            // the copy starts at the same split time. With 1000 to 5000 split at
                            // 2500, the pieces are 1000 to 2500 and 2500 to 5000.
                            videos.add(splitViewModel.currentSelectedVideo + 1, copy);
                            videos.get(splitViewModel.currentSelectedVideo).end = splitTime;
                            videos.get(splitViewModel.currentSelectedVideo + 1).start = splitTime;
                            MutableLiveData<VideoEvent> events = splitViewModel.events;
                            // The event carries the selected index and the new list size; setValue
                            // is the main-thread form of LiveData update, which fits a click
                            // callback.
                            events.setValue(VideoEvent.Factory.listChanged(splitViewModel.currentSelectedVideo, videos.size()));
                            splitViewModel.notifyVideosChanged(true);
                            // The total is recomputed after the list change so it covers the added
                            // item.
                            splitViewModel.calculateTotalDuration();
                        }
                    }
                } else {
                    // cut the chosen range out of the selected video
                    EditCutFragment cutFragment = preCutFragment.cutFragment;
                    // Called before the range fields and percents are read below.
                    cutFragment.initStartAndEnd();
                    EditVideoViewModel cutViewModel = cutFragment.viewModel;
                    float startPercent = cutFragment.progressPercent;
                    float endPercent = cutFragment.scale;
                    long rangeStart = cutViewModel.rangeStart;
                    float startTime = rangeStart;
                    float duration = cutViewModel.rangeEnd - rangeStart;
                    // Both ends are percents of the range from rangeStart to rangeEnd, cut down to
                    // multiples of 100. With range 2000 to 12000, progressPercent 20 and scale 70:
                    // cutStart = 2000 + 2000 = 4000 and cutEnd = 2000 + 7000 = 9000.
                    long cutStart = (long) (startPercent * duration / 100.0F + startTime) / 100L * 100L;
                    long cutEnd = (long) (duration * endPercent / 100.0F + startTime) / 100L * 100L;
                    ArrayList<EditVideoItem> videos = cutViewModel.videos;
                    // A cut start past the item's end is pulled back to that end.
                    if (cutStart > videos.get(cutViewModel.currentSelectedVideo).end) {
                        cutStart = videos.get(cutViewModel.currentSelectedVideo).end;
                    }
                    // A cut end before the item's start is pulled up to that start, so both points
                    // stay at or inside the item's bounds.
                    long clampedEnd = cutEnd < videos.get(cutViewModel.currentSelectedVideo).start ? videos.get(cutViewModel.currentSelectedVideo).start : cutEnd;
                    Gson gson = new Gson();
                    TypeToken<?> typeToken = new CutVideoTypeToken();
                    // Both points moved: the middle is removed by keeping start to cutStart in the
                    // original and clampedEnd to the old end in an unselected copy inserted after
                    // it. With item 0 to 10000 and cut 4000 to 9000, the pieces are 0 to 4000 and
                    // 9000 to 10000.
                    if (cutStart != videos.get(cutViewModel.currentSelectedVideo).start && clampedEnd != videos.get(cutViewModel.currentSelectedVideo).end) {
                        Object parsed = gson.fromJson(FileUtils.toJson(videos.get(cutViewModel.currentSelectedVideo)), typeToken.getType());
                        EditVideoItem copy = (EditVideoItem) parsed;
                        copy.selected = false;
                        copy.start = clampedEnd;
                        videos.add(cutViewModel.currentSelectedVideo + 1, copy);
                        videos.get(cutViewModel.currentSelectedVideo).end = cutStart;
                        MutableLiveData<VideoEvent> events = cutViewModel.events;
                        events.setValue(VideoEvent.Factory.listChanged(cutViewModel.currentSelectedVideo, videos.size()));
                        cutViewModel.notifyVideosChanged(true);
                    } else if (cutStart != videos.get(cutViewModel.currentSelectedVideo).start) {
                        videos.get(cutViewModel.currentSelectedVideo).end = cutStart;
                        cutViewModel.notifyVideosChanged(true);
                    } else if (clampedEnd != videos.get(cutViewModel.currentSelectedVideo).end) {
                        videos.get(cutViewModel.currentSelectedVideo).start = clampedEnd;
                        cutViewModel.notifyVideosChanged(true);
                    }
                    // Runs in every cut case, including the one where neither point moved and the
                    // list is unchanged.
                    cutViewModel.calculateTotalDuration();
                }
                ((EditVideoActivity) preCutFragment.requireActivity()).resetEditor();
                break;
            }

            case 3:
                FloatingExpandView floatingExpandView = (FloatingExpandView) target;
                // Closing is left to the view's listener rather than done on the view itself.
                floatingExpandView.listener.onClose();
                break;

            case 4:
                ImageViewerActivity imageViewerActivity = (ImageViewerActivity) target;
                imageViewerActivity.finish();
                break;

            case 5: {
                // Select recording orientation
                SettingFragment settingFragment = (SettingFragment) target;
                String title = settingFragment.getString(R.string.tv_setting_orientation);
                TextView orientationValue = settingFragment.getBinding().tvOrientationValue;
                // The dialog gets the title, the setting key, the TextView that shows the current
                // value and the list of options to choose from.
                settingFragment.showOptionDialog(title, "setting_orientation", orientationValue, settingFragment.orientationOptions);
                break;
            }

            default: {
                // Reached for every action code not handled above, not only for one fixed value.
                StoragePermissionActivity storagePermissionActivity = (StoragePermissionActivity) target;
                ConstraintLayout layoutRecordAudio = storagePermissionActivity.binding.layoutRecordAudio;
                // The audio row is hidden and the allow button shown before the system permission
                // prompt appears.
                ViewUtils.hide(layoutRecordAudio);
                View btnAllow = storagePermissionActivity.binding.btnAllow;
                btnAllow.setVisibility(View.VISIBLE);
                // The request code 100 comes back to the activity's onRequestPermissionsResult,
                // which tells this request apart from others.
                ActivityCompat.requestPermissions(storagePermissionActivity, MediaConstants.PERMISSIONS, 100);
                break;
            }
        }
    }
}
