package common;

import android.view.View;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.viewbinding.ViewBindings;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Child look-up for the binding classes and the database's trigger clean-up. INSTANCE also serves
 * as the success consumer of a background job whose result needs no handling.
 */
public final class ViewBinder implements Consumer<Object> {
    public static final ViewBinder INSTANCE = new ViewBinder();

    @Override
    public void accept(Object result) {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Drops the full-text-search sync triggers before a migration. */
    public static void dropSyncTriggers(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
