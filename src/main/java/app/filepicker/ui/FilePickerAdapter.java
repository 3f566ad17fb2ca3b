/*
 * RecyclerView adapter for a grid of picked media. onCreateViewHolder inflates a row and collects
 * its views into a binding. onBindViewHolder fills the row for the media type given at
 * construction: video rows get a thumbnail and duration, image rows a thumbnail with the play icon
 * and duration hidden. Each bound row then shows or hides its selection badge and gets fresh click
 * and long-click listeners that send the item to the shared listener.
 */
package app.filepicker.ui;

import ag.i_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.base.ItemViewHolder;

import app.ui.binding.ErrorStateBinding;
import binding.FilePickerItemBinding;

import com.renlerio.screenrecorder.R;

import common.ViewBinder;
import common.ViewUtils;

import utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

import filepicker.MediaItem;

import app.carbon.popup.LongClickDispatcher;

import app.util.TimeFormatter;

public final class FilePickerAdapter extends BaseListAdapter<MediaItem> {
    public final Context context;
    /**
     * 1 selects the video layout and 2 the image layout; any other value leaves thumbnail, play
     * icon and duration untouched, while the badge and listeners are still set.
     */
    public final int fileType;
    public final ItemListener listener;

    /**
     * The list goes to BaseListAdapter, and bindings read it through items by position.
     */
    public FilePickerAdapter(Context context, ArrayList list, int fileType, ItemListener itemListener) {
        super(list);
        i_2.f(context, "context");
        i_2.f(list, "list");
        i_2.f(itemListener, "listener");
        this.context = context;
        this.fileType = fileType;
        this.listener = itemListener;
    }

    @Override
    public final int getItemViewType(int index) {
        // Always 0, so onCreateViewHolder always takes the item branch and the error-state holder
        // is built only for any other view type.
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        i_2.f(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        if (viewType == 0) {
            View view = layoutInflater.inflate(R.layout.item_file_picker, parent, false);
            // id always holds the last ID looked up, so if any lookup fails the exception names
            // exactly that view; if tvDuration is missing, the message names R.id.tvDuration.
            int id = R.id.imgViewPlay;
            ImageView imageView = (ImageView) ViewBinder.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.imgViewThumbnail;
                ImageView imgViewThumbnail = (ImageView) ViewBinder.findChildViewById(view, id);
                if (imgViewThumbnail != null) {
                    id = R.id.layoutSelected;
                    FrameLayout layoutSelected = (FrameLayout) ViewBinder.findChildViewById(view, id);
                    if (layoutSelected != null) {
                        id = R.id.tvDuration;
                        TextView tvDuration = (TextView) ViewBinder.findChildViewById(view, id);
                        if (tvDuration != null) {
                            id = R.id.tvOrder;
                            TextView tvOrder = (TextView) ViewBinder.findChildViewById(view, id);
                            if (tvOrder != null) {
                                // The inflated root is used as a ConstraintLayout, so the layout's
                                // root has to be one or this cast throws.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                FilePickerItemBinding binding = new FilePickerItemBinding(rootLayout, imageView, imgViewThumbnail, layoutSelected, tvDuration, tvOrder);
                                return new FilePickerViewHolder(binding);
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        ErrorStateBinding errorBinding = ErrorStateBinding.inflate(layoutInflater, parent);
        return new ItemViewHolder(errorBinding);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        boolean isItem = viewHolder instanceof FilePickerViewHolder;
        // 0 equals View.VISIBLE; it serves as the shown state for the progress bar.
        int visible = 0;
        if (isItem) {
            Object object = this.items.get(position);
            i_2.e(object, "list[position]");
            MediaItem mediaItem = (MediaItem) object;
            Context context = this.context;
            int fileType = this.fileType;
            if (fileType == 1) {
                // Video: thumbnail plus duration as [hh:]mm:ss
                com.bumptech.glide.RequestBuilder builder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(mediaItem.getUri()).centerCrop()).placeholder(R.drawable.ic_empty_video);
                FilePickerItemBinding binding = ((FilePickerViewHolder) viewHolder).binding;
                builder.into(binding.imgViewThumbnail);
                List<String> names = TimeFormatter.names;
                // Duration is divided by 1000 into whole seconds, then split by 3600 and 60:
                // 3,725,000 gives 3725 seconds, so hours 1, remainder 125, minutes 2, seconds 5.
                long totalSeconds = mediaItem.duration / 1000;
                long secondsPerHour = 3600;
                long hours = totalSeconds / secondsPerHour;
                long remainder = totalSeconds % secondsPerHour;
                long secondsPerMinute = 60;
                long minutes = remainder / secondsPerMinute;
                long seconds = remainder % secondsPerMinute;
                StringBuilder text;
                // The hour part and its colon are added only when hours is above 0, so 125 seconds
                // gives just minutes 2 and seconds 5.
                if (hours > 0L) {
                    text = new StringBuilder();
                    text.append(MediaUtils.twoDigits(hours));
                    text.append(':');
                } else {
                    text = new StringBuilder();
                }
                // Each of minutes and seconds goes through MediaUtils.twoDigits before being
                // joined with colons.
                String duration = text.append(MediaUtils.twoDigits(minutes)).append(':').append(MediaUtils.twoDigits(seconds)).toString();
                binding.tvDuration.setText(duration);
            } else if (fileType == 2) {
                // Image: no play icon and no duration
                FilePickerItemBinding binding = ((FilePickerViewHolder) viewHolder).binding;
                // Image rows hide the play icon and duration label, and this branch never sets
                // them visible again.
                ImageView imageView = binding.imgViewPlay;
                i_2.e(imageView, "holder.binding.imgViewPlay");
                ViewUtils.hide(imageView);
                TextView tvDuration = binding.tvDuration;
                i_2.e(tvDuration, "holder.binding.tvDuration");
                ViewUtils.hide(tvDuration);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(mediaItem.getUri()).centerCrop())
                        .placeholder(R.drawable.ic_empty_image)).into(binding.imgViewThumbnail);
            }
            // A selectedOrder of 0 counts as unselected and hides both the overlay and the order
            // number.
            if (mediaItem.selectedOrder == 0) {
                FilePickerItemBinding binding = ((FilePickerViewHolder) viewHolder).binding;
                FrameLayout layoutSelected = binding.layoutSelected;
                i_2.e(layoutSelected, "holder.binding.layoutSelected");
                ViewUtils.hide(layoutSelected);
                TextView tvOrder = binding.tvOrder;
                i_2.e(tvOrder, "holder.binding.tvOrder");
                ViewUtils.hide(tvOrder);
            } else {
                FilePickerItemBinding binding = ((FilePickerViewHolder) viewHolder).binding;
                View layoutSelected = binding.layoutSelected;
                i_2.e(layoutSelected, "holder.binding.layoutSelected");
                layoutSelected.setVisibility(View.VISIBLE);
                TextView tvOrder = binding.tvOrder;
                i_2.e(tvOrder, "holder.binding.tvOrder");
                tvOrder.setVisibility(View.VISIBLE);
                // Any other value is shown as the row's position in the selection, so 3 displays
                // "3".
                tvOrder.setText(String.valueOf(mediaItem.selectedOrder));
            }
            // New listeners are set on every bind, replacing the ones from whatever item this
            // recycled holder showed before.
            FileItemClickListener clickListener = new FileItemClickListener(this, mediaItem);
            View itemView = viewHolder.itemView;
            itemView.setOnClickListener(clickListener);
            itemView.setOnLongClickListener(new LongClickDispatcher(this, 1, mediaItem));
        } else if (!(viewHolder instanceof ItemViewHolder) && viewHolder instanceof BindingViewHolder) {
            ((BindingViewHolder) viewHolder).binding.progressBar.setVisibility(this.hasMore ? 8 : visible);
        }
    }

    /**
     * Keeps the row's binding so binding a row reads its views without another lookup.
     */
    public static final class FilePickerViewHolder
    extends RecyclerView.ViewHolder {
        public final FilePickerItemBinding binding;

        public FilePickerViewHolder(FilePickerItemBinding filePickerItemBinding) {
            // The binding's root layout becomes the holder's itemView, which is where the click
            // listeners go.
            super(filePickerItemBinding.rootLayout);
            this.binding = filePickerItemBinding;
        }
    }

}
