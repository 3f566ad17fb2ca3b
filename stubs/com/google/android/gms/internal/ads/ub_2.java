// Stand-in for Google Mobile Ads' internal broadcast receiver (under the name the code uses).
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;

public abstract class ub_2 extends BroadcastReceiver {
}
