/*
 * Lets Gson read the saved JSON as an ArrayList of MediaItem.
 */
package app.editvideo;

import com.google.gson.reflect.TypeToken;

import filepicker.MediaItem;

import java.util.ArrayList;

public final class SavedVideoListTypeToken extends TypeToken<ArrayList<MediaItem>> {
}
