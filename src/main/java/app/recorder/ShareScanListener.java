/*
 * Once a shared file has been scanned, logs a USER_SHARE_FILE analytics event and opens a share
 * chooser with the scanned Uri and the stored MIME type. A type of 0 means target is a
 * ScreenRecordService; any other value means a HomeFragment, and a target of the other class makes
 * the cast throw. The path argument is not used.
 */
package app.recorder;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;

import com.renlerio.screenrecorder.service.record.ScreenRecordService;
import com.renlerio.screenrecorder.view.home.HomeFragment;
import com.google.firebase.analytics.FirebaseAnalytics;


public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener
{
    public final int type;
    public final Object target;
    public final String mimeType;

    public ShareScanListener(int type, Object target, String mimeType) {
        this.type = type;
        this.target = target;
        this.mimeType = mimeType;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int type = this.type;
        String mimeType = this.mimeType;
        Object target = this.target;

        switch (type) {
            case 0:
                ScreenRecordService service = (ScreenRecordService) target;
                {
                    Context context;
                    context = service;

                    // Analytics errors are printed and passed to fc.d_2.a().b, with each step
                    // caught, so the share still opens if logging fails.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("item_id", "USER_SHARE_FILE");
                        bundle.putString("item_name", "USER_SHARE_FILE");
                        FirebaseAnalytics.getInstance(context).a(bundle, "USER_SHARE_FILE");
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            fc.d_2.a().b(e);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    // EXTRA_STREAM carries the Uri the scanner returned, not the path.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    sendIntent.setType(mimeType);
                    Intent chooseIntent = Intent.createChooser(sendIntent, null);
                    // Only this branch sets flags. It starts the chooser from the service context,
                    // while the other branch starts it through the fragment.
                    chooseIntent.setFlags(335544320);
                    context.startActivity(chooseIntent);
                    return;
                }
            default:
                HomeFragment fragment = (HomeFragment) target;
                {
                    // requireContext throws if the fragment is not attached, before any analytics
                    // or share step runs.
                    Context context = fragment.requireContext();
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("item_id", "USER_SHARE_FILE");
                        bundle.putString("item_name", "USER_SHARE_FILE");
                        FirebaseAnalytics.getInstance(context).a(bundle, "USER_SHARE_FILE");
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            fc.d_2.a().b(e);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    sendIntent.setType(mimeType);
                    fragment.startActivity(Intent.createChooser(sendIntent, null));
                    return;
                }
        }
    }
}
