/*
 * Reacts to each change in a fragment back stack for a bottom navigation setup. While the shared
 * flag says the first tab's fragment is not showing, it looks for a back stack entry named with
 * the first fragment's tag. If there is no such entry, it selects the first tab in the bottom
 * navigation view. It then reads the NavController held by selectedNavController and, if that
 * controller has no current destination, navigates to its graph. The BooleanRef and IntRef are
 * mutable holders shared with their creator, so their values are read at call time, not fixed at
 * construction.
 */
package app.nav.bottom;

import kotlin.jvm.internal.Ref.BooleanRef;
import ag.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.t_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.navigation.NavController;

public final class NavBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final BooleanRef isOnFirstFragment;
    /**
     * Only its back stack entries' names are inspected; nothing is pushed or popped here.
     */
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView bottomNav;
    /**
     * Holds the menu item id that setSelectedItemId receives when the first fragment's entry is
     * gone.
     */
    public final IntRef firstFragmentGraph;
    public final t_2 selectedNavController;

    public NavBackStackListener(BooleanRef booleanRef, FragmentManager manager, String string, BottomNavigationView bottomNavigationView, IntRef intRef, t_2 navControllerData) {
        this.isOnFirstFragment = booleanRef;
        this.fragmentManager = manager;
        this.firstFragmentTag = string;
        this.bottomNav = bottomNavigationView;
        this.firstFragmentGraph = intRef;
        this.selectedNavController = navControllerData;
    }

    @Override
    public final void onBackStackChanged() {
        boolean match;
        BooleanRef onFirstFragment = this.isOnFirstFragment;
        Intrinsics.checkNotNullParameter(onFirstFragment, "$isOnFirstFragment");
        FragmentManager manager = this.fragmentManager;
        Intrinsics.checkNotNullParameter(manager, "$fragmentManager");
        BottomNavigationView bottomNavigationView = this.bottomNav;
        Intrinsics.checkNotNullParameter(bottomNavigationView, "$this_setupWithNavController");
        IntRef graphIdRef = this.firstFragmentGraph;
        Intrinsics.checkNotNullParameter(graphIdRef, "$firstFragmentGraphId");
        t_2 navControllerData = this.selectedNavController;
        Intrinsics.checkNotNullParameter(navControllerData, "$selectedNavController");
        // When the flag is true, the tab check is skipped and only the NavController check below
        // runs.
        if (!onFirstFragment.element) {
            String firstFragmentTag = this.firstFragmentTag;
            Intrinsics.checkNotNullExpressionValue(firstFragmentTag, "firstFragmentTag");
            match = false;
            int mBackStackCount = manager.getBackStackEntryCount();
            // The scan stops at the first entry whose name equals the tag. For example, with
            // entries named "a", "first" and "b" it stops at index 1 and the selection is left
            // alone.
            for (int i = 0; i < mBackStackCount; i++) {
                if (!Intrinsics.areEqual(manager.getBackStackEntryAt(i).getName(), firstFragmentTag)) continue;
                match = true;
                break;
            }
            // Each change that leaves no matching entry selects the first tab again, such as
            // popping past the last entry that carried its tag.
            if (!match) {
                bottomNavigationView.setSelectedItemId(graphIdRef.element);
            }
        }
        // The value can be null, for example before any controller is stored, and the check below
        // skips that case.
        Object value = navControllerData.getValue();
        NavController navController = (NavController) value;
        if (navController != null && navController.getCurrentDestination() == null) {
            // No destination yet: the graph is entered at its start destination.
            navController.navigate(navController.getGraph().getId());
        }
    }
}
