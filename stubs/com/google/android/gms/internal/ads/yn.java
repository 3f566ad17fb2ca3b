// Stand-in for Google Mobile Ads' internal request argument (under the name the code uses).
package com.google.android.gms.internal.ads;

public class yn {
}
