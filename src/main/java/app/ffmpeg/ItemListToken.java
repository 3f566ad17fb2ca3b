package app.ffmpeg;

import model.EditVideoItem;

import java.util.ArrayList;

/**
 * Type token for {@code ArrayList<EditVideoItem>}.
 */
public final class ItemListToken extends com.google.gson.reflect.TypeToken<ArrayList<EditVideoItem>> {
}
