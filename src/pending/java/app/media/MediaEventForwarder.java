/*
 * Keeps four Object fields whose contents depend on the constructor, and reads them back through
 * casts. Built from a gk2 and an ek2, it takes the wp2 and mn2 callbacks, maps each event's index
 * and period through the ek2, and forwards the event to the vp2 in loadInfo; that vp2 and the ln2
 * in mediaInfo are replaced whenever the mapped index or period changes. Built from a context, it
 * creates four helpers; built from a map, it serves listener lookups and a pending-work check.
 */
package app.media;

import android.content.Context;
import android.os.Build;
import android.util.Pair;

import com.google.android.gms.internal.ads.ek2;
import com.google.android.gms.internal.ads.gk2;
import com.google.android.gms.internal.ads.hp2;
import com.google.android.gms.internal.ads.i22;
import com.google.android.gms.internal.ads.j22;
import com.google.android.gms.internal.ads.l72;
import com.google.android.gms.internal.ads.ln2;
import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.internal.ads.mn2;
import com.google.android.gms.internal.ads.op2;
import com.google.android.gms.internal.ads.vp2;
import com.google.android.gms.internal.ads.wp2;
import com.google.android.gms.internal.ads.z81;

import app.media.a_2;
import app.media.c_2;
import app.media.i_2;
import app.media.l_2;
import app.media.m_2;
import app.media.n_2;
import app.media.o_2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public final class MediaEventForwarder implements wp2, mn2 {

    public Object mediaInfo;
    public final Object source;
    public Object loadInfo;
    public final Object delegate;

    /**
     * Each helper gets the application context rather than the one passed in, together with the
     * same controller.
     */
    public MediaEventForwarder(Context context, l2.b_2 dtmfController) {
        ag.i_2.f(context, "context");
        Context audioContext = context.getApplicationContext();
        ag.i_2.e(audioContext, "context.applicationContext");
        a_2 audioPlayer = new a_2(audioContext, dtmfController);
        Context overlayContext = context.getApplicationContext();
        ag.i_2.e(overlayContext, "context.applicationContext");
        c_2 overlayController = new c_2(overlayContext, dtmfController);
        Context orientationContext = context.getApplicationContext();
        ag.i_2.e(orientationContext, "context.applicationContext");
        int sdkInt = Build.VERSION.SDK_INT;
        String str = m_2.a;
        // On API 24 and above the listener is an l_2, below it an n_2; both are held as i_2.
        i_2 orientationListener = sdkInt >= 24
                ? new l_2(orientationContext, dtmfController)
                : new n_2(orientationContext, dtmfController);
        Context serviceContext = context.getApplicationContext();
        ag.i_2.e(serviceContext, "context.applicationContext");
        o_2 toneGenerator = new o_2(serviceContext, dtmfController);

        this.source = audioPlayer;
        this.delegate = overlayController;
        this.loadInfo = orientationListener;
        this.mediaInfo = toneGenerator;
    }

    /**
     * Reads delegate as an l72, which the map constructor stores there; true while its a has any
     * element.
     */
    public final boolean hasPendingTasks() {
        l72 pending = (l72) this.delegate;
        return !pending.a.isEmpty();
    }

    // Maps the period id through this source and rebuilds both dispatchers when the index or id changed.
    public final boolean updateMediaPeriod(int index, op2 periodId) {
        ek2 sourceInfo = (ek2) this.source;
        op2 mappedPeriodId = null;
        // A null period skips the search and stays null, so the event still goes ahead with no
        // period.
        if (periodId != null) {
            for (int j = 0; j < sourceInfo.c.size(); j++) {
                // Matches on field d only; the first match wins and the rest of the list is
                // skipped.
                if (((op2) sourceInfo.c.get(j)).d == periodId.d) {
                    Object key = sourceInfo.b;
                    Pair pair = Pair.create(key, periodId.a);
                    mappedPeriodId = periodId.b(pair);
                    break;
                }
            }
            // With no match, false tells each callback to drop the event without dispatching.
            if (mappedPeriodId == null) {
                return false;
            }
        }
        // Shifts by the source's offset d, e.g. index 2 with d of 5 gives 7.
        int adjustedIndex = index + sourceInfo.d;
        vp2 dispatcher = (vp2) this.loadInfo;
        int currentIndex = dispatcher.a;
        Object owner = this.delegate;
        // A new vp2 is built only when the index or the period differs, so repeated events for the
        // same period reuse the current one.
        if (currentIndex != adjustedIndex || !z81.d(dispatcher.b, mappedPeriodId)) {
            gk2 parent = (gk2) owner;
            vp2 base = parent.f;
            // Built from the parent's base field c, not the current dispatcher, so each rebuild
            // starts from the parent.
            this.loadInfo = new vp2(base.c, adjustedIndex, mappedPeriodId);
        }
        ln2 drmDispatcher = (ln2) this.mediaInfo;
        // The ln2 in mediaInfo gets the same check and rebuild, keeping it on the same index and
        // period as loadInfo.
        if (drmDispatcher.a != adjustedIndex || !z81.d(drmDispatcher.b, mappedPeriodId)) {
            gk2 drmParent = (gk2) owner;
            ln2 drmBase = drmParent.g;
            this.mediaInfo = new ln2(drmBase.c, adjustedIndex, mappedPeriodId);
        }
        return true;
    }

    /**
     * Starts from the parent's f and g; updateMediaPeriod later swaps in new objects and leaves
     * the parent's fields untouched.
     */
    public MediaEventForwarder(gk2 parent, ek2 sourceInfo) {
        this.delegate = parent;
        this.loadInfo = parent.f;
        this.mediaInfo = parent.g;
        this.source = sourceInfo;
    }

    /**
     * Fills source with the map and delegate with pending, which getEventListeners and
     * hasPendingTasks read.
     */
    public MediaEventForwarder(ConcurrentMap map, i22 entry, l72 pending, Class type) {
        this.source = map;
        this.loadInfo = entry;
        this.mediaInfo = type;
        this.delegate = pending;
    }

    @Override
    public final void a(int index, op2 periodId, hp2 info, mi data) {
        // loadInfo may be replaced during the update, so it is read only afterwards.
        if (updateMediaPeriod(index, periodId)) {
            vp2 dispatcher = (vp2) this.loadInfo;
            dispatcher.e(info, data);
        }
    }

    @Override
    public final void b(int index, op2 periodId, hp2 info, mi data) {
        // Same path as a, ending in the dispatcher's c.
        if (updateMediaPeriod(index, periodId)) {
            vp2 dispatcher = (vp2) this.loadInfo;
            dispatcher.c(info, data);
        }
    }

    @Override
    public final void c(int index, op2 periodId, hp2 info, mi data) {
        if (updateMediaPeriod(index, periodId)) {
            vp2 dispatcher = (vp2) this.loadInfo;
            dispatcher.b(info, data);
        }
    }

    public final List getEventListeners(byte[] key) {
        ConcurrentMap map = (ConcurrentMap) this.source;
        // Reads source as a map, which the map constructor stores; the key array is wrapped in a
        // new j22 for the lookup.
        List list = (List) map.get(new j22(key));
        // A missing key gives Collections.emptyList(), never null; that list cannot be changed.
        return list != null ? list : Collections.emptyList();
    }

    @Override
    public final void s(int index, op2 periodId, hp2 info, mi data, IOException error, boolean wasCanceled) {
        // Same path, passing the error and cancel flag on to d.
        if (updateMediaPeriod(index, periodId)) {
            vp2 dispatcher = (vp2) this.loadInfo;
            dispatcher.d(info, data, error, wasCanceled);
        }
    }

    @Override
    public final void w(int index, op2 periodId, mi data) {
        // Same path; this callback carries no hp2 and passes only data to a.
        if (updateMediaPeriod(index, periodId)) {
            vp2 dispatcher = (vp2) this.loadInfo;
            dispatcher.a(data);
        }
    }
}
