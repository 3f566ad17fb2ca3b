/*
 * Shows a pager over images handed in by the launching intent: onCreate hand-binds the layout,
 * parses the "items" JSON extra with Gson, opens at "current_position", and hides the controller
 * when "hide_controller" is true. The adapter and pager report back through this activity as their
 * listener and page-change target, and onItemSelected brings the header and controller back.
 * deleteCurrentImage removes the image at currentPosition from MediaStore and finishes; on Android
 * 10 and later, a recoverable security refusal instead sends the user's consent prompt through
 * deleteRequestLauncher, whose result goes to ImageViewerCallback.
 */
package com.renlerio.screenrecorder.view.image_viewer;

import app.ui.actions.SettingClickListener;

import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;

import app.animation2.ImageViewerCallback;

import com.renlerio.screenrecorder.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.ViewBinder;
import common.ViewUtils;


import androidx.activity.result.contract.ActivityResultContracts;

import crash.CrashReporter;

import app.ui.binding.ImageViewerBinding;

import filepicker.MediaItem;

import imageviewer.ImageAdapter;
import imageviewer.ImageListType;
import imageviewer.PageChangeCallback;
import imageviewer.ViewerClickListener;

import java.io.File;
import java.util.ArrayList;

import com.google.gson.Gson;

import app.filepicker.ui.ItemListener;

import app.carbon.popup.ActionClickListener2;
import app.carbon.popup.MediaActionListener;
import app.carbon.popup.MenuClickListener;

import runtime.Intrinsics;

public final class ImageViewerActivity extends BaseActivity implements ItemListener {
    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the activity reaches STARTED.
     */
    public final ActivityResultLauncher deleteRequestLauncher;
    public ImageViewerBinding binding;
    /**
     * Starts empty so it is never null before onCreate replaces it with the list parsed from the
     * intent.
     */
    public ArrayList<MediaItem> items = new ArrayList<>();
    /**
     * Index into items of the image treated as current; deleteCurrentImage deletes whichever item
     * it points at.
     */
    public int currentPosition;
    /**
     * When true, the controller stays hidden even when onItemSelected shows the header again.
     */
    public boolean hideController;

    public static final int DEFAULT_INDEX = 0;
    /** Read by the listeners that serve this screen; no other use. */
    public static final int DEFAULT_VALUE = 0;
    public static final int INITIAL_VALUE = 0;

    public ImageViewerActivity() {
        super();
        this.deleteRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                new ImageViewerCallback(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Bind the layout by hand; a missing view fails with its resource name
        View root = getLayoutInflater().inflate(R.layout.activity_image_viewer, null, false);
        // id always holds the view being looked up, so the final exception names the first missing
        // view; if every view up to the file name exists but tvFileName does not, the message
        // names R.id.tvFileName.
        int id = R.id.imgViewBack;
        ImageView imgViewBack = (ImageView) ViewBinder.findChildViewById(root, R.id.imgViewBack);
        if (imgViewBack != null) {
            id = R.id.linearController;
            LinearLayout linearController = (LinearLayout) ViewBinder.findChildViewById(root, R.id.linearController);
            if (linearController != null) {
                id = R.id.linearDelete;
                LinearLayout linearDelete = (LinearLayout) ViewBinder.findChildViewById(root, R.id.linearDelete);
                if (linearDelete != null) {
                    id = R.id.linearEdit;
                    LinearLayout linearEdit = (LinearLayout) ViewBinder.findChildViewById(root, R.id.linearEdit);
                    if (linearEdit != null) {
                        id = R.id.linearHeader;
                        LinearLayout linearHeader = (LinearLayout) ViewBinder.findChildViewById(root, R.id.linearHeader);
                        if (linearHeader != null) {
                            id = R.id.linearShare;
                            LinearLayout linearShare = (LinearLayout) ViewBinder.findChildViewById(root, R.id.linearShare);
                            if (linearShare != null) {
                                id = R.id.tvFileName;
                                TextView tvFileName = (TextView) ViewBinder.findChildViewById(root, R.id.tvFileName);
                                if (tvFileName != null) {
                                    id = R.id.viewPager2;
                                    ViewPager2 viewPager2 = (ViewPager2) ViewBinder.findChildViewById(root, R.id.viewPager2);
                                    if (viewPager2 != null) {
                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                        binding = new ImageViewerBinding(rootLayout, imgViewBack, linearController,
                                                linearDelete, linearEdit, linearHeader, linearShare, tvFileName, viewPager2);
                                        setContentView(rootLayout);

                                        // Gson returns null for a null string, so a missing
                                        // "items" extra reaches the not-null check below instead
                                        // of producing a list.
                                        String json = getIntent().getStringExtra("items");
                                        Gson gson = new Gson();
                                        // The Type from ImageListType tells Gson which list
                                        // element type to build.
                                        Object parsed = gson.fromJson(json, new ImageListType().getType());
                                        Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(json, type)");
                                        this.items = (ArrayList<MediaItem>) parsed;
                                        // Defaults to 0 and is not compared with the list size, so
                                        // with an empty list, or with 5 items and position 5, the
                                        // items.get below throws IndexOutOfBoundsException.
                                        this.currentPosition = getIntent()
                                                .getIntExtra("current_position", 0);
                                        boolean booleanExtra = getIntent()
                                                .getBooleanExtra("hide_controller", false);
                                        this.hideController = booleanExtra;
                                        if (booleanExtra) {
                                            LinearLayout controller =
                                                    binding.linearController;
                                            Intrinsics.checkNotNullExpressionValue(controller, "binding.linearController");
                                            ViewUtils.hide(controller);
                                        }
                                        // Only the last path segment is shown: a path ending in
                                        // "Pictures/shot.png" displays "shot.png".
                                        binding.tvFileName
                                                .setText(new File(this.items.get(this.currentPosition).path).getName());
                                        ArrayList<MediaItem> arrayList = this.items;

                                        // The same list object backs both the adapter and this
                                        // activity, and this activity is passed as the adapter's
                                        // listener.
                                        ImageAdapter imageAdapterNew = new ImageAdapter(this, arrayList, this);
                                        binding.viewPager2.setAdapter(imageAdapterNew);
                                        // false jumps straight to the starting page with no scroll
                                        // animation.
                                        binding.viewPager2.setCurrentItem(this.currentPosition, false);
                                        binding.imgViewBack.setOnClickListener(new ActionClickListener2(4, this));
                                        binding
                                                .linearHeader.setOnClickListener(new ViewerClickListener());
                                        binding
                                                .linearController.setOnClickListener(new ViewerClickListener());
                                        binding
                                                .viewPager2.registerOnPageChangeCallback(new PageChangeCallback(this)
                                        );
                                        binding
                                                .linearEdit.setOnClickListener(new MenuClickListener(6, this)
                                        );
                                        binding
                                                .linearShare.setOnClickListener(new MediaActionListener(3, this));
                                        binding
                                                .linearDelete.setOnClickListener(new SettingClickListener(2, this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Shows the header again, and the controller only when the intent did not ask to hide it.
     */
    @Override
    public void onItemSelected(MediaItem item) {
        ViewUtils.show(binding.linearHeader);
        if (!this.hideController) {
            ViewUtils.show(binding.linearController);
        }
    }

    @Override
    public void onItemRemoved(MediaItem mediaItem) {
    }

    /**
     * Applies the system-bar setup again on every resume, against the header; binding is already
     * set because onCreate runs before onResume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        LinearLayout linearLayout =
                binding.linearHeader;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.linearHeader");
        setupSystemBars(linearLayout);
    }

    /**
     * Builds the content URI from the item's MediaStore id, not its file path; the item's path
     * plays no part in the delete.
     */
    public void deleteCurrentImage() {
        try {
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    this.items.get(this.currentPosition).id);
            // A SecurityException from this call skips the logging and finish below and goes to
            // the outer catch.
            getContentResolver().delete(uri, null, null);
            try {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "USER_DELETE_FILE");
                bundle.putString("item_name", "USER_DELETE_FILE");
                FirebaseAnalytics.getInstance(this).a(bundle,"USER_DELETE_FILE");
            } catch (Exception analyticsError) {
                analyticsError.printStackTrace();
                // Errors in logging are printed and sent to CrashReporter but never stop the
                // finish below; a failure while reporting is only printed.
                try {
                    CrashReporter.getInstance().recordException(analyticsError);
                } catch (Exception reportError) {
                    reportError.printStackTrace();
                }
            }
            // The screen closes only after a delete call that did not throw.
            finish();
        } catch (SecurityException securityError) {
            // From Android 10 the user can grant the delete through the exception's action
            if (Build.VERSION.SDK_INT >= 29 && (securityError instanceof RecoverableSecurityException)) {
                try {
                    IntentSender intentSender = ((RecoverableSecurityException) securityError)
                            .getUserAction()
                            .getActionIntent().getIntentSender();
                    // The request carries no fill-in intent and zero flag mask and values; the
                    // user's answer arrives in ImageViewerCallback, so this method returns with
                    // the screen still open, and any other SecurityException or an older Android
                    // version leaves it open as well.
                    this.deleteRequestLauncher
                            .launch(new IntentSenderRequest(intentSender, null, 0, 0));
                } catch (Exception launchError) {
                    launchError.printStackTrace();
                    try {
                        CrashReporter.getInstance().recordException(launchError);
                    } catch (Exception reportError) {
                        reportError.printStackTrace();
                    }
                }
            }
        }
    }

}
