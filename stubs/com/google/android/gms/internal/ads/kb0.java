// Stand-in for Google Mobile Ads' internal ad web view (under the name the code uses).
package com.google.android.gms.internal.ads;

public abstract class kb0 implements qy {
}
