// Stand-in for Google Mobile Ads' internal signal reporter: c logs an event with pairs (under the name the code uses).
package a9;

import android.util.Log;
import android.util.Pair;

public class w_2 {
    private w_2() {
    }

    @SafeVarargs
    public static void c(Object context, Object info, String event, Pair<String, String>... pairs) {
        StringBuilder s = new StringBuilder(event);
        for (Pair<String, String> p : pairs) {
            s.append(' ').append(p.first).append('=').append(p.second);
        }
        Log.i("Ads", s.toString());
    }
}
