// Alias: stands for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers (rxandroid); a is
// mainThread(), handed back as the bf.a_2 the code types it as.
package af;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class b_2 {
    private b_2() {
    }

    /** mainThread() */
    public static bf.a_2 a() {
        return new bf.a_2(AndroidSchedulers.mainThread());
    }
}
