/*
 * Static wrapper that releases audio focus previously requested with the given AudioFocusRequest.
 */
package app.system;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusHelper {
    public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }
}
