/*
 * Captures MediaItem as a Gson TypeToken type for deserializing JSON into it.
 */
package app.player.callbacks;

import filepicker.MediaItem;

public final class VideoInfoCallback extends com.google.gson.reflect.TypeToken<MediaItem> {
}
