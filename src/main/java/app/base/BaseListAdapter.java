package app.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * An abstract RecyclerView adapter for displaying a list of items of type {@code T}.
 * <p>
 * Subclasses should define how each item is bound to the view.
 * <p>
 * The list of items can be updated using {@link #setItems(ArrayList)}, which
 * also records whether the new list has fewer than 20 items.
 *
 * @param <T> the type of item this adapter will display
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Constructor that initializes the adapter with the given list of items.
     *
     * @param list the initial list of items to display
     */
    public BaseListAdapter(ArrayList<T> list) {
        ag.i_2.f(list, "list");
        this.items = list;
    }

    /**
     * Sets the list of items to be displayed in the adapter.
     * The list is replaced with the provided items and the {@code hasMore} flag
     * is set when the new list has fewer than 20 items.
     * The adapter is then notified to refresh the UI.
     *
     * @param newList the new list of items to display
     */
    public void setItems(ArrayList<T> newList) {
        // newList must not be items itself. clear() would empty it before addAll copies from it,
        // leaving the adapter empty.
        this.items.clear();
        this.items.size();
        this.items.addAll(newList);
        // The new list's size is compared against 20: 19 items give true, 20 or more give false.
        hasMore = newList.size() < 20;
        notifyDataSetChanged();
    }

    public final ArrayList<T> items;
    public final int itemViewType = 1;
    public final int loadingViewType = 2;
    public boolean hasMore = false;
}
