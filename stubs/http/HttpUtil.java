// Stand-in for OkHttp's internal Util (okhttp3.internal, not on this build's class path): format is
// String.format in Locale.US; isSensitiveHeader names the headers whose values stay out of messages.
package http;

import java.util.Locale;

public final class HttpUtil {
    private HttpUtil() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static boolean isSensitiveHeader(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
