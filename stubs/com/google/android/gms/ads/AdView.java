// Stand-in for Google Mobile Ads' AdView: a banner view that never fills (see l8.g_2).
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends l8.g_2 {
    public AdView(Context context) {
        super(context);
    }
}
