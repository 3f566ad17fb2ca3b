package app.editvideo;

/**
 * Success consumer for the conversion chain; every value is discarded.
 */
public final class ProgressConsumer<T> implements ef.a_2 {
    public static final ProgressConsumer INSTANCE = new ProgressConsumer<>();

    // The result is ignored
    @Override
    public final void accept(Object it) {
    }
}
