// Stand-in for Google Mobile Ads' internal ad overlay holder (A = its video listener) (under the name the code uses).
package t8;

import com.google.android.gms.internal.ads.ce0;

public class n_2 {
    public ce0 A;
}
