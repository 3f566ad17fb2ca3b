/*
 * Shows a finished media file as a dialog: a thumbnail with play icon, the file name and buttons
 * that hand the media item to a VideoListener. The constructor inflates alert_media_result, looks
 * up every view and attaches one click handler per button. The handlers from ResultClickListener,
 * DeleteClickListener, EditClickListener and ShareClickListener read mediaItem, so they do nothing
 * until bindMedia stores an item. bindMedia then loads the thumbnail with Glide, shows the file
 * name, and switches the dialog from its progress layout to its result layout. Those handlers
 * dismiss the dialog after passing the item on.
 */
package app.dialog2;

import common.ViewUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlerio.screenrecorder.R;

import java.io.File;

import ag.i_2;
import app.videolist.VideoListener;
import app.util.OutputPaths;
import filepicker.MediaItem;
import kotlin.text.StringsKt;

public final class MediaResultDialog extends androidx.appcompat.app.AlertDialog {
    public ImageView closeButton;
    public ImageView deleteButton;
    public ImageView editButton;
    public TextView fileNameText;
    /**
     * Target of the play, edit, share and delete callbacks made by branch 0 of the click listener
     * classes.
     */
    public final VideoListener listener;
    /**
     * Progress and result layouts are alternatives: bindMedia hides the first and shows the
     * second.
     */
    public ConstraintLayout layoutProgress;
    public ConstraintLayout layoutResult;
    /**
     * Null until bindMedia runs; the click handlers test it and ignore clicks while it is null.
     */
    public MediaItem mediaItem;
    public View rootView;
    public TextView progressText;
    public ImageView shareButton;
    public ImageView playButton;
    public ImageView thumbnailView;

    public MediaResultDialog(Context context, VideoListener videoListener) {
        super(context, R.style.Theme_AppTheme_AlertDialogTheme);
        i_2.f(context, "context");
        i_2.f(videoListener, "listener");
        this.listener = videoListener;
        // Inflated without a parent and installed with setView before the lookups, which all
        // search this root view.
        View inflate = getLayoutInflater().inflate(R.layout.alert_media_result, (ViewGroup) null);
        i_2.e(inflate, "layoutInflater.inflate(R\u2026alert_media_result, null)");
        this.rootView = inflate;
        setView(inflate);
        View view = this.rootView;
        if (view == null) {
            i_2.l("mView");
            throw null;
        }
        View findViewById = view.findViewById(R.id.layoutResult);
        i_2.e(findViewById, "mView.findViewById(R.id.layoutResult)");
        this.layoutResult = (ConstraintLayout) findViewById;
        View view2 = this.rootView;
        if (view2 == null) {
            i_2.l("mView");
            throw null;
        }
        View findViewById2 = view2.findViewById(R.id.layoutProgress);
        i_2.e(findViewById2, "mView.findViewById(R.id.layoutProgress)");
        this.layoutProgress = (ConstraintLayout) findViewById2;
        View view3 = this.rootView;
        if (view3 == null) {
            i_2.l("mView");
            throw null;
        }
        View findViewById3 = view3.findViewById(R.id.imgViewClose);
        i_2.e(findViewById3, "mView.findViewById(R.id.imgViewClose)");
        this.closeButton = (ImageView) findViewById3;
        View view4 = this.rootView;
        if (view4 == null) {
            i_2.l("mView");
            throw null;
        }
        View findViewById4 = view4.findViewById(R.id.imgViewThumbnail);
        i_2.e(findViewById4, "mView.findViewById(R.id.imgViewThumbnail)");
        this.thumbnailView = (ImageView) findViewById4;
        View view5 = this.rootView;
        if (view5 == null) {
            i_2.l("mView");
            throw null;
        }
        View findViewById5 = view5.findViewById(R.id.imgViewPlay);
        i_2.e(findViewById5, "mView.findViewById(R.id.imgViewPlay)");
        this.playButton = (ImageView) findViewById5;
        View view6 = this.rootView;
        if (view6 == null) {
            i_2.l("mView");
            throw null;
        }
        View findViewById6 = view6.findViewById(R.id.imgViewDelete);
        i_2.e(findViewById6, "mView.findViewById(R.id.imgViewDelete)");
        this.deleteButton = (ImageView) findViewById6;
        View view7 = this.rootView;
        if (view7 == null) {
            i_2.l("mView");
            throw null;
        }
        View findViewById7 = view7.findViewById(R.id.imgViewEdit);
        i_2.e(findViewById7, "mView.findViewById(R.id.imgViewEdit)");
        this.editButton = (ImageView) findViewById7;
        View view8 = this.rootView;
        if (view8 == null) {
            i_2.l("mView");
            throw null;
        }
        View findViewById8 = view8.findViewById(R.id.imgViewShare);
        i_2.e(findViewById8, "mView.findViewById(R.id.imgViewShare)");
        this.shareButton = (ImageView) findViewById8;
        View view9 = this.rootView;
        if (view9 == null) {
            i_2.l("mView");
            throw null;
        }
        View findViewById9 = view9.findViewById(R.id.tvProgress);
        i_2.e(findViewById9, "mView.findViewById(R.id.tvProgress)");
        this.progressText = (TextView) findViewById9;
        View view10 = this.rootView;
        if (view10 == null) {
            i_2.l("mView");
            throw null;
        }
        View findViewById10 = view10.findViewById(R.id.tvFileName);
        i_2.e(findViewById10, "mView.findViewById(R.id.tvFileName)");
        this.fileNameText = (TextView) findViewById10;
        ImageView imageView = this.closeButton;
        if (imageView == null) {
            i_2.l("imgViewClose");
            throw null;
        }
        // Close uses OptionClickListener with selector 0. The other four buttons use selector 0 of
        // their listener classes, the branch that casts the target back to MediaResultDialog.
        imageView.setOnClickListener(new OptionClickListener(0, this));
        ImageView imageView2 = this.thumbnailView;
        if (imageView2 == null) {
            i_2.l("imgViewThumbnail");
            throw null;
        }
        // Tapping the thumbnail passes the item to onItemPlay through ResultClickListener branch
        // 0.
        imageView2.setOnClickListener(new ResultClickListener(0, this));
        ImageView imageView3 = this.deleteButton;
        if (imageView3 == null) {
            i_2.l("imgViewDelete");
            throw null;
        }
        imageView3.setOnClickListener(new DeleteClickListener(this, 0));
        ImageView imageView4 = this.editButton;
        if (imageView4 == null) {
            i_2.l("imgViewEdit");
            throw null;
        }
        imageView4.setOnClickListener(new EditClickListener(0, this));
        ImageView imageView5 = this.shareButton;
        if (imageView5 != null) {
            imageView5.setOnClickListener(new ShareClickListener(0, this));
        } else {
            i_2.l("imgViewShare");
            throw null;
        }
    }

    /**
     * Precondition: mediaItem is non-null, as its type is read at once. It is stored first so that
     * clicks arriving after this call see it.
     */
    public final void bindMedia(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        int i = mediaItem.type;
        // Type 1 loads the thumbnail with the video placeholder and leaves the play icon as it is.
        // Type 2 uses the image placeholder and hides the play icon. Any other type loads no
        // thumbnail but still gets the name and result layout below.
        if (i == 1) {
            // Glide loads a frame or image from the file path, scaled to fill the view with
            // centerCrop, showing the placeholder until it arrives.
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(getContext())
                    .load(mediaItem.path).centerCrop().placeholder(R.drawable.ic_empty_video);
            ImageView imageView = this.thumbnailView;
            if (imageView == null) {
                i_2.l("imgViewThumbnail");
                throw null;
            }
            request.into(imageView);
        } else if (i == 2) {
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(getContext())
                    .load(mediaItem.path).centerCrop().placeholder(R.drawable.ic_empty_image);
            ImageView imageView = this.thumbnailView;
            if (imageView == null) {
                i_2.l("imgViewThumbnail");
                throw null;
            }
            request.into(imageView);
            ImageView imageView2 = this.playButton;
            if (imageView2 == null) {
                i_2.l("imgViewPlay");
                throw null;
            }
            ViewUtils.gone(imageView2);
        }
        TextView textView = this.fileNameText;
        if (textView == null) {
            i_2.l("tvFileName");
            throw null;
        }
        // Shows the path relative to the output folder by deleting every case-sensitive occurrence
        // of outputDir plus the separator. For example, outputDir /sdcard/Rec and path
        // /sdcard/Rec/clip.mp4 give clip.mp4, while a file outside that folder keeps its full
        // path.
        textView.setText(StringsKt.replace(mediaItem.path, OutputPaths.outputDir + File.separator, "", false));
        ConstraintLayout constraintLayout = this.layoutProgress;
        if (constraintLayout == null) {
            i_2.l("layoutProgress");
            throw null;
        }
        ViewUtils.gone(constraintLayout);
        ImageView imageView3 = this.closeButton;
        if (imageView3 == null) {
            i_2.l("imgViewClose");
            throw null;
        }
        imageView3.setVisibility(View.VISIBLE);
        ConstraintLayout constraintLayout2 = this.layoutResult;
        if (constraintLayout2 == null) {
            i_2.l("layoutResult");
            throw null;
        }
        constraintLayout2.setVisibility(View.VISIBLE);
        // Once a result is shown, the back key and outside touches may close the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Dialog.onBackPressed only cancels when the dialog is cancelable; the extra dismiss closes it
     * even if cancelable was turned off.
     */
    @Override // android.app.Dialog
    public final void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }
}
