/*
 * Immutable message passed through the view model's state: an integer status code plus a message
 * string, a payload and two extra objects, each of which may be null.
 */
package app.compress;

public class StatusMessage {
    /**
     * Both presets pass 30, which sets bits 2, 4 and 8, so every field except status ends up null.
     */
    public static final StatusMessage PRIMARY = new StatusMessage(StatusMessage.FIND_ALL_VIDEOS, null, null, null, 30);
    public static final StatusMessage SECONDARY = new StatusMessage(StatusMessage.RESET_BOX_PROPORTIONS, null, null, null, 30);
    public static final int FIND_ALL_VIDEOS = 1;
    public static final int UPDATE_RESOLUTION = 3;
    public static final int UPDATE_SEEK_BAR = 5;
    public static final int UPDATE_TOTAL_DURATION = 7;
    public static final int RESET_BOX_PROPORTIONS = 11;
    public final int status;
    public final String message;
    public final Object payload;
    public final Object firstExtra;
    public final Object secondExtra;

    public StatusMessage(int status, String message, Object payload, Object firstExtra, Object secondExtra) {
        this.message = message;
        this.status = status;
        this.payload = payload;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    public StatusMessage(int status, String message, Object payload) {
        this(status, message, payload, null, null);
    }

    // Each bit set in defaults (2, 4, 8) replaces the matching argument with null
    public StatusMessage(int status, String message, Object payload, Integer firstExtra, int defaults) {
        this(status, (defaults & 2) != 0 ? null : message, (defaults & 4) != 0 ? null : payload, (defaults & 8) != 0 ? null : firstExtra, null);
    }
}
