package app.base;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ErrorStateBinding;

/**
 * Keeps only the binding's root view; the binding itself is not stored.
 */
public final class ItemViewHolder extends RecyclerView.b0 {
    /**
     * Constructor.
     *
     * @param binding The Binding.
     */
    public ItemViewHolder(ErrorStateBinding binding) {
        super(binding.rootLayout);
    }
}
