// Alias: stands for kotlin.collections.CollectionsKt (kotlin-stdlib); first hands on to it.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConfigReader {
    private ConfigReader() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
