/*
 * Reads and writes boolean and int values in one private SharedPreferences file, named by
 * prefsName and opened again through the stored Context on each call. Writes go through apply().
 * Getters return the caller's default when the key is absent.
 */
package app.media2;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    public final Context context;

    public final String prefsName;



    public PreferenceStore(final Context context) {
        this.context = context;
        // Fixed name, so every instance reads and writes the same preferences file.
        this.prefsName = "screen_recorder_prefs";
    }

    public final void putBoolean(final String key, final boolean value) {
        final SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // later getBoolean already sees the value.
        editor.apply();
    }

    public final boolean getBoolean(String key, boolean value) {
        Context appContext = this.context;

        String name = this.prefsName;

        SharedPreferences preferences = appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences lookup = appContext.getSharedPreferences(name, Context.MODE_PRIVATE);

        // When the key is missing, the caller's default comes back unchanged.
        if (lookup.contains(key)) {
            value = preferences.getBoolean(key, value);
        }

        return value;
    }

    /**
     * The value comes before the key here, the reverse of putBoolean.
     */
    public final void putInt(final int value, final String key) {
        final String prefsName = this.prefsName;
        final SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public final int getInt(int value, String key) {
        final Context context = this.context;
        final String prefsName = this.prefsName;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        final SharedPreferences lookup = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        // A key stored with a non-int type makes getInt throw ClassCastException.
        if (lookup.contains(key)) {
            value = preferences.getInt(key, value);
        }

        return value;
    }
}
