// Stand-in for Google Mobile Ads' internal task callback marker (under the name the code uses).
package com.google.android.gms.internal.ads;

public interface fk1 {
}
