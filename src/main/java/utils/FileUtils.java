package utils;

import android.content.ContentUris;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.renlerio.screenrecorder.common.FragmentViewBindingDelegate;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Helpers the screens share: JSON for Intent extras, log tags, file names, the id at the end of a
 * content uri, and the view-binding delegate of fragments.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** JSON text of an object, as the receivers of "item"/"items" extras parse it with Gson. */
    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }

    /** JSON text of a list. */
    public static String toArray(List<?> items) {
        return new Gson().toJson(items);
    }

    /** Log tag of an object: its class's simple name. */
    public static String tag(Object owner) {
        return owner.getClass().getSimpleName();
    }

    public static String getTag(Object owner) {
        return tag(owner);
    }

    public static String n(Object owner) {
        return tag(owner);
    }

    public static String getFileName(File file) {
        return file.getName();
    }

    /** The file name without its last extension ("clip.mp4" gives "clip"). */
    public static String nameWithoutExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The numeric id at the end of a content uri, or null when it has none. */
    public static Long parseId(Uri uri) {
        try {
            return ContentUris.parseId(uri);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A binding of the fragment's view, made on first use and dropped with the view. */
    public static <T> FragmentViewBindingDelegate<T> viewBinding(Fragment fragment,
            Function1<? super View, ? extends T> viewBindingFactory) {
        return new FragmentViewBindingDelegate<>(fragment, viewBindingFactory);
    }
}
