/*
 * Shows a list of in-memory bitmaps as center-cropped image rows. getItemViewType returns 0 for
 * every position, so onCreateViewHolder inflates the item_image row. onBindViewHolder then loads
 * the bitmap at that position into the row's icon with Glide. The error-state and progress
 * branches handle any other holder type.
 */
package ui.editor.adapters;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.base.ItemViewHolder;

import app.ui.binding.ErrorStateBinding;
import app.ui.binding.IconRowBinding;

import common.ViewBinder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renlerio.screenrecorder.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public final class ImageAdapter extends BaseListAdapter<Bitmap> {
    public final Context context;
    public ImageAdapter(final Context context, final ArrayList<Bitmap> list) {
        super(list);
        ag.i_2.f(list, "list");
        this.context = context;
    }

    @Override
    public final int getItemViewType(final int i) {
        return 0;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ImageViewHolder) {
            final Object value = items.get(position);
            ag.i_2.e(value, "list[position]");
            final Bitmap bitmap = (Bitmap) value;
            final RequestManager requestManager = Glide.with(context);
            // DiskCacheStrategy.NONE keeps Glide from writing these bitmaps to its disk cache.
            // ic_empty_image shows until the load finishes, and centerCrop scales the bitmap to
            // fill the icon, cropping any overflow.
            final RequestBuilder requestBuilder = requestManager.load(bitmap);
            ((RequestBuilder) ((RequestBuilder) requestBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).centerCrop())
                    .placeholder(R.drawable.ic_empty_image)).into(((ImageViewHolder) viewHolder).binding.icon);
        } else if (!(viewHolder instanceof ItemViewHolder)) {
            if (viewHolder instanceof BindingViewHolder) {
                final BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
                // The progress bar shows only when the inherited hasMore flag is false and is
                // hidden while it is true.
                bindingViewHolder.binding.progressBar.setVisibility(hasMore ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        ag.i_2.f(parent, "parent");
        final LayoutInflater from = LayoutInflater.from(context);
        if (viewType == 0) {
            final View inflate = from.inflate(R.layout.item_image, parent, false);
            // findChild returns null when the row lacks the view. In that case the code throws a
            // NullPointerException naming the missing resource id instead of building a binding.
            final ImageView view = (ImageView) ViewBinder.findChild(inflate, R.id.imgView);
            if (view != null) {
                final IconRowBinding binding = new IconRowBinding((LinearLayout) inflate, view);
                final ImageViewHolder viewHolder = new ImageViewHolder(binding);
                return viewHolder;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.imgView)));
        }
        // Any other view type gets an error-state row held by the base ItemViewHolder, which
        // onBindViewHolder leaves untouched.
        final ErrorStateBinding binding2 = ErrorStateBinding.inflate(from, parent);
        final ItemViewHolder viewHolder2 = new ItemViewHolder(binding2);
        return viewHolder2;
    }

    /**
     * Keeps the IconRowBinding so each bind reaches the icon without looking it up again; the
     * binding's root layout becomes itemView.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final IconRowBinding binding;
        public ImageViewHolder(IconRowBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
