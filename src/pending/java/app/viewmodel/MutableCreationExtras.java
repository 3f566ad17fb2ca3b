/*
 * Makes a CreationExtras whose map starts as a copy of another instance's entries.
 */
package app.viewmodel;

import ag.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        map.putAll(initialExtras.map);
    }

    public MutableCreationExtras(int i) {
        // The int is ignored, and the map starts from the entries of
        // CreationExtras.Empty.INSTANCE.
        this(CreationExtras.Empty.INSTANCE);
    }
}
