// Alias: stands for the com.google.android.exoplayer2.ExoPlayer that ExoPlayer.Builder.build() makes
// (exoplayer-core): b is prepare, i is seekTo(int, long), T is getCurrentPosition, g0 is getDuration,
// n0 is release, F is setRepeatMode, d is getPlaybackParameters.
package j6;

import com.google.android.exoplayer2.PlaybackParameters;

public final class e0_2 extends e {
    public e0_2(v_2 builder) {
        super(builder.builder.build());
    }

    /** prepare() */
    public final void b() {
        prepare();
    }

    /** seekTo(int, long) */
    public final void i(int mediaItemIndex, long positionMs) {
        seekTo(mediaItemIndex, positionMs);
    }

    /** getCurrentPosition() */
    public final long T() {
        return getCurrentPosition();
    }

    /** getDuration() */
    public final long g0() {
        return getDuration();
    }

    /** release() */
    public final void n0() {
        release();
    }

    /** setRepeatMode(int) */
    public final void F(int repeatMode) {
        setRepeatMode(repeatMode);
    }

    /** getPlaybackParameters() */
    public final PlaybackParameters d() {
        return getPlaybackParameters();
    }
}
