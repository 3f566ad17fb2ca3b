package ads;

import java.util.HashMap;

/**
 * Ad state kept for a session; BottomNavigationHandler.clearAdState (its role for this type)
 * empties it. Nothing else names this class.
 */
public final class AdSession {
    public final HashMap<String, Object> state = new HashMap<>();
}
