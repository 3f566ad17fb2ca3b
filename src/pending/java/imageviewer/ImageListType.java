package imageviewer;

import filepicker.MediaItem;

import java.util.ArrayList;

import typeref.GenericType;

// Captures the generic type of a list of media items.
public final class ImageListType extends GenericType<ArrayList<MediaItem>> {
}
