package app.media2;

import android.content.Context;

/**
 * Per-activity settings for loading ads, built by the activity component on the application
 * context.
 */
public final class LoaderConfig {
    public final Context context;
    public final int mode;

    public LoaderConfig(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
