package state;

import events.HomeFragmentEventType;

/**
 * State the home list's view model posts to HomeFragment: a type from HomeFragmentEventType, a
 * message and the value that goes with it (one MediaItem, or the whole list).
 */
public final class HomeFragmentEvent {
    public static final Companion Companion = new Companion();
    public static final HomeFragmentEvent LOADING =
            new HomeFragmentEvent(HomeFragmentEventType.LOADING, "", null);

    public final int type;
    public final String message;
    public final Object value;

    public HomeFragmentEvent(int type, String message, Object value) {
        this.type = type;
        this.message = message;
        this.value = value;
    }

    @Override
    public String toString() {
        return "HomeFragmentEvent(type=" + type + ", message=" + message + ", value=" + value + ")";
    }

    /** Holder of the class's shared members, as Kotlin callers name it. */
    public static final class Companion {
    }
}
