package app.carbon.popup;

/**
 * An activity that handles the toolbar's back button itself (MediaActionListener kind 0); other
 * activities get onBackPressed.
 */
public interface BackHandler {
    void handleBack();
}
