/*
 * Sets up a screen that takes one video passed in the intent as JSON, checks that its file exists,
 * reads whether it has an audio track, and works out which output resolutions to offer before
 * posting them to the view model as a StatusMessage. onCreate builds the view binding by hand,
 * creates the view model and an ExoPlayer, subscribes a CompressVideoStateHandler to the view
 * model's state, and attaches listeners to the back, resolution, quality, compress, overlay, seek
 * and play/pause controls. Each of those listeners receives this activity. The int field
 * currentState is read by onBackPressed to choose whether back closes the screen, returns to the
 * resolution view or asks before cancelling. onDestroy removes the pending runnable from the
 * main-thread handler and releases the player.
 */
package com.renlerio.screenrecorder.view.compress_video;

import common.ViewUtils;
import common.ViewBinder;

import ag.i_2;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.renlerio.screenrecorder.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;

import com.google.android.exoplayer2.ExoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.runnable.CompressProgressRunnable;

import app.dialog2.ConfirmDialog;
import app.dialog2.ControlClickListener;
import app.dialog2.OptionClickListener;
import app.dialog2.ResultClickListener;
import app.dialog2.DeleteClickListener;
import app.dialog2.EditClickListener;

import enums.ResultType;

import app.compress.PlayerEventListener;
import app.compress.ProgressDialogListener;
import app.compress.StatusMessage;
import app.compress.CompressVideoViewModel;
import app.compress.ActionClickListener;
import app.compress.ButtonClickListener;
import app.compress.SliderChangeListener;
import app.compress.SliderValueListener;
import app.compress.SliderTouchListener;
import app.compress.CompressVideoStateHandler;
import app.compress.CompressStateFlow;

import app.ui.binding.CompressBinding;
import app.nav.bottom.MediaConstants;
import filepicker.MediaItem;
import app.base.BaseActivity;
import ui.editor.adapters.ResolutionAdapter;
import model.ResolutionItem;
import model.EditVideoItem;
import pf.k_2;
import fc.d_2;

/**
 * Fields are public, and every listener built in onCreate gets this activity as a constructor
 * argument. binding, viewModel and exoPlayer are assigned only in onCreate, so the other methods
 * rely on onCreate having finished without throwing.
 */
public final class CompressVideoActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    /** Read by the click listeners that serve this screen; no other use. */
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned only after every required view is found; each later read copies it to a local and
     * checks it for null, and that null branch ends in throw null.
     */
    public CompressBinding binding;
    public CompressVideoViewModel viewModel;
    public ResolutionAdapter resolutionAdapter;
    public ExoPlayer exoPlayer;
    /**
     * Used as the log tag when onBackPressed logs the current state.
     */
    public final String TAG = "CompressVideoActivity";
    /**
     * Screen state code read by onBackPressed through ResultType.ordinal. It starts at 1, the same
     * value showResolutionState writes, so a freshly opened screen takes the same back-press
     * branch as after showResolutionState.
     */
    public int currentState = 1;

    /**
     * Set only when back is pressed while the state maps to 2; each such press builds a new
     * ConfirmDialog and overwrites this field.
     */
    public ConfirmDialog cancelDialog;

    /**
     * Bound to the main looper, so any runnable posted through it runs on the UI thread; onDestroy
     * removes hideRunnable from it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance because Handler.removeCallbacks matches by object identity, so
     * onDestroy can cancel this exact runnable.
     */
    public final CompressProgressRunnable hideRunnable = new CompressProgressRunnable(1, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before any view or ViewModel work, as Android requires super.onCreate first in
        // an activity.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the root is not added to any
        // container until setContentView below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_compress_video, null, false);
        // missingId is set to each view ID just before that view is looked up. When a lookup
        // returns null, control skips the rest of the nested ifs and reaches the throw at the end
        // with that ID. For example, if tvProgress is absent, every earlier lookup succeeds,
        // missingId holds R.id.tvProgress, and the message names that resource.
        int missingId = R.id.exoPlayerView;
        PlayerView playerView = (PlayerView) ViewBinder.findChildViewById(inflate, R.id.exoPlayerView);
        if (playerView != null) {
            missingId = R.id.frameTransparent;
            FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(inflate, R.id.frameTransparent);
            if (frameLayout != null) {
                missingId = R.id.imgBtnBack;
                ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, R.id.imgBtnBack);
                if (imageView != null) {
                    missingId = R.id.imgBtnBackwards;
                    ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(inflate, R.id.imgBtnBackwards);
                    if (imageView2 != null) {
                        missingId = R.id.imgBtnPause;
                        ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(inflate, R.id.imgBtnPause);
                        if (imageView3 != null) {
                            missingId = R.id.imgBtnResume;
                            ImageView imageView4 = (ImageView) ViewBinder.findChildViewById(inflate, R.id.imgBtnResume);
                            if (imageView4 != null) {
                                missingId = R.id.layoutProgress;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBinder.findChildViewById(inflate, R.id.layoutProgress);
                                if (constraintLayout != null) {
                                    missingId = R.id.linearAppbar;
                                    // linearAppbar, linearBottom, linearController,
                                    // linearPlayerController, linearSize, progressBarPercent and
                                    // tvVideoSize are only checked for presence and never passed
                                    // to CompressBinding, yet if any of them is missing the
                                    // exception below is still thrown.
                                    if ((LinearLayout) ViewBinder.findChildViewById(inflate, R.id.linearAppbar) != null) {
                                        missingId = R.id.linearBottom;
                                        if ((LinearLayout) ViewBinder.findChildViewById(inflate, R.id.linearBottom) != null) {
                                            missingId = R.id.linearController;
                                            if ((ConstraintLayout) ViewBinder.findChildViewById(inflate, R.id.linearController) != null) {
                                                missingId = R.id.linearPlayerController;
                                                if ((LinearLayout) ViewBinder.findChildViewById(inflate, R.id.linearPlayerController) != null) {
                                                    missingId = R.id.linearResolutionFps;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBinder.findChildViewById(inflate, R.id.linearResolutionFps);
                                                    if (linearLayout4 != null) {
                                                        missingId = R.id.linearSize;
                                                        if ((LinearLayout) ViewBinder.findChildViewById(inflate, R.id.linearSize) != null) {
                                                            missingId = R.id.progressBarPercent;
                                                            if ((ProgressBar) ViewBinder.findChildViewById(inflate, R.id.progressBarPercent) != null) {
                                                                missingId = R.id.recyclerViewResolutionSetting;
                                                                RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(inflate, R.id.recyclerViewResolutionSetting);
                                                                if (recyclerView != null) {
                                                                    missingId = R.id.sliderQuality;
                                                                    Slider slider = (Slider) ViewBinder.findChildViewById(inflate, R.id.sliderQuality);
                                                                    if (slider != null) {
                                                                        missingId = R.id.sliderVideo;
                                                                        Slider slider2 = (Slider) ViewBinder.findChildViewById(inflate, R.id.sliderVideo);
                                                                        if (slider2 != null) {
                                                                            missingId = R.id.tvCompress;
                                                                            TextView textView = (TextView) ViewBinder.findChildViewById(inflate, R.id.tvCompress);
                                                                            if (textView != null) {
                                                                                missingId = R.id.tvCurrentDuration;
                                                                                TextView textView2 = (TextView) ViewBinder.findChildViewById(inflate, R.id.tvCurrentDuration);
                                                                                if (textView2 != null) {
                                                                                    missingId = R.id.tvInitSize;
                                                                                    TextView textView3 = (TextView) ViewBinder.findChildViewById(inflate, R.id.tvInitSize);
                                                                                    if (textView3 != null) {
                                                                                        missingId = R.id.tvOriginalResolution;
                                                                                        TextView textView4 = (TextView) ViewBinder.findChildViewById(inflate, R.id.tvOriginalResolution);
                                                                                        if (textView4 != null) {
                                                                                            missingId = R.id.tvOutputSize;
                                                                                            TextView textView5 = (TextView) ViewBinder.findChildViewById(inflate, R.id.tvOutputSize);
                                                                                            if (textView5 != null) {
                                                                                                missingId = R.id.tvProgress;
                                                                                                TextView textView6 = (TextView) ViewBinder.findChildViewById(inflate, R.id.tvProgress);
                                                                                                if (textView6 != null) {
                                                                                                    missingId = R.id.tvResolution;
                                                                                                    TextView textView7 = (TextView) ViewBinder.findChildViewById(inflate, R.id.tvResolution);
                                                                                                    if (textView7 != null) {
                                                                                                        missingId = R.id.tvTotalDuration;
                                                                                                        TextView textView8 = (TextView) ViewBinder.findChildViewById(inflate, R.id.tvTotalDuration);
                                                                                                        if (textView8 != null) {
                                                                                                            missingId = R.id.tvVideoSize;
                                                                                                            if ((TextView) ViewBinder.findChildViewById(inflate, R.id.tvVideoSize) != null) {
                                                                                                                // CompressBinding takes the root cast to
                                                                                                                // ConstraintLayout plus nineteen found views as
                                                                                                                // positional arguments. Changing their order or the
                                                                                                                // layout's view types changes which view each
                                                                                                                // binding field receives.
                                                                                                                this.binding = new CompressBinding((ConstraintLayout) inflate, playerView, frameLayout, imageView, imageView2, imageView3, imageView4, constraintLayout, linearLayout4, recyclerView, slider, slider2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                                                // ViewModelProvider keyed on this activity returns
                                                                                                                // the instance kept in its ViewModelStore, so after
                                                                                                                // a configuration change the same view model, with
                                                                                                                // its items list and stored video, is reused.
                                                                                                                this.viewModel = new ViewModelProvider(this).get(CompressVideoViewModel.class);
                                                                                                                // Built only after all views are found. It is
                                                                                                                // attached to the player view below and released in
                                                                                                                // onDestroy.
                                                                                                                this.exoPlayer = new ExoPlayer.Builder(this).build();
                                                                                                                CompressBinding contentBinding = this.binding;
                                                                                                                if (contentBinding == null) {
                                                                                                                    i_2.l("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // The binding root becomes the content view here;
                                                                                                                // until this call nothing inflated above is on
                                                                                                                // screen.
                                                                                                                setContentView(contentBinding.root);
                                                                                                                CompressVideoViewModel compressViewModel = this.viewModel;
                                                                                                                if (compressViewModel == null) {
                                                                                                                    i_2.l("viewModel");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Observing with this activity as lifecycle owner
                                                                                                                // means CompressVideoStateHandler only receives
                                                                                                                // values while the activity is at least started, and
                                                                                                                // it is removed on destroy. A value set later in
                                                                                                                // onCreate is therefore still delivered once the
                                                                                                                // activity starts.
                                                                                                                compressViewModel.state.observe(this, new CompressVideoStateHandler(this)::invoke);
                                                                                                                CompressBinding compressBinding = this.binding;
                                                                                                                if (compressBinding == null) {
                                                                                                                    i_2.l("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ExoPlayer player = this.exoPlayer;
                                                                                                                if (player == null) {
                                                                                                                    i_2.l("exoPlayer");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Connects the PlayerView to the ExoPlayer built
                                                                                                                // above, so what the player renders shows in this
                                                                                                                // view.
                                                                                                                compressBinding.exoPlayerView.setPlayer(player);
                                                                                                                CompressBinding compressBinding2 = this.binding;
                                                                                                                if (compressBinding2 == null) {
                                                                                                                    i_2.l("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // The pause button starts hidden; pausePlayback
                                                                                                                // later hides it again and shows the resume button.
                                                                                                                ImageView imageView5 = compressBinding2.imgBtnPause;
                                                                                                                i_2.e(imageView5, "binding.imgBtnPause");
                                                                                                                ViewUtils.hide(imageView5);
                                                                                                                // The "items" extra must hold JSON for a single
                                                                                                                // MediaItem; it is the only input this screen reads
                                                                                                                // from the intent.
                                                                                                                String stringExtra = getIntent().getStringExtra("items");
                                                                                                                CompressVideoViewModel videoViewModel = this.viewModel;
                                                                                                                if (videoViewModel == null) {
                                                                                                                    i_2.l("viewModel");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                com.google.gson.Gson parser = new com.google.gson.Gson();
                                                                                                                // The type comes from CompressStateFlow.getType()
                                                                                                                // and the result is cast to MediaItem two steps
                                                                                                                // later, so a JSON shape that Gson maps to another
                                                                                                                // class fails there with ClassCastException.
                                                                                                                Object parsed = parser.fromJson(stringExtra, new CompressStateFlow().getType());
                                                                                                                i_2.e(parsed, "gson.fromJson(json, type)");
                                                                                                                MediaItem videoItem = (MediaItem) parsed;
                                                                                                                // The file check picks the branch: an existing file
                                                                                                                // leads to metadata reading and resolution setup,
                                                                                                                // while a missing file posts an error status
                                                                                                                // instead. Listener wiring below runs in both cases.
                                                                                                                boolean exists = new File(videoItem.path).exists();
                                                                                                                // Both outcomes are posted through this LiveData
                                                                                                                // with setValue, which Android only allows on the
                                                                                                                // main thread, where onCreate runs.
                                                                                                                MutableLiveData<StatusMessage> stateLiveData = videoViewModel.mutableState;
                                                                                                                if (exists) {
                                                                                                                    String str = videoItem.path;
                                                                                                                    // duration is kept unchanged and also passed in
                                                                                                                    // rounded form. For example, 12345 gives 12345 and
                                                                                                                    // 12300 to EditVideoItem.
                                                                                                                    long duration = videoItem.duration;
                                                                                                                    // Duration rounded down to a multiple of 100
                                                                                                                    long roundedDuration = (duration / 100) * 100;
                                                                                                                    int width = videoItem.width;
                                                                                                                    int height = videoItem.height;
                                                                                                                    long size = videoItem.size;
                                                                                                                    i_2.f(str, "path");
                                                                                                                    // Starts false and stays false unless metadata
                                                                                                                    // extraction succeeds and reports audio, so any
                                                                                                                    // failure in the try block leads to an item without
                                                                                                                    // audio.
                                                                                                                    boolean hasAudio = false;
                                                                                                                    MediaMetadataRetriever mediaMetadataRetriever = null;
                                                                                                                    try {
                                                                                                                        // Created inside the try so that a failure in the
                                                                                                                        // constructor or in setDataSource still reaches the
                                                                                                                        // catch and leaves hasAudio false.
                                                                                                                        mediaMetadataRetriever = new MediaMetadataRetriever();
                                                                                                                        mediaMetadataRetriever.setDataSource(str);
                                                                                                                        String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
                                                                                                                        // The has-audio key yields a string or null. Only a
                                                                                                                        // non-null value that i_2.a accepts against "yes"
                                                                                                                        // sets hasAudio; any other value leaves it false.
                                                                                                                        if (extractMetadata != null && i_2.a(extractMetadata, "yes")) {
                                                                                                                            hasAudio = true;
                                                                                                                        }
                                                                                                                    } catch (Exception exception) {
                                                                                                                        // The failure is printed and then passed to the
                                                                                                                        // instance returned by d_2.a(). That call sits in
                                                                                                                        // its own try, so a failure while reporting is also
                                                                                                                        // only printed, and setup continues with hasAudio
                                                                                                                        // false.
                                                                                                                        exception.printStackTrace();
                                                                                                                        try {
                                                                                                                            d_2 crashReporter = d_2.a();
                                                                                                                            crashReporter.b(exception);
                                                                                                                        } catch (Exception reportException) {
                                                                                                                            reportException.printStackTrace();
                                                                                                                        }
                                                                                                                    } finally {
                                                                                                                        // The null check covers the case where the
                                                                                                                        // constructor threw before assignment. Release runs
                                                                                                                        // in its own try, so an error while releasing is
                                                                                                                        // printed rather than replacing the result or an
                                                                                                                        // earlier exception.
                                                                                                                        if (mediaMetadataRetriever != null) {
                                                                                                                            try {
                                                                                                                                mediaMetadataRetriever.release();
                                                                                                                            } catch (Exception releaseException) {
                                                                                                                                releaseException.printStackTrace();
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                    // The raw and rounded durations, dimensions, size,
                                                                                                                    // audio flag and rotation go into a new
                                                                                                                    // EditVideoItem, which becomes the view model's
                                                                                                                    // video.
                                                                                                                    EditVideoItem editVideoItem = new EditVideoItem(str, duration, roundedDuration, width, height, size, hasAudio, videoItem.rotation);
                                                                                                                    videoViewModel.video = editVideoItem;
                                                                                                                    // maxSize starts as the shorter side of the video.
                                                                                                                    // For example, 1080 by 1920 gives 1080; when width
                                                                                                                    // equals height, the height is kept.
                                                                                                                    int videoWidth = editVideoItem.width;
                                                                                                                    int maxSize = editVideoItem.height;
                                                                                                                    if (videoWidth < maxSize) {
                                                                                                                        maxSize = videoWidth;
                                                                                                                    }
                                                                                                                    // Largest listed resolution not above the video's shorter side, else the last one
                                                                                                                    Iterator<Integer> it = MediaConstants.videoHeights.iterator();
                                                                                                                    // The loop keeps the first entry, in iteration
                                                                                                                    // order, that is no greater than the shorter side.
                                                                                                                    // With a hypothetical list 1080, 720, 480 and a
                                                                                                                    // shorter side of 900, 1080 is skipped and 720 is
                                                                                                                    // taken. If no entry fits, for example a shorter
                                                                                                                    // side of 240 against that list, the value from
                                                                                                                    // k_2.P on the list is used instead.
                                                                                                                    while (true) {
                                                                                                                        if (it.hasNext()) {
                                                                                                                            Object next = it.next();
                                                                                                                            i_2.e(next, "Constants.resolutions");
                                                                                                                            int intValue = ((Number) next).intValue();
                                                                                                                            if (maxSize >= intValue) {
                                                                                                                                maxSize = intValue;
                                                                                                                                break;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            maxSize = ((Number) k_2.P(MediaConstants.videoHeights)).intValue();
                                                                                                                            break;
                                                                                                                        }
                                                                                                                    }
                                                                                                                    // Stored before the next loop, which reads it back
                                                                                                                    // from the view model on every iteration.
                                                                                                                    videoViewModel.maxSize = maxSize;
                                                                                                                    Iterator<Integer> iterator = MediaConstants.videoHeights.iterator();
                                                                                                                    ArrayList<ResolutionItem> resolutionItems;
                                                                                                                    // Every entry no greater than maxSize is appended to
                                                                                                                    // the view model's items, with both flags true only
                                                                                                                    // for the entry equal to maxSize. With the
                                                                                                                    // hypothetical list 1080, 720, 480 and maxSize 720,
                                                                                                                    // this adds 720 with true, true, then 480 with
                                                                                                                    // false, false, and leaves out 1080.
                                                                                                                    while (true) {
                                                                                                                        boolean hasNext = iterator.hasNext();
                                                                                                                        resolutionItems = videoViewModel.items;
                                                                                                                        if (!hasNext) {
                                                                                                                            break;
                                                                                                                        }
                                                                                                                        Object nextResolution = iterator.next();
                                                                                                                        i_2.e(nextResolution, "Constants.resolutions");
                                                                                                                        int resolution = ((Number) nextResolution).intValue();
                                                                                                                        int currentMaxSize = videoViewModel.maxSize;
                                                                                                                        if (resolution <= currentMaxSize) {
                                                                                                                            resolutionItems.add(new ResolutionItem(resolution, resolution == currentMaxSize, resolution == currentMaxSize));
                                                                                                                        }
                                                                                                                    }
                                                                                                                    // This is reached only when no entry is at most
                                                                                                                    // maxSize. A match in the first loop puts that same
                                                                                                                    // entry into this list, so the fallback applies only
                                                                                                                    // after the first loop's else branch, when every
                                                                                                                    // entry exceeds the value from k_2.P. It then adds
                                                                                                                    // one item with flags false and true.
                                                                                                                    if (resolutionItems.isEmpty()) {
                                                                                                                        int lastResolution = ((Number) k_2.P(MediaConstants.videoHeights)).intValue();
                                                                                                                        resolutionItems.add(new ResolutionItem(lastResolution, false, true));
                                                                                                                    }
                                                                                                                    StatusMessage statusMessage = StatusMessage.PRIMARY;
                                                                                                                    Integer maxSizeValue = videoViewModel.maxSize;
                                                                                                                    // Posts code 2 with empty text, the filled
                                                                                                                    // resolution list and maxSize, boxed to Integer for
                                                                                                                    // that parameter. The observer registered above
                                                                                                                    // receives it once the activity is started.
                                                                                                                    stateLiveData.setValue(new StatusMessage(2, "", resolutionItems, maxSizeValue, 16));
                                                                                                                } else {
                                                                                                                    // A missing file posts code 12 with a text message
                                                                                                                    // and no list or size; the listeners below are still
                                                                                                                    // attached, so the screen stays usable for back
                                                                                                                    // navigation.
                                                                                                                    stateLiveData.setValue(new StatusMessage(12, "Video doesn't exists", null, null, 28));
                                                                                                                }
                                                                                                                CompressBinding compressBinding3 = this.binding;
                                                                                                                if (compressBinding3 == null) {
                                                                                                                    i_2.l("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Back arrow; the listener gets this activity to act
                                                                                                                // on.
                                                                                                                compressBinding3.imgBtnBack.setOnClickListener(new ActionClickListener(0, this));
                                                                                                                CompressBinding compressBinding4 = this.binding;
                                                                                                                if (compressBinding4 == null) {
                                                                                                                    i_2.l("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Tapping the resolution label is handled by
                                                                                                                // ButtonClickListener, which is given this activity.
                                                                                                                compressBinding4.tvResolution.setOnClickListener(new ButtonClickListener(0, this));
                                                                                                                CompressBinding compressBinding5 = this.binding;
                                                                                                                if (compressBinding5 == null) {
                                                                                                                    i_2.l("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Changes to the quality slider go to
                                                                                                                // SliderChangeListener, which is given this
                                                                                                                // activity.
                                                                                                                compressBinding5.sliderQuality.addOnChangeListener(new SliderChangeListener(this));
                                                                                                                CompressBinding compressBinding6 = this.binding;
                                                                                                                if (compressBinding6 == null) {
                                                                                                                    i_2.l("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // The compress button's clicks go to
                                                                                                                // ControlClickListener, built with 1 and this
                                                                                                                // activity.
                                                                                                                compressBinding6.tvCompress.setOnClickListener(new ControlClickListener(1, this));
                                                                                                                CompressBinding compressBinding7 = this.binding;
                                                                                                                if (compressBinding7 == null) {
                                                                                                                    i_2.l("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // The transparent overlay frame gets its own click
                                                                                                                // listener, separate from the player controls.
                                                                                                                compressBinding7.frameTransparent.setOnClickListener(new OptionClickListener(1, this));
                                                                                                                ExoPlayer mExoPlayer2 = this.exoPlayer;
                                                                                                                if (mExoPlayer2 == null) {
                                                                                                                    i_2.l("exoPlayer");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Player events reach PlayerEventListener, which
                                                                                                                // holds this activity. The listener stays registered
                                                                                                                // until onDestroy releases the player.
                                                                                                                PlayerEventListener listener = new PlayerEventListener(this);
                                                                                                                mExoPlayer2.addListener(listener);
                                                                                                                CompressBinding compressBinding8 = this.binding;
                                                                                                                if (compressBinding8 == null) {
                                                                                                                    i_2.l("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // The backwards button uses ResultClickListener,
                                                                                                                // built with 1 and this activity.
                                                                                                                compressBinding8.imgBtnBackwards.setOnClickListener(new ResultClickListener(1, this));
                                                                                                                CompressBinding compressBinding9 = this.binding;
                                                                                                                if (compressBinding9 == null) {
                                                                                                                    i_2.l("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // DeleteClickListener takes the activity first and
                                                                                                                // the int second, the reverse of the other listener
                                                                                                                // constructors here.
                                                                                                                compressBinding9.imgBtnResume.setOnClickListener(new DeleteClickListener(this, 1));
                                                                                                                CompressBinding compressBinding10 = this.binding;
                                                                                                                if (compressBinding10 == null) {
                                                                                                                    i_2.l("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // The pause button, hidden earlier in onCreate,
                                                                                                                // still gets a click listener so it works once it is
                                                                                                                // shown again.
                                                                                                                compressBinding10.imgBtnPause.setOnClickListener(new EditClickListener(1, this));
                                                                                                                CompressBinding compressBinding11 = this.binding;
                                                                                                                if (compressBinding11 == null) {
                                                                                                                    i_2.l("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // The video slider gets a value-change listener here
                                                                                                                // and a touch listener on the next step, so both
                                                                                                                // value updates and drag start and stop reach this
                                                                                                                // activity.
                                                                                                                compressBinding11.sliderVideo.addOnChangeListener(new SliderValueListener(this));
                                                                                                                CompressBinding compressBinding12 = this.binding;
                                                                                                                if (compressBinding12 == null) {
                                                                                                                    i_2.l("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                compressBinding12.sliderVideo.addOnSliderTouchListener(new SliderTouchListener(this));
                                                                                                                // Only a run in which every view was found reaches
                                                                                                                // this return; every other path falls through to the
                                                                                                                // throw.
                                                                                                                return;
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
                    }
                }
            }
        }
        // Resources.getResourceName returns the full package:type/entry name, so the message
        // shows, for example, an id/tvCompress entry rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }


    /**
     * super.onBackPressed is never called, so the default behavior of finishing is replaced; this
     * method itself decides whether to finish.
     */
    @Override

    public final void onBackPressed() {


        // Logs the raw state code before it is mapped, which shows the value that picked the
        // branch below.
        Log.i(TAG, "Current view: ".concat(String.valueOf(this.currentState)));
        // The state is mapped through ResultType.ordinal. A result of 0 finishes, 1 restores the
        // resolution view, 2 asks for confirmation, and any other result consumes the back press
        // without doing anything.
        int b = ResultType.ordinal(this.currentState);
        if (b == 0) {
            finish();
            return;
        }
        // showResolutionState writes 1 into currentState, the same code the field starts with, so
        // the next back press follows the same mapping as a new screen.
        if (b == 1) {
            showResolutionState();
            return;
        }
        if (b != 2) {
            return;
        }
        // The dialog gets the question, the cancel label and the continue label in that order,
        // followed by ProgressDialogListener, which holds this activity and handles the answer.
        String string = getString(R.string.do_you_want_to_cancel_anyway);
        i_2.e(string, "getString(R.string.do_you_want_to_cancel_anyway)");
        String string2 = getString(R.string.cancel);
        i_2.e(string2, "getString(R.string.cancel)");
        String string3 = getString(R.string.btn_continue);
        i_2.e(string3, "getString(R.string.btn_continue)");
        ProgressDialogListener progressDialogListener = new ProgressDialogListener(this);
        // A new ConfirmDialog is built on every qualifying press and stored in cancelDialog before
        // it is shown.
        this.cancelDialog = new ConfirmDialog(this, string, string2, string3, progressDialogListener);
        this.cancelDialog.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the runnable stops a pending post from running against a destroyed activity; it
        // is a no-op if nothing is queued.
        this.handler.removeCallbacks(this.hideRunnable);
        ExoPlayer player = this.exoPlayer;
        // Unlike other methods, this one does not throw when the player is null: exoPlayer is only
        // set after every view is found, so if onCreate threw earlier the field is still null and
        // release is skipped.
        if (player != null) {
            player.release();
        }
    }

    /**
     * Pauses playback and swaps the controls so that resume is shown and pause is hidden. It needs
     * exoPlayer and binding from a completed onCreate, and it reaches throw null otherwise.
     */
    public final void pausePlayback() {
        ExoPlayer player = this.exoPlayer;
        if (player == null) {
            i_2.l("exoPlayer");
            throw null;
        }
        player.pause();
        CompressBinding compressBinding = this.binding;
        if (compressBinding == null) {
            i_2.l("binding");
            throw null;
        }
        ImageView imageView = compressBinding.imgBtnResume;
        i_2.e(imageView, "binding.imgBtnResume");
        // Resume is made visible directly through setVisibility, while pause is hidden through
        // ViewUtils.hide on the next steps.
        imageView.setVisibility(View.VISIBLE);
        CompressBinding compressBinding2 = this.binding;
        if (compressBinding2 == null) {
            i_2.l("binding");
            throw null;
        }
        ImageView imageView2 = compressBinding2.imgBtnPause;
        i_2.e(imageView2, "binding.imgBtnPause");
        ViewUtils.hide(imageView2);
    }


    /**
     * Returns the screen to its resolution view by showing the back arrow, hiding the
     * linearResolutionFps panel and resetting currentState to 1. onBackPressed calls it when the
     * state maps to 1.
     */
    public final void showResolutionState() {
        CompressBinding compressBinding = this.binding;
        if (compressBinding == null) {
            i_2.l("binding");
            throw null;
        }
        ImageView imageView = compressBinding.imgBtnBack;
        i_2.e(imageView, "binding.imgBtnBack");
        imageView.setVisibility(View.VISIBLE);

        CompressBinding compressBinding3 = this.binding;
        if (compressBinding3 == null) {
            i_2.l("binding");
            throw null;
        }
        LinearLayout linearLayout = compressBinding3.linearResolutionFps;
        i_2.e(linearLayout, "binding.linearResolutionFps");
        ViewUtils.hide(linearLayout);

        // The state is written after the views change, so onBackPressed reads 1 next time, the
        // same as at start.
        this.currentState = 1;
    }



}
