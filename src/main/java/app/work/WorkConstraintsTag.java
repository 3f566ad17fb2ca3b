/*
 * Builds the WorkManager logger tag for "WorkConstraintsTracker" once, when the class loads, and
 * keeps it in TAG.
 */
package app.work;

import ag.Intrinsics;

import androidx.work.Logger;

public final class WorkConstraintsTag {
    public static final String TAG;

    static {
        String tag_new = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tag_new, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag_new;
    }
}
