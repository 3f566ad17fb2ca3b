// Alias: stands for kotlin.collections.CollectionsKt (kotlin-stdlib); d hands on to arrayListOf.
package common;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class g0_2 {
    private g0_2() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> d(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
