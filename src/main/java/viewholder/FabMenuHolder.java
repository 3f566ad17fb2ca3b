/*
 * Inflates the given layout using the parent and stores it as view.
 */
package viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FabMenuHolder<DataType> extends BaseViewHolder<DataType> {

    public FabMenuHolder(final ViewGroup rootView, final int layout) {
        // attachToRoot is false, so the parent supplies layout params without the view being added
        // to it.
        View root = LayoutInflater.from(rootView.getContext()).inflate(layout, rootView, false);
        this.view = root;
    }
}
