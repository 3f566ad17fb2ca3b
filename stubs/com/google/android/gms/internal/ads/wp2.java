// Stand-in for Google Mobile Ads' internal media source event listener (under the name the code uses).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface wp2 {
    void a(int windowIndex, op2 periodId, hp2 info, mi data);

    void b(int windowIndex, op2 periodId, hp2 info, mi data);

    void c(int windowIndex, op2 periodId, hp2 info, mi data);

    void s(int windowIndex, op2 periodId, hp2 info, mi data, IOException error, boolean wasCanceled);

    void w(int windowIndex, op2 periodId, mi data);
}
