package enums;

/**
 * Turns an unboxed enum value (counted from 1) into the index its handler switches on.
 */
public final class ResultType {
    private ResultType() {
    }

    public static int resolve(int status) {
        return status - 1;
    }
}
