// Alias: stands for the Single that io.reactivex.rxjava3.core.Single.observeOn builds (rxjava).
package if_;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class b_2<T> extends SingleAlias<T> {
    public b_2(SingleSource<T> upstream, Scheduler scheduler) {
        super(Single.wrap(upstream).observeOn(scheduler));
    }
}
