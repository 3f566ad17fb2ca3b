/*
 * Watches MediaRecorder info events for a ScreenRecorder and acts only on the size-limit event. It
 * marks the recorder canceled, logs what and extra under the recorder's tag, and reports error 48
 * with the localized max-file message.
 */
package app.recorder;

import android.media.MediaRecorder;
import android.util.Log;

import com.renlerio.screenrecorder.R;

import java.util.Arrays;
import java.util.Locale;

public final class RecorderInfoHandler implements MediaRecorder.OnInfoListener
{
    public final ScreenRecorder recorder;

    public RecorderInfoHandler(ScreenRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        ScreenRecorder sr = recorder;
        // MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED
        if (what == 801) {
            // Set before reporting, so the error listeners then skip error 268435556.
            sr.canceled = true;
            String message = String.format(Locale.US, "onInfoListen what : %d | extra %d", Arrays.copyOf(new Object[]{Integer.valueOf(what), Integer.valueOf(extra)}, 2));
            Log.i(sr.tag, message);
            sr.reportError(48, new Exception(sr.appContext.getString(R.string.max_file_reached)));
        }
    }
}
