/*
 * Shows a list of media items as RecyclerView rows, each a PhotoView that Glide fills from the
 * item's path. getItemViewType maps every row to type 0, so onCreateViewHolder builds image
 * holders and onBindViewHolder loads the image and attaches a click dispatcher. The other branches
 * handle holder and view types this adapter does not produce itself.
 */
package imageviewer;

import ag.i_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.base.ItemViewHolder;
import app.carbon.popup.ClickDispatcher;
import app.filepicker.ui.ItemListener;
import app.ui.binding.ErrorStateBinding;
import app.ui.holders.ViewPair;

import com.renlerio.screenrecorder.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;

import common.ViewBinder;

import filepicker.MediaItem;



import java.util.ArrayList;
import java.util.Objects;

public final class ImageAdapter extends BaseListAdapter<MediaItem> {
    public final Context context;
    public final ItemListener listener;

    /**
     * Holds the inflated row as a pair: first is the ConstraintLayout root used as the item view,
     * second is the PhotoView that Glide fills.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ViewPair views;

        public ImageViewHolder(ViewPair viewPair) {
            super((ConstraintLayout) viewPair.first);
            this.views = viewPair;
        }
    }

    public ImageAdapter(Context context, ArrayList<MediaItem> list, ItemListener itemListener) {
        super(list);
        i_2.f(context, "context");
        i_2.f(list, "list");
        i_2.f(itemListener, "listener");
        this.context = context;
        this.listener = itemListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int viewType) {
        // Every position maps to type 0, so RecyclerView only asks onCreateViewHolder for image
        // rows and never reaches the error-state branch through this adapter.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            Object obj = this.items.get(position);
            i_2.e(obj, "list[position]");
            final MediaItem mediaItem = (MediaItem) obj;
            // Glide is tied to the adapter's context. fitCenter scales the whole image into the
            // view, and the placeholder shows while the load runs. The same PhotoView then gets a
            // ClickDispatcher built from the adapter, the item and the constant 1.
            RequestBuilder request = Glide.with(this.context).load(mediaItem.path);
            Objects.requireNonNull(request);
            ((RequestBuilder) ((RequestBuilder) request.fitCenter()).placeholder(R.drawable.ic_empty_image)).into((PhotoView) ((ImageViewHolder) holder).views.second);
            ((PhotoView) ((ImageViewHolder) holder).views.second).setOnClickListener(new ClickDispatcher(this, mediaItem, 1));
            return;
        }
        // Holders of this type need no binding.
        if (holder instanceof ItemViewHolder) {
            return;
        }
        // Sets the progress bar to VISIBLE (0) when hasMore is false and to GONE (8) when it is
        // true.
        if (holder instanceof BindingViewHolder) {
            ((BindingViewHolder) holder).binding.progressBar.setVisibility(!this.hasMore ? 0 : 8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        i_2.f(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Any non-zero type gets an error-state row; type 0, the only one getItemViewType returns,
        // gets the image layout.
        if (viewType != 0) {
            ErrorStateBinding errorBinding = ErrorStateBinding.inflate(inflater, recyclerView);
            return new ItemViewHolder(errorBinding);
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_image_viewer, recyclerView, false);
        PhotoView photoView = (PhotoView) ViewBinder.findChild(view, R.id.imgView);
        // A layout without imgView fails here with its resource name, rather than later when
        // binding casts a null view.
        if (photoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgView)));
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        return new ImageViewHolder(new ViewPair(constraintLayout, photoView));
    }
}
