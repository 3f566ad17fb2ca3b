package app.viewmodel;

import a9.n_2;
import a9.w_2;

import android.util.Pair;

import com.google.android.gms.internal.ads.cg_2;
import com.google.android.gms.internal.ads.fk1;
import com.google.android.gms.internal.ads.gr0;
import com.google.android.gms.internal.ads.hr0;
import com.google.android.gms.internal.ads.ia0;
import com.google.android.gms.internal.ads.lu0;
import com.google.android.gms.internal.ads.m02;
import com.google.android.gms.internal.ads.q90;
import com.google.android.gms.internal.ads.xk2;
import com.google.android.gms.internal.ads.yk2;
import com.google.android.gms.internal.ads.yn;

import java.util.concurrent.atomic.AtomicInteger;

import r8.r_2;

import s8.e4_2;
import s8.t1_2;

/**
 * One class implements four callback interfaces, and kind decides what each callback method does
 * with target. The xk2 constructor sets kind 6 and the cg_2 constructor sets kind 2. The general
 * constructor accepts any kind with any target. Kinds 4 and 5 act in f_5, and kind 1 acts in i and
 * n. Kinds not matched in a switch take its default branch. In i and n, the default branch casts
 * target to ia0 and writes 1 on success or -1 on failure into its AtomicInteger z.
 */
public final class TaskCallback implements m02, hr0, fk1, lu0 {
    public final int kind;
    /**
     * Its type must agree with kind, because each branch casts it. For kind 4 it must be a yn, and
     * for kind 5 an e4_2.
     */
    public final Object target;

    public TaskCallback(xk2 source) {
        this.kind = 6;
        this.target = source;
    }

    public TaskCallback(int i, Object object) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final void f_5(Object object) {
        switch (this.kind) {
            case 4:
                // The argument here is the callee and target is passed to it, which is the reverse
                // of the order used in i and n.
                yn argument = (yn) this.target;
                ((gr0) object).i(argument);
                return;
            case 5:
                e4_2 request = (e4_2) this.target;
                ((t1_2) object).B2(request);
                return;
            default:
                // Only the cast happens here. An argument that is not a yk2 throws
                // ClassCastException and nothing else is done.
                yk2 value = (yk2) object;
                return;
        }
    }

    @Override
    public final void i(Object object) {
        switch (this.kind) {
            case 1:
                n_2 result = (n_2) object;
                // The argument is only cast to n_2. This branch passes nothing but a fixed message
                // to q90.b.
                q90.b("Initialized webview successfully for SDKCore.");
                return;
            default:
                ((AtomicInteger) ((ia0) this.target).z).set(1);
                return;
        }
    }

    public TaskCallback(cg_2 source) {
        this.kind = 2;
        this.target = source;
    }

    @Override
    public final void n(Throwable th) {
        switch (this.kind) {
            case 1:
                // The throwable goes to r_2.A.g.h with a fixed context string, and its message is
                // then sent as the "sgf_reason" pair through w_2.c.
                r_2.A.g.h("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
                a9.d_2 generator = (a9.d_2) this.target;
                w_2.c(generator.K, generator.C, "sgf", new Pair("sgf_reason", th.getMessage()));
                q90.e("Failed to initialize webview for loading SDKCore. ", th);
                return;
            default:
                ((AtomicInteger) ((ia0) this.target).z).set(-1);
                return;
        }
    }
}
