package events;

/** Types of state.HomeFragmentEvent. */
public final class HomeFragmentEventType {
    /** The list is being loaded (progress shown). */
    public static final int LOADING = 1;
    /** One new video (value: a MediaItem) goes to the top of the list. */
    public static final int UPDATE_ALL_VIDEO = 2;
    /** The whole list was loaded (value: an ArrayList of MediaItem). */
    public static final int ALL_VIDEOS_LOADED = 3;

    private HomeFragmentEventType() {
    }
}
