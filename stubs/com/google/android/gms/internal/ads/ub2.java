// Stand-in for Google Mobile Ads' internal crypto engine factory (b = getInstance) (under the name the code uses).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface ub2 {
    Object b(String algorithm, Provider provider) throws GeneralSecurityException;
}
