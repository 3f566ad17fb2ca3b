// Alias: stands for io.reactivex.rxjava3.schedulers.Schedulers (rxjava); a is io().
package mf;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a_2 {
    /** io() */
    public static final Scheduler a = Schedulers.io();

    private a_2() {
    }
}
