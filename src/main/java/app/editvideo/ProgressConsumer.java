/*
 * Shared stateless consumer given as the success callback for conversion preparation.
 */
package app.editvideo;

public final class ProgressConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public static final ProgressConsumer INSTANCE = new ProgressConsumer<>();

    // The result is ignored
    @Override
    public final void accept(Object it) {
    }
}
