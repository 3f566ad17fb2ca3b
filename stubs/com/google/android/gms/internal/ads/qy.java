// Stand-in for Google Mobile Ads' internal ad view that takes JavaScript events (r = send event) (under the name the code uses).
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface qy {
    void r(String event, Map<String, ?> params);
}
