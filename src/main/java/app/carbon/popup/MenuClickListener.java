/*
 * Click listener that dispatches on kind to one action against the object given at construction:
 * saving the overlay-permission choice, applying a chosen speed, returning picked files, opening
 * floating tools, showing the hide-tools icon, opening the image editor for the current image, or
 * toggling a settings popup. The target is cast per kind, so kind and object must match or the
 * click throws ClassCastException. A missing preferences, binding or view model field is passed by
 * name to ag.i_2.l and then throw null raises a NullPointerException.
 */
package app.carbon.popup;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.edit.EditSpeedFragment;
import app.editvideo.EditVideoViewModel;
import app.floating.FloatingExpandView;
import app.media2.PreferenceStore;
import app.ui.binding.CheckableRowBinding;
import common.ViewUtils;
import com.renlerio.screenrecorder.view.allow_popup.AllowPopupActivity;
import com.renlerio.screenrecorder.view.file_picker.FilePickerActivity;
import com.renlerio.screenrecorder.view.home.HomeFragment;
import com.renlerio.screenrecorder.view.image_viewer.ImageViewerActivity;
import com.renlerio.screenrecorder.view.setting.SettingFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity;
import utils.FileUtils;

public final class MenuClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    // 1=AllowPopup 2=EditSpeed 3=FilePicker 4=FloatingExpand 5=Home 6=ImageViewer, otherwise Setting
    public MenuClickListener(int kind, Object t){this.kind=kind;this.target=t;}
    /**
     * Each kind reads target into a local first; kind 0 and any value not listed take the default
     * branch.
     */
    @Override public void onClick(View v){
        final int k=kind; final Object t=target;
        switch(k){
        case 1:
            AllowPopupActivity allow = (AllowPopupActivity) t;
            ag.i_2.f(allow, "this$0");
            PreferenceStore sharedPreferences = allow.sharedPreferences;
            // Each field is null-checked right before use, including the second read of
            // sharedPreferences below.
            if (sharedPreferences == null) {
                ag.i_2.l("sharedPreferences");
                throw null;
            }
            CheckableRowBinding binding = allow.binding;
            if (binding == null) {
                ag.i_2.l("binding");
                throw null;
            }
            // The stored value is the inverse of the checkbox: ticking "don't ask again" saves
            // ask_overlay_again as false.
            sharedPreferences.putBoolean("ask_overlay_again", !binding.checkBoxDontAskAgain.isChecked());
            PreferenceStore sharedPreferences2 = allow.sharedPreferences;
            if (sharedPreferences2 == null) {
                ag.i_2.l("sharedPreferences");
                throw null;
            }
            // In this branch show_floating_ball is always written as false.
            sharedPreferences2.putBoolean("show_floating_ball", false);
            // Logs USER_ALLOW_FLOATING with is_allow false; an Exception is printed and passed to
            // fc.d_2.a().b, whose own Exception is printed too, so a logging Exception does not
            // stop the permission check below.
            try {
                Bundle bundle = new Bundle();
                String eventName = "USER_ALLOW_FLOATING";
                bundle.putString("item_id", eventName);
                bundle.putString("item_name", eventName);
                bundle.putBoolean("is_allow", false);
                FirebaseAnalytics.getInstance(allow).a(bundle, eventName);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    fc.d_2.a().b(e);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // Runs whether or not logging succeeded.
            allow.checkStoragePermissions();
            return;
        case 2:
            EditSpeedFragment editSpeedFragment = (EditSpeedFragment) t;
            ag.i_2.f(editSpeedFragment, "this$0");
            EditVideoViewModel viewModel = editSpeedFragment.viewModel;
            if (viewModel == null) {
                ag.i_2.l("viewModel");
                throw null;
            }
            // The slider value is stored as the view model's speed before applySpeed is called.
            viewModel.speed = editSpeedFragment.getBinding().slider.getValue();
            EditVideoViewModel viewModel2 = editSpeedFragment.viewModel;
            if (viewModel2 != null) {
                // viewModel is read and null-checked again after the speed is stored; then the
                // edit activity gets showSettingsFragment(false).
                viewModel2.applySpeed();
                editSpeedFragment.getEditVideoActivity().showSettingsFragment(false);
                return;
            } else {
                ag.i_2.l("viewModel");
                throw null;
            }
        case 3:
            FilePickerActivity filePickerActivity = (FilePickerActivity) t;
            ag.i_2.f(filePickerActivity, "this$0");
            // With nothing selected the click does nothing. Otherwise the selection goes back on
            // the activity's own intent with RESULT_OK.
            if (!filePickerActivity.getViewModel().selectedItems.isEmpty()) {
                // FileUtils.toArray converts the selected items for the items extra.
                filePickerActivity.getIntent().putExtra("items", FileUtils.toArray(filePickerActivity.getViewModel().selectedItems));
                filePickerActivity.setResult(Activity.RESULT_OK, filePickerActivity.getIntent());
                filePickerActivity.finish();
                return;
            }
            return;
        case 4:
            FloatingExpandView floatingExpandView = (FloatingExpandView) t;
            ag.i_2.f(floatingExpandView, "this$0");
            floatingExpandView.listener.onTool();
            return;
        case 5:
            HomeFragment homeFragment = (HomeFragment) t;
            ag.i_2.f(homeFragment, "this$0");
            // Swaps the show icon for the hide icon. MediaActionListener kind 2 does the reverse.
            ImageView imageView = homeFragment.getBinding().imgViewShowFloatingTools;
            ag.i_2.e(imageView, "binding.imgViewShowFloatingTools");
            ViewUtils.hide(imageView);
            View view2 = homeFragment.getBinding().imgViewHideFloatingTools;
            ag.i_2.e(view2, "binding.imgViewHideFloatingTools");
            view2.setVisibility(View.VISIBLE);
            return;
        case 6:
            ImageViewerActivity imageViewerActivity = (ImageViewerActivity) t;
            ag.i_2.f(imageViewerActivity, "this$0");
            // Passes the activity and the path of the item at currentPosition to
            // EditImageActivity.L.
            EditImageActivity.L(imageViewerActivity, imageViewerActivity.items.get(imageViewerActivity.currentPosition).path);
            return;
        default:
            SettingFragment settingFragment = (SettingFragment) t;
            ag.i_2.f(settingFragment, "this$0");
            settingFragment.togglePopup();
            return;
        }
    }
}
