/*
 * Shows the clips being edited as thumbnail rows with their trimmed duration, using a separate
 * layout for the selected clip. getItemViewType returns 1 for a selected item and 0 otherwise, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder loads the thumbnail from the
 * item's path with Glide and wires the row's taps. Each tap is passed, with the position captured
 * at bind time, to onVideoAction, which is the EditVideoControllerFragment given to the
 * constructor.
 */
package ui.editor.adapters;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.base.ItemViewHolder;

import com.renlerio.screenrecorder.app.listener.VideoActionListener;

import app.edit.EditVideoControllerFragment;

import model.EditVideoItem;

import app.ui.binding.AvatarCardBinding;
import app.ui.binding.ErrorStateBinding;
import app.ui.binding.ImageCardBinding;

import app.util.TimeFormatter;

import common.ViewBinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlerio.screenrecorder.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

public final class VideoAdapter extends BaseListAdapter<EditVideoItem> {
    public final Context context;
    /**
     * Receives selectVideo on a tap, onDismissed on a long press, and removeVideo from the
     * selected row's delete control.
     */
    public final VideoActionListener onVideoAction;

    public VideoAdapter(final Context context, final ArrayList<EditVideoItem> list,
                        final EditVideoControllerFragment fragment) {
        super(list);
        this.context = context;
        onVideoAction = fragment;
    }

    @Override
    public final int getItemViewType(final int i) {
        // An item's selected flag decides its layout, so changing the flag needs an item change
        // notification before the row switches layout.
        return items.get(i).selected ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VideoViewHolder) {
            final EditVideoItem item = items.get(position);
            ag.i_2.e(item, "list[position]");
            final EditVideoItem editVideoItem = item;
            // Glide loads the item's path into the thumbnail, center-cropped, and shows
            // ic_empty_video until the load finishes.
            final RequestBuilder requestBuilder = ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(editVideoItem.path).centerCrop()).placeholder(R.drawable.ic_empty_video));

            final AvatarCardBinding binding = ((VideoViewHolder) holder).binding;
            requestBuilder.into(binding.avatar);
            // Shows the trimmed span, end minus start: start 2000 and end 7500 pass 5500
            // to formatDuration.
            final String duration = TimeFormatter.formatDuration(editVideoItem.end - editVideoItem.start);
            binding.label.setText(duration);

            // Tapping an unselected row asks the listener to select that position. The index is
            // fixed when the row is bound, so rows must be rebound after the list changes.
            holder.itemView.setOnClickListener(new VideoItemClickListener(
                    this, position));

            // A long press calls onDismissed and is consumed, so it does not also count as a tap.
            holder.itemView.setOnLongClickListener(new VideoLongClickListener(
                    this, position));

        } else if (holder instanceof SelectedVideoViewHolder) {
            // The selected row shows the same thumbnail and duration in the views of its
            // ImageCardBinding.
            final EditVideoItem item = items.get(position);
            ag.i_2.e(item, "list[position]");
            final EditVideoItem editVideoItem = item;
            final RequestBuilder requestBuilder = ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(editVideoItem.path).centerCrop()).placeholder(R.drawable.ic_empty_video));

            final ImageCardBinding binding = ((SelectedVideoViewHolder) holder).binding;
            requestBuilder.into(binding.icon);

            final String duration = TimeFormatter.formatDuration(editVideoItem.end - editVideoItem.start);
            binding.label.setText(duration);
            // The delete control is wired only while at least two clips remain; with one item,
            // this bind sets no delete listener.
            if (items.size() >= 2) {
                binding.avatar.setOnClickListener(new VideoDeleteClickListener(
                        this, position));
            }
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
            // View type 0 builds an unselected row from item_edit_video and requires its thumbnail
            // and duration views.
            final View inflate = from.inflate(R.layout.item_edit_video, parent, false);
            final ShapeableImageView view = (ShapeableImageView) ViewBinder.findChild(inflate, R.id.imgViewThumbnail);
            if (view != null) {
                final TextView textView = (TextView) ViewBinder.findChild(inflate, R.id.tvDuration);
                if (textView != null) {
                    final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    final AvatarCardBinding binding = new AvatarCardBinding(constraintLayout, view, textView);
                    return new VideoViewHolder(binding);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvDuration)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.imgViewThumbnail)));
        } else if (i == 1) {
            // View type 1 requires four children and checks them in this order: play, thumbnail,
            // delete, duration. The first one missing throws a NullPointerException naming its id.
            final View inflate2 = from.inflate(R.layout.item_edit_video_selected, parent, false);
            final ImageView imageView = (ImageView) ViewBinder.findChild(inflate2, R.id.imgViewPlay);
            if (imageView != null) {
                final ShapeableImageView view2 = (ShapeableImageView) ViewBinder.findChild(inflate2, R.id.imgViewThumbnail);
                if (view2 != null) {
                    final ImageView imageView2 = (ImageView) ViewBinder.findChild(inflate2, R.id.tvDelete);
                    if (imageView2 != null) {
                        final TextView textView2 = (TextView) ViewBinder.findChild(inflate2, R.id.tvDuration);
                        if (textView2 != null) {
                            final ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                            // Passes the delete view, the duration text, the root layout and the
                            // thumbnail, in that order.
                            final ImageCardBinding binding2 = new ImageCardBinding(imageView2, textView2,
                                    constraintLayout2, view2);
                            return new SelectedVideoViewHolder(binding2);
                        } else
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.tvDuration)));
                    } else
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.tvDelete)));
                } else
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.imgViewThumbnail)));
            } else
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.imgViewPlay)));
        } else {
            // Any other view type gets an error-state row.
            final ErrorStateBinding binding3 = ErrorStateBinding.inflate(from, parent);
            final ItemViewHolder viewHolder = new ItemViewHolder(binding3);
            return viewHolder;
        }
    }

    /**
     * Keeps the binding so each bind reaches the thumbnail and duration views directly; the
     * binding's root becomes itemView.
     */
    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final AvatarCardBinding binding;

        public VideoViewHolder(AvatarCardBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    public static final class SelectedVideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageCardBinding binding;

        public SelectedVideoViewHolder(ImageCardBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
