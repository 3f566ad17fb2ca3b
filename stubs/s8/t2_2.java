// Stand-in for Google Mobile Ads' internal MobileAds setting manager (under the name the code uses): initialisation does nothing.
package s8;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.h00;

public class t2_2 {
    private static t2_2 instance;

    /** lock for the started flags */
    public final Object a = new Object();
    /** initialisation started */
    public boolean c;
    /** initialisation done */
    public boolean d;
    /** lock for the setup */
    public final Object e = new Object();
    /** the ads service client; this stand-in has none, so its calls do nothing */
    public final Client f = new Client();

    public static synchronized t2_2 b() {
        if (instance == null) {
            instance = new t2_2();
        }
        return instance;
    }

    /** connects to the ads service: nothing to connect to */
    public final void a(Context context) {
    }

    /** initialises on the calling thread: nothing to initialise */
    public final void d(Context context) {
        synchronized (a) {
            d = true;
        }
    }

    public static class Client {
        /** sets the initialisation listener */
        public void U1(s2_2 listener) throws RemoteException {
        }

        /** sets the adapter creator */
        public void y2(h00 adapterCreator) throws RemoteException {
        }
    }
}
