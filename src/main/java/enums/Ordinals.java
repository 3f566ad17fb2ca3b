package enums;

/**
 * The editor's VideoEvent status is an unboxed enum counted from 1; the handlers switch on its
 * ordinal, which is the status minus one.
 */
public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinal(int status) {
        return status - 1;
    }
}
