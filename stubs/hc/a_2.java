// Stand-in for Firebase Crashlytics' internal analytics event receiver (c = an event bundle) (under the name the code uses); nothing is sent.
package hc;

import android.os.Bundle;

public interface a_2 {
    void c(Bundle params);
}
