// Alias: stands for com.google.android.exoplayer2.BasePlayer (exoplayer-common) over the player it
// is given: a is pause, f is play, X is seekTo(long), c is setMediaItem, e is stop. Every other
// Player call hands on to that player (ForwardingPlayer).
package j6;

import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

public abstract class e extends ForwardingPlayer {
    protected e(Player player) {
        super(player);
    }

    /** pause() */
    public final void a() {
        pause();
    }

    /** play() */
    public final void f() {
        play();
    }

    /** seekTo(long) */
    public final void X(long positionMs) {
        seekTo(positionMs);
    }

    /** setMediaItem(MediaItem) */
    public final void c(MediaItem mediaItem) {
        setMediaItem(mediaItem);
    }

    /** stop() */
    public final void e() {
        stop();
    }
}
