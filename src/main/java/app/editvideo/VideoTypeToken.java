/*
 * Captures EditVideoItem as a Gson type through getType().
 */
package app.editvideo;

import com.google.gson.reflect.TypeToken;

import model.EditVideoItem;

public final class VideoTypeToken extends TypeToken<EditVideoItem> {
}
