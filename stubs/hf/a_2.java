// Alias: stands for the observer that io.reactivex.rxjava3.core.Single.subscribe(Consumer, Consumer)
// builds (rxjava); it holds the two consumers that if_ singles' F hands to that subscribe.
package hf;

import io.reactivex.rxjava3.functions.Consumer;

public final class a_2<T> {
    public final Consumer<? super T> onSuccess;
    public final Consumer<? super Throwable> onError;

    public a_2(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
