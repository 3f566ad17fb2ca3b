/*
 * An event value with final fields: a numeric status, a message and up to three payload objects,
 * which handlers read through getRequestCode, getFirst and getSecond. Callers build one in three
 * ways: with the full constructor, with the mask constructor that nulls chosen fields, or with
 * VideoEventFactory's static helpers, each of which fixes the status. Four shared status-only
 * instances are created when the class loads.
 */
package app.editvideo;

public final class VideoEvent {
    public static final VideoEvent INITIAL;
    public static final VideoEvent STARTED;
    public static final VideoEvent PROGRESS;
    public static final VideoEvent DONE;
    public static final VideoEvent DEFAULT = null;
    public static final VideoEvent INSTANCE = null;
    public static final VideoEventFactory Companion = new VideoEventFactory(), Factory = Companion;
    public final Object firstArg;
    public final String message;
    public final Object secondArg;
    public final Object thirdArg;
    public final int status;

    public VideoEvent(int status, String message, Object firstArg, Object secondArg, Object thirdArg) {
        this.status = status;
        this.message = message;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The status doubles as the request code.
     */
    public int getRequestCode() {
        return status;
    }

    // The Kotlin handlers read the two values as first and second.
    public Object getFirst() {
        return firstArg;
    }

    public Object getSecond() {
        return secondArg;
    }

    static {
        new VideoEventFactory();
        // The int 30 selects the mask constructor. It sets bits 2, 4 and 8, so these four events
        // carry only a status.
        INITIAL = new VideoEvent(1, null, null, null, 30);
        STARTED = new VideoEvent(2, null, null, null, 30);
        PROGRESS = new VideoEvent(19, null, null, null, 30);
        DONE = new VideoEvent(30, null, null, null, 30);
    }

    // Bits 2, 4 and 8 of the mask replace message, firstArg and secondArg with null
    public VideoEvent(int status, String message, Object firstArg, Object secondArg, int defaultsMask) {
        // thirdArg is always null on this path, and bits other than 2, 4 and 8 are ignored.
        // Example: mask 24 (8+16) clears only secondArg, while 16 clears nothing.
        this(status, (defaultsMask & 2) != 0 ? null : message, (defaultsMask & 4) != 0 ? null : firstArg, (defaultsMask & 8) != 0 ? null : secondArg, null);
    }

    public static final class VideoEventFactory {
        public static VideoEvent ofSizeChange(int width, int height) {
            return new VideoEvent(10, "", Integer.valueOf(width), Integer.valueOf(height), 16);
        }

        public static VideoEvent ofBoolean(String message, boolean flag) {
            return new VideoEvent(34, message, Boolean.valueOf(flag), null, 24);
        }

        public static VideoEvent ofIndex(int index) {
            return new VideoEvent(11, "", Integer.valueOf(index), null, 24);
        }

        public static VideoEvent ofPosition(long position) {
            return new VideoEvent(18, "", Long.valueOf(position), null, 24);
        }

        public static VideoEvent ofIndexAndPosition(int index, long position) {
            return new VideoEvent(17, "", Integer.valueOf(index), Long.valueOf(position), 16);
        }

        public static VideoEvent ofRange(long min, long max) {
            return new VideoEvent(23, "", Long.valueOf(min), Long.valueOf(max), 16);
        }

        /**
         * Delegates to ofBounds, so the status is 22, not the 23 that ofRange uses.
         */
        public static VideoEvent ofTrimChanged(long minVal, long maxVal) {
            return ofBounds(minVal, maxVal);
        }

        /**
         * Produces the same status 11 event as ofIndex. In the same way, listChanged gives
         * ofCopy's status 12.
         */
        public static VideoEvent ofVideoUpdated(int index) {
            return ofIndex(index);
        }

        public static VideoEvent ofCopy(int index, int size) {
            return new VideoEvent(12, "", Integer.valueOf(index), Integer.valueOf(size), 16);
        }

        public static VideoEvent listChanged(int index, int size) {
            return ofCopy(index, size);
        }

        public static VideoEvent ofBounds(long minVal, long maxVal) {
            return new VideoEvent(22, "", Long.valueOf(minVal), Long.valueOf(maxVal), 16);
        }
    }
}
