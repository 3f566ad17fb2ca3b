package events;

/**
 * State the home activity's view model posts to HomeActivity: a type from HomeActivityEventType, a
 * message and the value that goes with it (for OPEN, the name of the tab to show).
 */
public final class HomeActivityEvent {
    public static final Companion Companion = new Companion();

    public final int type;
    public final String message;
    public final Object value;

    public HomeActivityEvent(int type, String message, Object value) {
        this.type = type;
        this.message = message;
        this.value = value;
    }

    @Override
    public String toString() {
        return "HomeActivityEvent(type=" + type + ", message=" + message + ", value=" + value + ")";
    }

    /** Factories for the events the view model posts. */
    public static final class Companion {
        /** Show the tab named by destination ("home", "edit", "setting"). */
        public HomeActivityEvent open(String destination) {
            return new HomeActivityEvent(HomeActivityEventType.OPEN, "", destination);
        }
    }
}
