// Stand-in for Google Mobile Ads' internal executor (under the name the code uses).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface v02 extends Executor {
}
