/*
 * Finds the NavHostFragment stored in a FragmentManager under a tag, or creates one, adds it to
 * the fragment container under that tag and returns it.
 */
package app.nav.bottom;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.renlerio.screenrecorder.R;

public final class NavHostFragments {
    public static final NavHostFragment obtainNavHostFragment(final FragmentManager manager, String fragmentTag, int navHostId) {
        NavHostFragment navHostFragment = (NavHostFragment) manager.findFragmentByTag(fragmentTag);
        // An existing host is returned as it is, so navHostId is not applied to it.
        if (navHostFragment != null) {
            return navHostFragment;
        } else {
            // The graph id is handed to the new host as a fragment argument.
            Bundle args;
            // A navHostId of 0 means no graph id argument, and the new host is created with no
            // arguments at all.
            if (navHostId != 0) {
                args = new Bundle();
                args.putInt("android-support-nav:fragment:graphId", navHostId);
            } else {
                args = null;
            }
            navHostFragment = new NavHostFragment();
            if (args != null) {
                navHostFragment.setArguments(args);
            }
            final androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.fragmentContainerView, navHostFragment, fragmentTag);
            // commitNow adds the fragment at once, so a findFragmentByTag call with the same tag
            // finds this host and does not create a second one.
            transaction.commitNow();
            return navHostFragment;
        }
    }
}
