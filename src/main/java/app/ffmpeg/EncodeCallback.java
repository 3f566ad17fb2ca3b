package app.ffmpeg;

/**
 * Callback contract for encoding jobs that process multiple files.
 */
public interface EncodeCallback {

    /**
     * onSuccess may receive an empty path, because the images-to-video listener reports success
     * with one.
     */
    void onStart();

    void onProgress(String progress);

    /**
     * Called when a command was cancelled.
     */
    void onCancel();

    /**
     * Called when all commands finished successfully.
     */
    void onSuccess(String outputPath);

    /**
     * Called when a command failed.
     */
    void onError();
}
