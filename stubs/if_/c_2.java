// Alias: stands for the Single that io.reactivex.rxjava3.core.Single.subscribeOn builds (rxjava);
// I is subscribeOn, F is subscribe(onSuccess, onError) with the pair an hf.a_2 holds.
package if_;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class c_2<T> extends Single<T> {
    private final Single<T> source;

    public c_2(SingleSource<T> upstream, Scheduler scheduler) {
        this.source = Single.wrap(upstream).subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribeOn */
    public c_2<T> I(Scheduler scheduler) {
        return new c_2<>(this, scheduler);
    }

    /** subscribe(onSuccess, onError) */
    public void F(hf.a_2<? super T> observer) {
        subscribe(observer.onSuccess, observer.onError);
    }
}
