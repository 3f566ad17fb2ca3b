/*
 * Stateless RxJava consumer singleton; accept takes any value and does nothing with it.
 */
package app.edit;

public final class SplitIgnoreErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public static final SplitIgnoreErrorConsumer INSTANCE =
            new SplitIgnoreErrorConsumer<>();

    // errors are ignored
    @Override
    public final void accept(Object it) {
    }
}
