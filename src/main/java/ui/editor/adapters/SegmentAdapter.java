/*
 * Binds a list of FeatureItem to rows inflated from item_edit_feature, each showing the item's
 * icon resource and title. A click on a row passes the row's current adapter position, not the
 * item itself, to the FeatureSelectionListener, which then looks up the tool itself.
 */
package ui.editor.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.app.listener.FeatureSelectionListener;
import com.renlerio.screenrecorder.app.model.FeatureItem;

import java.util.ArrayList;

/**
 * The editor's feature strip: one icon and title per tool. A tap reports the tool's position.
 */
public final class SegmentAdapter extends RecyclerView.Adapter<SegmentAdapter.FeatureHolder> {
    public final Activity activity;
    public final ArrayList<FeatureItem> features;
    public final FeatureSelectionListener listener;

    public SegmentAdapter(Activity activity, ArrayList<FeatureItem> features, FeatureSelectionListener listener) {
        this.activity = activity;
        this.features = features;
        this.listener = listener;
    }

    @Override
    public FeatureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row take the parent's layout
        // params while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_edit_feature, parent, false);
        return new FeatureHolder(view);
    }

    @Override
    public void onBindViewHolder(FeatureHolder holder, int position) {
        FeatureItem feature = features.get(position);
        holder.icon.setImageResource(feature.iconRes);
        holder.title.setText(feature.title);
        // The position is read when the click happens, so it follows later moves of the row; it
        // can be NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(view -> listener.onFeatureSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    /**
     * Finds the icon and title views once per inflated row, so each bind reuses them.
     */
    public static final class FeatureHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public FeatureHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.imgViewFeature);
            title = view.findViewById(R.id.tvFeature);
        }
    }
}
