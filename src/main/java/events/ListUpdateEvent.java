package events;

/**
 * The app-wide EventBus message: an action name ("update_list_video", "start_record",
 * "update_timer", ...) and the value that goes with it (a path, an Intent, the timer text ...).
 * EventBus matches subscribers by class, so every poster and subscriber uses this one class.
 */
public final class ListUpdateEvent {
    public final Object data;
    public final String action;

    public ListUpdateEvent(Object data, String action) {
        this.data = data;
        this.action = action;
    }

    @Override
    public String toString() {
        return "ListUpdateEvent(data=" + data + ", action=" + action + ")";
    }
}
