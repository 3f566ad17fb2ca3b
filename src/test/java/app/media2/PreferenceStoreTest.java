package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoreTest {

    @Test
    public void storedValuesAreReadBackAndMissingKeysGiveTheDefault() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        assertTrue(store.getBoolean("first_run", true));
        assertEquals(3, store.getInt(3, "countdown"));

        store.putBoolean("first_run", false);
        store.putInt(5, "countdown");

        PreferenceStore again = new PreferenceStore(RuntimeEnvironment.getApplication());
        assertFalse(again.getBoolean("first_run", true));
        assertEquals(5, again.getInt(3, "countdown"));
    }
}
