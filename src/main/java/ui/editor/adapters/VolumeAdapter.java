/*
 * Shows the clips as thumbnail rows with their trimmed duration, using a separate layout for the
 * selected clip. getItemViewType returns 1 for a selected item and 0 otherwise, and
 * onCreateViewHolder builds a VolumeViewHolder or a SelectedVolumeViewHolder to match.
 * onBindViewHolder loads the thumbnail with Glide and sets the duration text. A tap on an
 * unselected row goes to a VolumeSelectListener, while a tap on the selected row goes through
 * VolumeItemClickListener to onVolumeChange.
 */
package ui.editor.adapters;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.base.ItemViewHolder;

import app.edit.ProgressSetter;

import app.carbon.popup.VolumeSelectListener;

import model.EditVideoItem;

import app.ui.binding.ErrorStateBinding;

import app.ui.holders.ContainerImageText;
import app.ui.holders.ContainerImageView;

import app.util.TimeFormatter;

import common.ViewBinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlerio.screenrecorder.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

public final class VolumeAdapter extends BaseListAdapter<EditVideoItem> {
    public final Context context;
    /**
     * Holds the ProgressSetter given to the constructor, typed as a function of one Integer, and
     * is called with the position of the tapped selected row.
     */
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onVolumeChange;

    public VolumeAdapter(final Context context, final ArrayList<EditVideoItem> list,
                         final ProgressSetter progressSetter) {
        super(list);
        this.context = context;
        onVolumeChange = progressSetter;
    }

    @Override
    public final int getItemViewType(final int i) {
        // Once an item's selected flag flips, its row switches layout only after an item change
        // notification.
        return items.get(i).selected ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VolumeViewHolder) {
            final EditVideoItem item = items.get(position);
            ag.i_2.e(item, "list[position]");
            final EditVideoItem editVideoItem = item;
            // Loads the item's path center-cropped into the thumbnail, with ic_empty_video as the
            // placeholder until the load ends.
            final RequestBuilder requestBuilder = ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(editVideoItem.path).centerCrop()).placeholder(R.drawable.ic_empty_video));

            final ContainerImageText binding = ((VolumeViewHolder) holder).binding;
            requestBuilder.into((ShapeableImageView) binding.icon);
            // Shows end minus start: start 1000 and end 4000 pass 3000 to formatDuration.
            final String duration = TimeFormatter.formatDuration(editVideoItem.end - editVideoItem.start);
            binding.title.setText(duration);

            // Unselected rows hand the position, fixed at bind time, and this adapter to a
            // VolumeSelectListener.
            holder.itemView.setOnClickListener(new VolumeSelectListener(
                    position, this));

        } else if (holder instanceof SelectedVolumeViewHolder) {
            // The selected row shows the same thumbnail and duration; its text view is cast from
            // the binding's content field.
            final EditVideoItem item = items.get(position);
            ag.i_2.e(item, "list[position]");
            final EditVideoItem editVideoItem = item;
            final RequestBuilder requestBuilder = ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(editVideoItem.path).centerCrop()).placeholder(R.drawable.ic_empty_video));

            final ContainerImageView binding = ((SelectedVolumeViewHolder) holder).binding;
            requestBuilder.into((ShapeableImageView) binding.icon);
            ((TextView) binding.content).setText(TimeFormatter.formatDuration(editVideoItem.end - editVideoItem.start));

            // Tapping the selected row reports its bound position through onVolumeChange, so rows
            // must be rebound after items move or a stale index is reported.
            holder.itemView.setOnClickListener(new VolumeItemClickListener(
                    this, position));
        } else {
            // Error-state rows are left as built, and a BindingViewHolder shows its progress bar
            // only when hasMore is false.
            if (holder instanceof ItemViewHolder) return;
            if (holder instanceof BindingViewHolder) {
                final BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                bindingViewHolder.binding.progressBar.setVisibility(hasMore ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int i) {
        ag.i_2.f(parent, "parent");
        final LayoutInflater from = LayoutInflater.from(context);
        if (i == 0) {
            // Each layout needs a thumbnail and a duration view, with the thumbnail checked first;
            // a missing one throws a NullPointerException naming its id.
            final View inflate = from.inflate(R.layout.item_edit_volume, parent, false);
            final ShapeableImageView view = (ShapeableImageView) ViewBinder.findChild(inflate, R.id.imgViewThumbnail);
            if (view != null) {
                final TextView textView = (TextView) ViewBinder.findChild(inflate, R.id.tvDuration);
                if (textView != null) {
                    final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    final ContainerImageText binding = new ContainerImageText(constraintLayout, view, textView);
                    return new VolumeViewHolder(binding);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvDuration)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.imgViewThumbnail)));
        } else if (i == 1) {
            // Selected rows inflate item_edit_volume_selected but look up the same two ids.
            final View inflate2 = from.inflate(R.layout.item_edit_volume_selected, parent, false);
            final ShapeableImageView view2 = (ShapeableImageView) ViewBinder.findChild(inflate2, R.id.imgViewThumbnail);
            if (view2 != null) {
                final TextView textView2 = (TextView) ViewBinder.findChild(inflate2, R.id.tvDuration);
                if (textView2 != null) {
                    final ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                    final ContainerImageView binding2 = new ContainerImageView(constraintLayout2, view2, textView2);
                    return new SelectedVolumeViewHolder(binding2);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.tvDuration)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.imgViewThumbnail)));
        } else {
            // Any other view type gets an error-state row.
            final ErrorStateBinding binding3 = ErrorStateBinding.inflate(from, parent);
            final ItemViewHolder viewHolder = new ItemViewHolder(binding3);
            return viewHolder;
        }
    }

    public static final class VolumeViewHolder extends RecyclerView.ViewHolder {
        public final ContainerImageText binding;

        public VolumeViewHolder(ContainerImageText binding) {
            // The binding's container is cast to ConstraintLayout and becomes the holder's
            // itemView.
            super((ConstraintLayout)binding.container);
            this.binding = binding;
        }
    }

    public static final class SelectedVolumeViewHolder extends RecyclerView.ViewHolder {
        public final ContainerImageView binding;

        public SelectedVolumeViewHolder(ContainerImageView binding) {
            super((ConstraintLayout)binding.container);
            this.binding = binding;
        }
    }
}
