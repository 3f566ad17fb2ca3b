/*
 * Click listener that dispatches on kind to one of six actions, each run against the object given
 * at construction: going back from the activity hosting a view, collapsing a floating view,
 * swapping the floating-tools icons on the home screen, scanning the current image for sharing,
 * toggling a settings popup, or closing a transparent activity. Each case casts target to the type
 * its kind implies, so a kind paired with the wrong object throws ClassCastException on click.
 */
package app.carbon.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.ImageView;

import common.ViewUtils;
import com.renlerio.screenrecorder.view.home.HomeFragment;
import com.renlerio.screenrecorder.view.image_viewer.ImageViewerActivity;
import com.renlerio.screenrecorder.view.setting.SettingFragment;
import com.renlerio.screenrecorder.view.transparent.TransparentActivity;
import imageviewer.ShareScanListener;
import app.floating.FloatingExpandView;

public final class MediaActionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public MediaActionListener(int kind, Object t){this.kind=kind;this.target=t;}
    @Override public void onClick(View v){
        final int k=kind; final Object t=target;
        switch(k){
        case 0: { View view = (carbon.widget.g_2) t;
            if (view.getContext() != null) {
                Context context = view.getContext();
                // Walks the base contexts of nested ContextWrappers until it reaches an Activity.
                while (!(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // An activity that implements BackHandler handles the back action itself; any
                // other activity gets the normal onBackPressed.
                if (!(context instanceof BackHandler)) {
                    ((Activity) context).onBackPressed();
                    return;
                } else {
                    ((BackHandler) context).handleBack();
                    return;
                }
            }
            return; }
        case 1:
            FloatingExpandView floatingExpandView = (FloatingExpandView) t;
            ag.i_2.f(floatingExpandView, "this$0");
            floatingExpandView.listener.onCollapse();
            return;
        case 2:
            HomeFragment homeFragment = (HomeFragment) t;
            ag.i_2.f(homeFragment, "this$0");
            ImageView imageView = homeFragment.getBinding().imgViewHideFloatingTools;
            ag.i_2.e(imageView, "binding.imgViewHideFloatingTools");
            ViewUtils.hide(imageView);
            View view2 = homeFragment.getBinding().imgViewShowFloatingTools;
            ag.i_2.e(view2, "binding.imgViewShowFloatingTools");
            view2.setVisibility(View.VISIBLE);
            return;
        case 3:
            ImageViewerActivity imageViewerActivity = (ImageViewerActivity) t;
            ag.i_2.f(imageViewerActivity, "this$0");
            MediaScannerConnection.scanFile(imageViewerActivity, new String[]{imageViewerActivity.items.get(imageViewerActivity.currentPosition).path}, new String[]{"image/*"}, new ShareScanListener(imageViewerActivity));
            return;
        case 4:
            SettingFragment settingFragment = (SettingFragment) t;
            ag.i_2.f(settingFragment, "this$0");
            settingFragment.togglePopup();
            return;
        default:
            TransparentActivity transparentActivity = (TransparentActivity) t;
            ag.i_2.f(transparentActivity, "this$0");
            // clearTask decides whether the activity's whole task is removed or only the activity
            // finishes.
            if (transparentActivity.clearTask) {
                transparentActivity.finishAndRemoveTask();
            } else {
                transparentActivity.finish();
            }
            // Passing zero for both animation resources means the close shows no transition.
            transparentActivity.overridePendingTransition(0, 0);
            return;
        }
    }
}
