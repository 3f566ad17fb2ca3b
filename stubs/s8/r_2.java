// Stand-in for Google Mobile Ads' internal client singletons (under the name the code uses): d.c reads a flag.
package s8;

import com.google.android.gms.internal.ads.fq;

public class r_2 {
    public static final r_2 d = new r_2();

    /** flag reader */
    public final Flags c = new Flags();

    public static class Flags {
        /** the flag's value (its default: this stand-in has no remote configuration) */
        public Object a(fq flag) {
            return flag.defaultValue;
        }
    }
}
