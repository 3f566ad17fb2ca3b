/*
 * RecyclerView adapter for the photo list. It inflates an item_photo layout for each row and binds
 * the thumbnail by loading the item's path with Glide, centre-cropped and with a placeholder. It
 * also sets an ItemClickListener built from the adapter and the row's item. Items live in the base
 * adapter's list, and the item count is that list's size.
 */
package app.photo.ui;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.base.ItemViewHolder;
import filepicker.MediaItem;
import app.filepicker.ui.ItemClickListener;
import app.filepicker.ui.ItemListener;
import app.ui.binding.ErrorStateBinding;
import app.ui.binding.ItemPhotoBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

import common.ViewBinder;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.photo.PhotoFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import runtime.Intrinsics;

public final class PhotoAdapter extends BaseListAdapter<MediaItem> {

    // region members
    public final Context context;
    /**
     * Holds the fragment given to the constructor, typed as an ItemListener.
     */
    public final ItemListener clickListener;
    // endregion

    // region constructors
    public PhotoAdapter(Context context, ArrayList list, PhotoFragment listener) {
        // The list goes to the base adapter; list and listener are checked for null, but context
        // is not.
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.clickListener = listener;
    }
    // endregion

    // region adapter
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position reports type 0, so onCreateViewHolder builds a photo holder for each row.
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_photo, parent, false);
            // The thumbnail is looked up by ID. A layout without it fails at once with a
            // NullPointerException naming the missing resource.
            ImageView thumbnail = (ImageView) ViewBinder.findChildViewById(view, R.id.imgViewThumbnail);
            if (thumbnail == null) {
                String message = "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(R.id.imgViewThumbnail));
                throw new NullPointerException(message);
            }
            // The root view of item_photo is cast to ConstraintLayout, so the layout's root must
            // be one.
            ConstraintLayout layout = (ConstraintLayout) view;
            ItemPhotoBinding itemBinding = new ItemPhotoBinding(layout, thumbnail);
            holder = new PhotoViewHolder(itemBinding);
        } else {
            // Any view type other than 0 gets an error-state holder.
            ErrorStateBinding itemBinding = ErrorStateBinding.inflate(inflater, parent);
            holder = new ItemViewHolder(itemBinding);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotoViewHolder) {
            // Reads the item at the bound position from the base adapter's list.
            MediaItem item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "list[position]");
            MediaItem photItem = item;
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
                    .load(photItem.path)
                    .centerCrop()).placeholder(R.drawable.ic_empty_image)).into(((PhotoAdapter.PhotoViewHolder) holder).binding.imgViewThumbnail);
            // The listener captures this exact item; binding the row again replaces it with a
            // listener for the new item.
            holder.itemView.setOnClickListener(new ItemClickListener(this, photItem, 1));
        } else if (!(holder instanceof ItemViewHolder)) {
            if (holder instanceof BindingViewHolder) {
                ((BindingViewHolder) holder).binding.progressBar.setVisibility(this.hasMore ? 8 : 0);
            }
        }
    }
    // endregion

    // region view holder
    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding whose root view is the holder's itemView.
         */
        public final ItemPhotoBinding binding;

        public PhotoViewHolder(ItemPhotoBinding itemBinding) {
            super(itemBinding.rootView);
            this.binding = itemBinding;
        }
    }
    // endregion
}
