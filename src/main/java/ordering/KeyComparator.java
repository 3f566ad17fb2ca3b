package ordering;

import java.util.Comparator;

/**
 * Orders the keys of the picker's sortedFiles map: newest first for numeric keys (dates), text
 * keys alphabetically.
 */
public final class KeyComparator implements Comparator<Object> {
    public static final KeyComparator INSTANCE = new KeyComparator();

    @Override
    public int compare(Object first, Object second) {
        if (first instanceof Number && second instanceof Number) {
            return Long.compare(((Number) second).longValue(), ((Number) first).longValue());
        }
        return String.valueOf(first).compareTo(String.valueOf(second));
    }
}
