/*
 * Base holder pairing an inflated view with bound data; bind does nothing unless a subclass
 * overrides it.
 */
package viewholder;

import android.view.View;

import runtime.Intrinsics;

public abstract class BaseViewHolder<DataType> {
    public View view;
    public DataType data;

    /**
     * Fails through Intrinsics if read before a subclass has assigned view.
     */
    public final View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedProperty("view");
        throw null;
    }

    public void bind(DataType data) {

    }
}
