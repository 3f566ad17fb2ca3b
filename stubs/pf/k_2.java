// Alias: stands for kotlin.collections.CollectionsKt (kotlin-stdlib); N is first, P is last.
package pf;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    /** first */
    public static <T> T N(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** last */
    public static <T> T P(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
