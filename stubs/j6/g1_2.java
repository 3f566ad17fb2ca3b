// Alias: stands for com.google.android.exoplayer2.Player (exoplayer-common); c_2 is Player.Listener,
// whose S is onPlaybackStateChanged.
package j6;

import com.google.android.exoplayer2.Player;

public interface g1_2 extends Player {
    interface c_2 extends Player.Listener {
        /** onPlaybackStateChanged */
        default void S(int playbackState) {
        }

        @Override
        default void onPlaybackStateChanged(int playbackState) {
            S(playbackState);
        }
    }
}
