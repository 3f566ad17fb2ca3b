// Alias base for the if_ Singles (rxjava): each hands its subscribers on to the io.reactivex.rxjava3.core.Single
// it wraps; I is subscribeOn, F is subscribe(onSuccess, onError) with the pair an hf.a_2 holds.
package if_;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public abstract class SingleAlias<T> extends Single<T> {
    private final Single<T> source;

    SingleAlias(Single<T> source) {
        this.source = source;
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
