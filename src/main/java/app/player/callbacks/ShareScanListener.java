/*
 * Once MediaScannerConnection finishes scanning a file, records a USER_SHARE_FILE analytics event
 * and opens the system share chooser for the scanned content URI as a video. The analytics step is
 * wrapped so that any failure in it is only printed and reported, and the share still goes ahead.
 */
package app.player.callbacks;

import ag.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;

import com.renlerio.screenrecorder.view.video_player.VideoPlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoPlayerActivity activity;

    public ShareScanListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        String eventName = "USER_SHARE_FILE";
        Context context = this.activity;
        Intrinsics.f(context, "this$0");
        try {
            Bundle bundle = new Bundle();
            // Both item_id and item_name carry the same event name.
            bundle.putString("item_id", eventName);
            bundle.putString("item_name", eventName);
            FirebaseAnalytics.getInstance(context).a(bundle, "USER_SHARE_FILE");
        } catch (Exception exception) {
            exception.printStackTrace();
            try {
                fc.d_2.a().b(exception);
            } catch (Exception reportException) {
                reportException.printStackTrace();
            }
        }
        // An ACTION_SEND intent with the scanned uri as EXTRA_STREAM; the null chooser title
        // leaves the system's default title in place.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("video/*");
        context.startActivity(Intent.createChooser(intent, (CharSequence) null));
    }
}
