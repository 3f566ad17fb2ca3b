package imageviewer;

import filepicker.MediaItem;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

// Captures the generic type of a list of media items.
public final class ImageListType extends TypeToken<ArrayList<MediaItem>> {
}
