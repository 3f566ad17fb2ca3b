package app.errors2;

import hooks.TraceHook;

import java.util.Collections;
import java.util.IdentityHashMap;

import trace.TraceNode;
import trace.TraceRenderer;

public final class ThrowableFormatter {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        // Installs the hook once, when the class loads, before the first format call.
        TraceRenderer.hook = new TraceHook();
    }

    public static String format(Throwable throwable) {
        // Each call gets a fresh identity-based set, so throwables that compare equal are still
        // told apart.
        return TraceRenderer.render(new TraceNode(throwable, Collections.newSetFromMap(new IdentityHashMap<>())), "",
                false, false, TraceRenderer.header, TraceRenderer.frames, TraceRenderer.causes,
                TraceRenderer.suppressed, TraceRenderer.footer);
    }
}
