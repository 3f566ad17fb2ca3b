/*
 * Binds a list of recorded videos to RecyclerView rows and sends taps on them to a VideoListener.
 * The list lives in BaseListAdapter as items. getItemViewType reports a view type,
 * onCreateViewHolder turns that type into a row view and holder, and onBindViewHolder fills the
 * row from the MediaItem at that position and attaches fresh click listeners. Those listeners
 * carry the adapter and the item back to the listener passed in, which acts on plays, shares,
 * deletes and menu choices.
 */
package app.videolist;

import filepicker.MediaItem;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.base.ItemViewHolder;

import app.ui.binding.ErrorStateBinding;
import app.ui.binding.ItemVideoBinding;
import app.ui.binding.LoadingRowBinding;
import app.ui.binding.RelativeRootBinding;

import common.TextUtils2;
import common.ViewBinder;
import common.ViewUtils;

import ag.i_2;

import app.util.TimeFormatter;

import utils.FileUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

import com.renlerio.screenrecorder.R;
import com.renlerio.screenrecorder.view.home.HomeFragment;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class VideoAdapter extends BaseListAdapter<MediaItem> {
    /**
     * Used for inflating rows, for Glide thumbnail loads and for the portrait and landscape
     * strings.
     */
    public final Context context;
    /**
     * Every row action ends here, through the three row click listeners and the popup menu's
     * MenuActionListener.
     */
    public final VideoListener listener;

    /**
     * The list goes to BaseListAdapter, which exposes it as items. The HomeFragment is stored as
     * the VideoListener, so it has to implement that interface.
     */
    public VideoAdapter(Context context2, ArrayList<MediaItem> arrayList, HomeFragment videoListener) {
        super(arrayList);
        i_2.f(arrayList, "list");
        i_2.f(videoListener, "listener");
        this.context = context2;
        this.listener = videoListener;
    }

    /**
     * Fills a video row with its thumbnail, file name, formatted size, date, duration and a
     * resolution label. The label uses the smaller side and calls the video portrait when width
     * does not exceed height: 1080x1920 gives 1080P portrait, 1920x1080 gives 1080P landscape, and
     * a square 720x720 counts as portrait. New listeners are attached on every bind so that a
     * recycled row acts on its current item. The edit icon calls onItemShare and the share icon
     * calls onItemDelete. For other BindingViewHolder rows that are not ItemViewHolder, the
     * progress bar is set to GONE while hasMore is set and to VISIBLE otherwise.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        // Header rows carry no item data, so nothing is bound.
        if (viewHolder instanceof HeaderViewHolder) {
            return;
        }
        if (viewHolder instanceof VideoViewHolder) {
            // The position indexes items directly with no header or footer offset, which matches
            // getItemCount.
            Object obj = this.items.get(i10);
            i_2.e(obj, "list[position]");
            MediaItem mediaItem = (MediaItem) obj;
            // Glide loads the file at mediaItem.path into the thumbnail, centre-cropped to fill
            // it, and shows ic_empty_video until the load is ready.
            com.bumptech.glide.Glide.with(this.context).load(mediaItem.path).centerCrop().placeholder(R.drawable.ic_empty_video).into(((VideoViewHolder) viewHolder).binding.videoThumbnail);
            ((VideoViewHolder) viewHolder).binding.txtVideoName.setText(FileUtils.getFileName(new File(mediaItem.path)));
            ((VideoViewHolder) viewHolder).binding.txtFileSize.setText(TextUtils2.formatSize(2, mediaItem.size));
            List<String> units = TimeFormatter.units;
            Calendar calendar = mediaItem.calendar;
            i_2.f(calendar, "calendar");
            // Locale.US keeps the digits and separators the same on every device locale: a
            // four-digit year, then a two-digit month and a two-digit day, joined by slashes.
            String format = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(calendar.getTime());
            i_2.e(format, "SimpleDateFormat(\"yyyy/M…US).format(calendar.time)");
            ((VideoViewHolder) viewHolder).binding.txtDay.setText(format);
            // The day label is hidden when the previous video was recorded on the same day
            if (i10 > 0) {
                Object obj2 = this.items.get(i10 - 1);
                i_2.e(obj2, "list[position - 1]");
                MediaItem mediaItem2 = (MediaItem) obj2;
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, and the label shows
                // if any of them differs from the previous row's. For three videos where the first
                // two share a day, rows 0 and 2 show the label and row 1 hides it, so the labels
                // read as day groups only when items are sorted by date.
                if (calendar.get(1) != mediaItem2.calendar.get(1) || calendar.get(2) != mediaItem2.calendar.get(2) || calendar.get(5) != mediaItem2.calendar.get(5)) {
                    TextView textView = ((VideoViewHolder) viewHolder).binding.txtDay;
                    i_2.e(textView, "holder.binding.txtDay");
                    textView.setVisibility(View.VISIBLE);
                } else {
                    TextView textView2 = ((VideoViewHolder) viewHolder).binding.txtDay;
                    i_2.e(textView2, "holder.binding.txtDay");
                    ViewUtils.hide(textView2);
                }
            } else {
                // Row 0 always shows its date. Every branch sets the visibility explicitly because
                // a recycled holder still carries the visibility from its last item.
                TextView textView3 = ((VideoViewHolder) viewHolder).binding.txtDay;
                i_2.e(textView3, "holder.binding.txtDay");
                textView3.setVisibility(View.VISIBLE);
            }
            ((VideoViewHolder) viewHolder).binding.tvDuration.setText(TimeFormatter.formatDuration(mediaItem.duration));
            ((VideoViewHolder) viewHolder).binding.txtVideoHeight.setText(mediaItem.width <= mediaItem.height ? mediaItem.width + "P (" + this.context.getString(R.string.portrait) + ')' : mediaItem.height + "P (" + this.context.getString(R.string.landscape) + ')');
            ((VideoViewHolder) viewHolder).binding.constraintVideo.setOnClickListener(new ItemActionClickListener(this, mediaItem));
            ((VideoViewHolder) viewHolder).binding.imgViewEdit.setOnClickListener(new ItemShareClickListener(this, mediaItem));
            ((VideoViewHolder) viewHolder).binding.imgViewShare.setOnClickListener(new ItemDeleteClickListener(this, mediaItem));
            ((VideoViewHolder) viewHolder).binding.imgViewMore.setOnClickListener(new MoreMenuClickListener(this, viewHolder, mediaItem));
        } else if (!(viewHolder instanceof ItemViewHolder) && (viewHolder instanceof BindingViewHolder)) {
            ((BindingViewHolder) viewHolder).binding.progressBar.setVisibility(this.hasMore ? 8 : 0);
        }
    }

    /**
     * Each branch inflates its layout without attaching it to the parent, because RecyclerView
     * attaches rows itself. It then checks that the required child views exist and throws
     * NullPointerException with the missing id's resource name if one is absent. The type checks
     * run in order, so if itemViewType or loadingViewType equals 0, that earlier branch wins over
     * the literal 0 branch.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i10) {
        i_2.f(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        if (i10 == this.itemViewType) {
            View inflate = from.inflate(R.layout.header_video, recyclerView, false);
            // header_video must contain txtDay, which is looked up only to verify the layout,
            // since the header holder keeps just the root.
            TextView textView = (TextView) ViewBinder.findChildViewById(inflate, R.id.txtDay);
            if (textView != null) {
                return new HeaderViewHolder(new RelativeRootBinding((RelativeLayout) inflate));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.txtDay)));
        } else if (i10 == this.loadingViewType) {
            // Children are looked up one at a time, and i11 is set to each id before its lookup. A
            // failed lookup falls through to the throw below naming the first missing view, so a
            // layout without imgViewMore reports imgViewMore.
            View inflate2 = from.inflate(R.layout.item_video, recyclerView, false);
            int i11 = R.id.constraintImage;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBinder.findChildViewById(inflate2, R.id.constraintImage);
            if (constraintLayout != null) {
                i11 = R.id.constraintVideo;
                carbon.widget.ConstraintLayout constraintLayout2 = (carbon.widget.ConstraintLayout) ViewBinder.findChildViewById(inflate2, R.id.constraintVideo);
                if (constraintLayout2 != null) {
                    i11 = R.id.imgViewEdit;
                    ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate2, R.id.imgViewEdit);
                    if (imageView != null) {
                        i11 = R.id.imgViewMore;
                        ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(inflate2, R.id.imgViewMore);
                        if (imageView2 != null) {
                            i11 = R.id.imgViewShare;
                            ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(inflate2, R.id.imgViewShare);
                            if (imageView3 != null) {
                                i11 = R.id.tvDuration;
                                TextView textView2 = (TextView) ViewBinder.findChildViewById(inflate2, R.id.tvDuration);
                                if (textView2 != null) {
                                    i11 = R.id.txtDay;
                                    TextView textView3 = (TextView) ViewBinder.findChildViewById(inflate2, R.id.txtDay);
                                    if (textView3 != null) {
                                        i11 = R.id.txtFileSize;
                                        TextView textView4 = (TextView) ViewBinder.findChildViewById(inflate2, R.id.txtFileSize);
                                        if (textView4 != null) {
                                            i11 = R.id.txtVideoHeight;
                                            TextView textView5 = (TextView) ViewBinder.findChildViewById(inflate2, R.id.txtVideoHeight);
                                            if (textView5 != null) {
                                                i11 = R.id.txtVideoName;
                                                TextView textView6 = (TextView) ViewBinder.findChildViewById(inflate2, R.id.txtVideoName);
                                                if (textView6 != null) {
                                                    i11 = R.id.videoThumbnail;
                                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBinder.findChildViewById(inflate2, R.id.videoThumbnail);
                                                    if (shapeableImageView != null) {
                                                        // The root is cast to ConstraintLayout, so
                                                        // item_video's root has to be one. constraintImage
                                                        // is required by the checks above but is not kept in
                                                        // the binding.
                                                        return new VideoViewHolder(new ItemVideoBinding((ConstraintLayout) inflate2, constraintLayout2, imageView, imageView2, imageView3, textView2, textView3, textView4, textView5, textView6, shapeableImageView));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i11)));
        } else if (i10 == 0) {
            // View type 0 is the loading footer: item_list_more with a progress_bar whose
            // visibility onBindViewHolder sets from hasMore.
            View inflate3 = from.inflate(R.layout.item_list_more, recyclerView, false);
            ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(inflate3, R.id.progress_bar);
            if (progressBar != null) {
                return new BindingViewHolder(new LoadingRowBinding((LinearLayout) inflate3, progressBar));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.progress_bar)));
        } else {
            // Any view type that matches none of the branches above gets an error-state row.
            ErrorStateBinding errorStateBinding = ErrorStateBinding.inflate(from, recyclerView);
            return new ItemViewHolder(errorStateBinding);
        }
    }

    /**
     * Counts only the stored items and adds no header or footer row on top of them.
     */
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Every position reports loadingViewType, so every row goes through whichever
     * onCreateViewHolder branch matches that value first. That is the item_video branch unless
     * itemViewType holds the same value.
     */
    @Override
    public final int getItemViewType(int i10) {
        return this.loadingViewType;
    }

    /**
     * Keeps only the header_video root; onBindViewHolder leaves it untouched.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(RelativeRootBinding relativeRootBinding) {
            super((View) relativeRootBinding.rootLayout);
        }
    }

    /**
     * Holder for item_video rows. Its binding gives direct access to each child view, including
     * imgViewMore, which anchors the popup.
     */
    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ItemVideoBinding binding;

        public VideoViewHolder(ItemVideoBinding itemVideoBinding) {
            super((View) itemVideoBinding.rootLayout);
            this.binding = itemVideoBinding;
        }
    }
}
