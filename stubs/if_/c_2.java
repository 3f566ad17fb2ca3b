// Alias: stands for the Single that io.reactivex.rxjava3.core.Single.subscribeOn builds (rxjava).
package if_;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class c_2<T> extends SingleAlias<T> {
    public c_2(SingleSource<T> upstream, Scheduler scheduler) {
        super(Single.wrap(upstream).subscribeOn(scheduler));
    }
}
