package events;

/** Types of HomeActivityEvent. */
public final class HomeActivityEventType {
    /** Show the tab the value names. */
    public static final int OPEN = 4;

    private HomeActivityEventType() {
    }
}
