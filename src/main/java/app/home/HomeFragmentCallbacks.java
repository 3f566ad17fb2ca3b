/*
 * A helper with two uses, built around an untyped host. As an activity-result callback, it deletes
 * the video the HomeFragment marked as pending once the launched activity returns RESULT_OK. As a
 * seek helper, it maps a time in microseconds to a FLAC sample index. Each method casts host to
 * its own type, so an instance works only for the method that matches its host.
 */
package app.home;

import android.app.Activity;

import com.renlerio.screenrecorder.view.home.HomeFragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

public final class HomeFragmentCallbacks implements ActivityResultCallback {
    public final Object host;

    public HomeFragmentCallbacks(Object dyn) {
        this.host = dyn;
    }

    @Override
    public final void onActivityResult(Object obj) {
        HomeFragment homeFragment = (HomeFragment) host;
        ActivityResult result = (ActivityResult) obj;
        runtime.Checks.checkNotNullParameter(homeFragment, "this$0");
        // Cancelled or failed results leave the pending video alone, and a null pendingFileId also
        // does nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Number number = homeFragment.pendingFileId;
            if (number != null) {
                homeFragment.deleteVideo(number.longValue());
            }
        }
    }

    /**
     * host must be a FlacStreamMetadata. Converts microseconds to a sample index clamped to [0,
     * totalSamples - 1]; for example, 44100 Hz at 500000 µs gives 22050.
     */
    public final long clampSeekPosition(long j) {
        FlacStreamMetadata streamInfo = (FlacStreamMetadata) host;
        // The code multiplies before dividing to keep sub-second precision; totalSamples - 1 is
        // the last valid index.
        return Util.constrainValue((streamInfo.sampleRate * j) / ((long) 1000000), 0, streamInfo.totalSamples - 1);
    }
}
