/*
 * Abstract base that owns a DataSetObservable and leaves two hooks to subclasses, one given a
 * Fragment and one given a ViewGroup container.
 */
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class a_2 {
    public final DataSetObservable a = new DataSetObservable();

    public abstract void a(Fragment item);

    // Only takes and releases this object's monitor.
    public final void b() {
        synchronized (this) {
            return;
        }
    }

    public abstract void c(ViewGroup container);
}
