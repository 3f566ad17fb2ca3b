// Alias: stands for kotlin.collections.CollectionsKt (kotlin-stdlib); first and last hand on to it.
package config;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConfigReader {
    private ConfigReader() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
