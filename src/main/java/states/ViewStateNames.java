package states;

/**
 * Names of the editor's view states (EditVideoActivity.currentView), for the log.
 */
public final class ViewStateNames {
    private static final String[] NAMES = {"EDIT_VIDEO", "PROGRESS", "RESOLUTION_FPS", "PRE_CUT", "VOLUME",
            "SPEED", "EXTRACT_AUDIO_PROGRESS"};

    private ViewStateNames() {
    }

    public static String nameOf(int viewState) {
        return viewState >= 1 && viewState <= NAMES.length ? NAMES[viewState - 1] : "null";
    }
}
