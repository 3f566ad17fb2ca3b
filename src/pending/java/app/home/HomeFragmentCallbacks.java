package app.home;

import com.renlerio.screenrecorder.view.home.HomeFragment;

import numbers.NumberUtils;

import seek.Seeker;
import seek.StreamInfo;

public final class HomeFragmentCallbacks implements androidx.activity.result.b_2, Seeker.TimeConverter {
    public final Object host;

    public HomeFragmentCallbacks(Object dyn) {
        this.host = dyn;
    }

    /**
     * host must be a HomeFragment. A result code of -1 is RESULT_OK, so the pending video is
     * deleted only then; with no pending id, nothing happens.
     */
    @Override
    public final void a(Object obj) {
        HomeFragment homeFragment = (HomeFragment) host;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        kotlin.reflect.KProperty<Object>[] properties = HomeFragment.delegatedProperties;
        runtime.Checks.checkNotNullParameter(homeFragment, "this$0");
        if (result.getResultCode() == -1) {
            Number number = homeFragment.pendingFileId;
            if (number != null) {
                homeFragment.deleteVideo(number.longValue());
            }
        }
    }

    /**
     * host must be a StreamInfo. Converts microseconds to a sample index clamped to [0,
     * totalSamples - 1]; for example, 44100 Hz at 500000 µs gives 22050.
     */
    @Override
    public final long clampSeekPosition(long j) {
        StreamInfo streamInfo = (StreamInfo) host;
        return NumberUtils.constrain((streamInfo.sampleRate * j) / ((long) 1000000), 0, streamInfo.totalSamples - 1);
    }
}
