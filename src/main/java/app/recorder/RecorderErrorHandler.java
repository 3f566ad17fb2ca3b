package app.recorder;

import android.media.MediaRecorder;

/**
 * reports MediaRecorder errors to the recorder under code 38, with the numeric what value as the
 * exception message
 */
public final class RecorderErrorHandler implements MediaRecorder.OnErrorListener
{
    public final ScreenRecorder recorder;

    public RecorderErrorHandler(ScreenRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onError(MediaRecorder mediaRecorder, int what, int arg2) {
        ScreenRecorder sr = recorder;
        // this error is ignored once the size limit has stopped the recorder
        if (what != 268435556 || !sr.canceled) {
            // every other error code is always reported, whatever canceled holds
            sr.reportError(38, new Exception(String.valueOf(what)));
        }
    }
}
