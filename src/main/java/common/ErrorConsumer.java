package common;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumer of the background jobs (loading and updating the lists, picking files): the error
 * is logged with its stack trace and the job's result is dropped.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer("ErrorConsumer");
    public static final ErrorConsumer DEFAULT = INSTANCE;
    public static final ErrorConsumer LOAD_VIDEOS = new ErrorConsumer("LoadVideos");
    public static final ErrorConsumer UPDATE_VIDEOS = new ErrorConsumer("UpdateVideos");

    private final String tag;

    private ErrorConsumer(String tag) {
        this.tag = tag;
    }

    @Override
    public void accept(Throwable error) {
        Log.e(tag, "background job failed", error);
    }
}
