/*
 * Backs a RecyclerView of radio rows from a list of SettingOption. Each row is inflated from
 * settings_row and bound to the option at its position, and a tap on the row reports the row's
 * current adapter position to the listener. The adapter only reads the list, so whoever changes
 * the selected flags must also notify the adapter before the checks change on screen.
 */
package app.settings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RadioRowBinding;

import com.renlerio.screenrecorder.R;

import java.util.ArrayList;

/**
 * Shows each option's title with its radio button checked when the option is selected, and passes
 * row clicks to the listener.
 */
public final class SettingAdapter extends RecyclerView.Adapter<SettingViewHolder> {
    public final Context context;
    public final ArrayList<SettingOption> options;
    public final SettingItemListener listener;

    public SettingAdapter(Context context, ArrayList<SettingOption> options, SettingItemListener listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to LinearLayout, so settings_row must have a LinearLayout root
        // or this throws ClassCastException. attachToRoot is false because the RecyclerView adds
        // the row itself.
        LinearLayout row = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.settings_row, parent, false);
        return new SettingViewHolder(new RadioRowBinding(row, row.findViewById(R.id.radioOption)));
    }

    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        SettingOption option = options.get(position);
        RadioButton radioButton = holder.binding.radioButton;
        radioButton.setText(option.title);
        // The check is set on every bind, so a recycled row never keeps the previous option's
        // state.
        radioButton.setChecked(option.selected);
        // The position is read at tap time rather than captured at bind time, so it stays right if
        // rows move. It is RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
        holder.binding.rootView.setOnClickListener(view -> listener.onItemClick(holder.getBindingAdapterPosition(), holder));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
