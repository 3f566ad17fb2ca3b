package app.edit;

public final class TrimIgnoreErrorConsumer<T> implements ef.a_2 {
    public static final TrimIgnoreErrorConsumer INSTANCE =
            new TrimIgnoreErrorConsumer<>();

    // errors are ignored
    @Override
    public final void accept(Object it) {
    }
}
