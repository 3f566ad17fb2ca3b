package config;

import java.util.List;

import model.EditVideoItem;

/** List look-ups the screens share, and the size range of a set of clips. */
public final class ConfigReader {
    private ConfigReader() {
    }

    /** The first element; throws for an empty list. */
    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> T get(List<T> list) {
        return first(list);
    }

    /** The last element; throws for an empty list. */
    public static <T> T last(List<T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /**
     * The range of the clips' short sides (the smaller of width and height of each clip):
     * minValue is the smallest, maxValue the largest; 0 and 0 for no clips.
     */
    public static Range valueRange(List<EditVideoItem> items) {
        int min = Integer.MAX_VALUE;
        int max = 0;
        for (EditVideoItem item : items) {
            int side = Math.min(item.width, item.height);
            min = Math.min(min, side);
            max = Math.max(max, side);
        }
        return items.isEmpty() ? new Range(0, 0) : new Range(min, max);
    }

    /** A closed range of ints. */
    public static final class Range {
        public final int minValue;
        public final int maxValue;

        public Range(int minValue, int maxValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
        }
    }
}
