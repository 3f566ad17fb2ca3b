/*
 * Error handler that accepts a Throwable, checks that it is non-null and does nothing else, so the
 * error is dropped.
 */
package app.edit;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorIgnoreConsumer<T> implements Consumer {
  public static final ErrorIgnoreConsumer INSTANCE = new ErrorIgnoreConsumer<>();

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable)o;
        Intrinsics.checkNotNullParameter(throwable, "it");
    }

}
