package app.settings.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RadioRowBinding;

/**
 * One option row: the row layout and its radio button.
 */
public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final RadioRowBinding binding;

    public SettingViewHolder(RadioRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
