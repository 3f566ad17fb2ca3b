package enums;

/**
 * Status numbers of the screens' state and event classes (VideoEvent, StatusMessage, PhotoState)
 * count from 1; the handlers switch on the zero-based index of a status.
 */
public final class ResultType {
    private ResultType() {
    }

    /** Zero-based index of a status: status 1 gives 0. */
    public static int ordinal(int status) {
        return status - 1;
    }

    public static int resolve(int status) {
        return ordinal(status);
    }

    public static int code(int status) {
        return ordinal(status);
    }

    /** Hash of a status, for equals/hashCode of the state classes. */
    public static int hash(int status) {
        return Integer.hashCode(status);
    }
}
