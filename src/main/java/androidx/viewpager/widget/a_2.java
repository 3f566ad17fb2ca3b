package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.view.ViewGroup;

import androidx.fragment.app.p_2;

/**
 * Holds one DataSetObservable per instance; the field is final, so it is never replaced.
 */
public abstract class a_2 {
    public final DataSetObservable a = new DataSetObservable();

    public abstract void a(p_2 item);

    // Only takes and releases this object's monitor.
    public final void b() {
        synchronized (this) {
            return;
        }
    }

    public abstract void c(ViewGroup container);
}
