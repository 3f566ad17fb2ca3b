/*
 * RecyclerView adapter for a horizontal strip of picked media. onCreateViewHolder inflates a card
 * and gathers its views into a binding; onBindViewHolder loads the thumbnail, writes the formatted
 * duration and wires the card's icon so a tap reports the item to the listener. The constructor
 * takes FilePickerActivity for both context and listener.
 */
package app.filepicker.ui;

import ag.i_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.base.ItemViewHolder;

import app.ui.binding.ErrorStateBinding;
import app.ui.binding.ThumbnailCardBinding;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.file_picker.FilePickerActivity;
import com.google.android.material.imageview.ShapeableImageView;

import common.ViewBinder;

import java.util.ArrayList;
import java.util.List;

import filepicker.MediaItem;

import app.util.TimeFormatter;

public final class HorizontalFilePickerAdapter extends BaseListAdapter<MediaItem> {
    public final Context context;
    public final ItemListener listener;

    /**
     * Unlike FilePickerAdapter, nothing here checks the arguments before storing them.
     */
    public HorizontalFilePickerAdapter(FilePickerActivity context, ArrayList list, FilePickerActivity listener) {
        super(list);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int index) {
        // Always 0, so onCreateViewHolder only builds the error-state holder for other view types.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        boolean isItem = viewHolder instanceof HorizontalViewHolder;
        int visible = 0;
        if (isItem) {
            Object object = this.items.get(position);
            i_2.e(object, "list[position]");
            MediaItem media = (MediaItem) object;
            // Every card uses the video placeholder while Glide loads its centre-cropped thumbnail
            // from the item's URI.
            com.bumptech.glide.RequestBuilder builder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context)
                    .load(media.getUri()).centerCrop()).placeholder(R.drawable.ic_empty_video);
            ThumbnailCardBinding binding = ((HorizontalViewHolder) viewHolder).binding;
            builder.into(binding.thumbnail);
            List<String> names = TimeFormatter.names;
            // The duration text comes from TimeFormatter.format and is written to the card's
            // label.
            String string = TimeFormatter.format(media.duration);
            binding.label.setText(string);
            // Kind 0 makes the shared listener class call this adapter's listener; only the icon
            // view receives it, so a tap elsewhere on the card triggers nothing here.
            ItemClickListener clickListener = new ItemClickListener(this, media, 0);
            binding.icon.setOnClickListener(clickListener);
        } else if (!(viewHolder instanceof ItemViewHolder) && viewHolder instanceof BindingViewHolder) {
            ((BindingViewHolder) viewHolder).binding.progressBar.setVisibility(this.hasMore ? 8 : visible);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        i_2.f(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        if (viewType == 0) {
            View view = layoutInflater.inflate(R.layout.item_file_picker_horizontal, parent, false);
            // id always holds the last ID looked up, so a failure names the exact missing view in
            // the exception.
            int id = R.id.imgBtnCancel;
            ImageView imageView = (ImageView) ViewBinder.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.imgViewPlay;
                // The play icon is looked up only to require that it exists; it is not passed into
                // the binding.
                if ((ImageView) ViewBinder.findChildViewById(view, id) != null) {
                    id = R.id.imgViewThumbnail;
                    ShapeableImageView imageView2 = (ShapeableImageView) ViewBinder.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.tvDuration;
                        TextView textView = (TextView) ViewBinder.findChildViewById(view, id);
                        if (textView != null) {
                            // The inflated root has to be a ConstraintLayout, or this cast throws.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            ThumbnailCardBinding binding = new ThumbnailCardBinding(imageView, textView, rootLayout, imageView2);
                            return new HorizontalViewHolder(binding);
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

    /**
     * Keeps each card's binding so onBindViewHolder reads its views without another lookup.
     */
    public static final class HorizontalViewHolder
    extends RecyclerView.ViewHolder {
        public final ThumbnailCardBinding binding;

        public HorizontalViewHolder(ThumbnailCardBinding thumbnailCardBinding) {
            super(thumbnailCardBinding.rootLayout);
            this.binding = thumbnailCardBinding;
        }
    }

}
