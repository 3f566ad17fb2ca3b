// Alias: stands for the Single that io.reactivex.rxjava3.core.Single.fromCallable builds (rxjava).
package if_;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public final class a_2<T> extends SingleAlias<T> {
    public a_2(Callable<? extends T> callable) {
        super(Single.fromCallable(callable));
    }
}
