/*
 * Holds the settings for compressing one video and turns encoder callbacks into StatusMessage
 * values on LiveData. A CompressVideoCallable reads video, maxSize and qualityMode from it, stores
 * its EncodeJob in compressInfo and calls the EncodeCallback methods. Each callback posts a
 * runnable to a main-looper Handler, so the state updates run on the main thread, where
 * LiveData.setValue must be called. estimateBitRate repeats the callable's scaling and quality
 * divisors to publish an estimate before compressing. The video field must be set before either of
 * them runs.
 */
package app.compress;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.base.AppViewModel;

import app.ffmpeg.EncodeCallback;
import app.ffmpeg.EncodeJob;

import app.nav.bottom.MediaConstants;

import app.runnable.CancelRunnable;
import app.runnable.StartRunnable;

import config.ConfigReader;

import errors.ErrorRunnable;

import java.util.ArrayList;

import model.EditVideoItem;
import model.ResolutionItem;

import tasks.ProgressRunnable;

public final class CompressVideoViewModel extends AppViewModel implements EncodeCallback {
    /**
     * Null until a CompressVideoCallable starts a job; onCleared acts only once it is set.
     */
    public EncodeJob compressInfo;
    public final MutableLiveData<StatusMessage> mutableState;
    public final Handler handler;
    /**
     * The same object as mutableState, exposed for observers.
     */
    public final MutableLiveData<StatusMessage> state;
    public EditVideoItem video;
    /**
     * Target length of the shorter side; it starts as the value ConfigReader.first returns for
     * MediaConstants.videoHeights.
     */
    public int maxSize;
    public final String tag;
    /**
     * Mode 0, mode 1 and any other value divide the pixel count by 4, 2 and 1; the default is 1.
     */
    public int qualityMode;
    public final ArrayList<ResolutionItem> items;

    public CompressVideoViewModel() {
        this.tag = "CompressVideoViewModel";
        this.mutableState = new MutableLiveData<>();
        this.state = this.mutableState;
        this.handler = new Handler(Looper.getMainLooper());
        this.items = new ArrayList<>();
        this.maxSize = ((Number) ConfigReader.first(MediaConstants.videoHeights)).intValue();
        this.qualityMode = 1;
    }

    @Override
    public final void onCleared() {
        // aa.j0_2.i is called only when a job was created.
        if (this.compressInfo != null) {
            aa.j0_2.i();
        }
    }

    public final void estimateBitRate() {
        long width;
        long height;
        EditVideoItem video = this.video;

        if (video == null) {
            ag.i_2.l("video");
            throw null;
        }

        int width2 = video.width;
        int height2 = video.height;

        // Same scaling as the callable: 1080x1920 at maxSize 720 gives 720x1280.
        if (width2 < height2) {
            int rWidth = this.maxSize;

            float rHeight = (float) height2;
            float sHeight = (float) width2;
            height = (long) ((rHeight / sHeight) * (float) rWidth);
            width = rWidth;
        } else if (width2 > height2) {
            int rHeight2 = this.maxSize;

            float rWidth2 = (float) width2;
            float sHeight2 = (float) height2;
            width = (long) (rWidth2 / sHeight2 * (float) rHeight2);
            height = rHeight2;
        } else {
            height = this.maxSize;
            width = height;
        }

        float divisor;
        switch (this.qualityMode) {
            case 0:
                divisor = 4.0F;
                break;
            case 1:
                divisor = 2.0F;
                break;
            default:
                divisor = 1.0F;
                break;
        }

        // Trace for 720x1280, mode 1 and duration 10000: 921600 / 2 / 8 = 57600, and times 10000 /
        // 1000 that gives 576000. The math is done in float, so large products lose precision
        // before the cast to long.
        long duration = video.duration;
        float bits = (float) width * height;
        float bytes = bits / divisor / 8.0F;
        long videoBitRate = (long) (bytes * duration / 1000.0F);

        // Published with status code 8 and the estimate as a Long.
        this.mutableState.setValue(new StatusMessage(8, "", Long.valueOf(videoBitRate), null, 24));
    }

    @Override
    public final void onStart() {
        this.handler.post(new StartRunnable(1, this));
    }

    @Override
    public final void onProgress(String progress) {
        ag.i_2.f(progress, "progress");
        this.handler.post(new ProgressRunnable(this, 3, progress));
    }

    @Override
    public final void onCancel() {
        this.handler.post(new CancelRunnable(1, this));
    }

    @Override
    public final void onError() {
        this.handler.post(new ErrorRunnable(2, this));
    }

    @Override
    public final void onSuccess(String outputPath) {
        ag.i_2.f(outputPath, "outputPath");
        String toLogOne = "Output path: ".concat(outputPath);
        String toLogTwo = this.tag;

        Log.i(toLogTwo, toLogOne);

        // DispatchRunnable kind 0 sets a status 9 message that carries outputPath.
        this.handler.post(new DispatchRunnable(this, 0, outputPath));
    }
}
