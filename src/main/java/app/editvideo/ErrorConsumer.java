/*
 * Shared stateless consumer given as the error callback when conversion preparation is subscribed.
 */
package app.editvideo;

public final class ErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer<>();

    // The error is ignored
    @Override
    public final void accept(Object it) {
    }
}
