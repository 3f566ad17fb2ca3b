// Alias: stands for com.google.android.exoplayer2.ExoPlayer.Builder (exoplayer-core); it hands the
// build on to the real builder. t stands for the builder's internal "build called" flag, which the
// code sets itself; the real builder checks its own.
package j6;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

public final class v_2 {
    final ExoPlayer.Builder builder;

    /** ExoPlayer.Builder's buildCalled flag (internal). */
    public boolean t;

    public v_2(Context context) {
        this.builder = new ExoPlayer.Builder(context);
    }
}
