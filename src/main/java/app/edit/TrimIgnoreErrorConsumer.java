/*
 * Stateless RxJava consumer singleton; accept takes any value and does nothing with it.
 */
package app.edit;

public final class TrimIgnoreErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public static final TrimIgnoreErrorConsumer INSTANCE =
            new TrimIgnoreErrorConsumer<>();

    // errors are ignored
    @Override
    public final void accept(Object it) {
    }
}
