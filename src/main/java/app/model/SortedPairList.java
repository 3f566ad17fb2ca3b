/*
 * Holds three Object fields whose types depend on the constructor: three index-aligned ArrayLists
 * kept in key order, ad objects with an adapter class name, or a ViewPager2 with a scroll listener
 * and RecyclerView. insertSorted works only after the no-arg constructor and getAdComponent only
 * after the ad constructor, since each casts the fields to the types that constructor stored.
 */
package app.model;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.ql1;
import com.google.android.gms.internal.ads.sl1;
import com.google.android.gms.internal.ads.yl1;

import java.util.ArrayList;
import java.util.List;

public final class SortedPairList {
    public final Object names;
    public final Object secondaryKeys;
    public final Object primaryKeys;

    public SortedPairList() {
        this.names = new ArrayList();
        this.secondaryKeys = new ArrayList();
        this.primaryKeys = new ArrayList();
    }

    public SortedPairList(yl1 adSource, ql1 adParams, String adapterClassName) {
        this.names = adSource;
        this.secondaryKeys = adParams;
        // A null adapterClassName falls back to the AdMob adapter class name.
        this.primaryKeys = adapterClassName == null ? "com.google.ads.mediation.admob.AdMobAdapter" : adapterClassName;
    }

    public SortedPairList(ViewPager2 viewPager2, RecyclerView.OnScrollListener eventAdapter, RecyclerView recyclerView) {
        this.names = viewPager2;
        this.secondaryKeys = eventAdapter;
        this.primaryKeys = recyclerView;
    }

    // Keeps the lists ordered by primary key, then by secondary key
    public final void insertSorted(String name, double primaryKey, double secondaryKey) {
        // Scans for the first entry with a larger primary key, or an equal primary and larger
        // secondary, and inserts all three values at that index; equal keys land after existing
        // ones. E.g. with (1,5),(2,1), inserting (1,3) stops at 0 and (1,5) stops at 1.
        int i = 0;
        while (i < ((List) this.names).size()) {
            double currentPrimary = (Double) ((List) this.primaryKeys).get(i);
            double currentSecondary = (Double) ((List) this.secondaryKeys).get(i);
            if (primaryKey < currentPrimary || (currentPrimary == primaryKey && secondaryKey < currentSecondary)) {
                break;
            }
            i++;
        }
        ((List) this.names).add(i, name);
        ((List) this.primaryKeys).add(i, Double.valueOf(primaryKey));
        ((List) this.secondaryKeys).add(i, Double.valueOf(secondaryKey));
    }

    public final sl1 getAdComponent() {
        return (sl1) ((yl1) this.names).b.y;
    }
}
