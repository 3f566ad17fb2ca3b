/*
 * Empty Gson TypeToken subclass that captures MediaItem as its generic type.
 */
package app.compress;

import filepicker.MediaItem;

public final class CompressStateFlow extends com.google.gson.reflect.TypeToken<MediaItem> {

}
