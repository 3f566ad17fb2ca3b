/*
 * Runs once the media scanner has processed a file. It records a USER_SHARE_FILE analytics event,
 * then opens the system share chooser for the scanned URI as an image.
 */
package imageviewer;

import ag.i_2;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;

import com.renlerio.screenrecorder.view.image_viewer.ImageViewerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import crash.CrashReporter;

public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ImageViewerActivity activity;

    public ShareScanListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        i_2.f(activity, "this$0");
        // Analytics errors are printed and sent to CrashReporter, and a failed report is only
        // printed, so sharing still goes ahead.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", "USER_SHARE_FILE");
            bundle.putString("item_name", "USER_SHARE_FILE");
            FirebaseAnalytics.getInstance(activity).a(bundle, "USER_SHARE_FILE");
        } catch (Exception e) {
            e.printStackTrace();
            try {
                CrashReporter.getInstance().report(e);
            } catch (Exception reportError) {
                reportError.printStackTrace();
            }
        }
        // Builds an ACTION_SEND intent with the scanned URI as EXTRA_STREAM and a generic image
        // type; the chooser gets a null title, so the system's default title is used.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/*");
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
