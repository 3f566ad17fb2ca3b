package app.errors2;

import kotlin.ExceptionsKt;

import java.util.Collections;
import java.util.IdentityHashMap;


public final class ThrowableFormatter {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public static String format(Throwable throwable) {
        // The stack trace as printStackTrace writes it; causes and suppressed throwables seen
        // before are not walked again.
        return ExceptionsKt.stackTraceToString(throwable);
    }
}
