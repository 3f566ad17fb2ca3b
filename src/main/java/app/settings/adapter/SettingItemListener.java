package app.settings.adapter;

/**
 * Told which option row of a SettingAdapter was clicked.
 */
public interface SettingItemListener {
    void onItemClick(int position, SettingViewHolder holder);
}
