package util;

/**
 * The screens keep their enum states as plain ints starting at 1 (the enums themselves were
 * unboxed). These helpers give the zero-based ordinal, the hash and a printable name of such a
 * value.
 */
public final class ResultType {
    private ResultType() {
    }

    /** Zero-based ordinal of a state value that starts at 1. */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** Same as ordinal: selects the branch of a status handler. */
    public static int code(int value) {
        return value - 1;
    }

    /** Hash of a state value, used in equals/hashCode pairs. */
    public static int hash(int value) {
        return value;
    }

    /** Printable name of a state value, for log lines and toString. */
    public static String name(int value) {
        return "STATE_" + value;
    }
}
