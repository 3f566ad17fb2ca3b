package app.base;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoadingRowBinding;

/** ViewHolder that keeps its binding. */
public final class BindingViewHolder extends RecyclerView.ViewHolder {

    /**
     * Constructor.
     *
     * @param binding The Binding.
     */
    public BindingViewHolder(LoadingRowBinding binding) {
        super(binding.rootLayout);
        // Stored, unlike in ItemViewHolder, so the binding stays reachable after construction.
        this.binding = binding;
    }

    /** The Binding. */
    public final LoadingRowBinding binding;
}
