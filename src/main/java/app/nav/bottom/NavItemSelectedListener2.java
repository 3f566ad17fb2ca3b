/*
 * Handles a reselected bottom navigation item by finding that tab's NavHostFragment through its
 * tag and popping the tab's back stack to the graph's start destination.
 */
package app.nav.bottom;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavItemSelectedListener2 implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final FragmentManager fragmentManager;
    /**
     * Maps a menu item id to the tag its NavHostFragment was added under.
     */
    public final SparseArray menuIds;

    public NavItemSelectedListener2(SparseArray sparseArray, FragmentManager manager) {
        this.menuIds = sparseArray;
        this.fragmentManager = manager;
    }

    /**
     * Reselecting the current tab pops its back stack to the start destination of its graph.
     */
    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        // An item id with no entry in the array gives a null tag.
        String tag = (String) menuIds.get(item.getItemId());
        NavHostFragment navHostFragment = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
        // If no fragment carries the tag, reselecting does nothing.
        if (navHostFragment != null) {
            NavController navController = navHostFragment.getNavController();
            // Passing false keeps the start destination itself and pops only the destinations
            // above it.
            navController.popBackStack(navController.getGraph().getStartDestinationId(), false);
        }
    }
}
