/*
 * Registers the given receiver for the filter with RECEIVER_NOT_EXPORTED, so it gets broadcasts
 * only from the app's own process identity or the system.
 */
package app.system;

import android.content.Context;
import android.content.IntentFilter;

import com.google.android.gms.internal.ads.ub_2;

public final class ReceiverRegistrar {
    public static void registerExportedReceiver(Context context,
                                                 ub_2 receiver,
                                                 IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
