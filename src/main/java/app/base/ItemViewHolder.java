/*
 * Wraps the root layout of an ErrorStateBinding as a RecyclerView row and does not keep the
 * binding.
 */
package app.base;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ErrorStateBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Constructor.
     *
     * @param binding The Binding.
     */
    public ItemViewHolder(ErrorStateBinding binding) {
        super(binding.rootLayout);
    }
}
