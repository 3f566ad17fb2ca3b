package app.nav.bottom;

import kotlin.jvm.internal.Ref.BooleanRef;
import ag.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.t_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import g1.v_2;

/**
 * Keeps the bottom navigation and the selected nav controller in step with the fragment back
 * stack.
 */
public final class NavBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final BooleanRef isOnFirstFragment;
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView bottomNav;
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
        // When the first fragment is not showing and no back-stack entry carries its tag, its
        // graph's menu item is selected again.
        if (!onFirstFragment.element) {
            String firstFragmentTag = this.firstFragmentTag;
            Intrinsics.checkNotNullExpressionValue(firstFragmentTag, "firstFragmentTag");
            match = false;
            // A null back stack counts as empty, which always triggers the reselection.
            int mBackStackCount = manager.d != null ? manager.d.size() : 0;
            for (int i = 0; i < mBackStackCount; i++) {
                if (!Intrinsics.areEqual(manager.d.get(i).getName(), firstFragmentTag)) continue;
                match = true;
                break;
            }
            if (!match) {
                bottomNavigationView.setSelectedItemId(graphIdRef.element);
            }
        }
        Object value = navControllerData.e;
        v_2 navOptions = null;
        // LiveData.k marks a value never set; it is treated as no controller.
        if (value == LiveData.k) {
            value = null;
        }
        g1.i_2 navController = (g1.i_2) value;
        if (navController != null && navController.f() == null) {
            int resId = navController.h().E;
            int destId = resId;
            pf.e<g1.f_2> backQueue = navController.g;
            // With an empty back queue, the node c_4 stands in as the current one.
            g1.q_2 currentNode = backQueue.isEmpty() ? navController.c_4 : backQueue.last().y;
            if (currentNode == null) {
                throw new IllegalStateException("no current navigation node");
            }
            // If resId names an action on the current node, the action supplies the target id,
            // options and a copy of its default arguments; otherwise resId is the target itself.
            g1.d_2 navAction = currentNode.l(resId);
            Bundle bundle = null;
            if (navAction != null) {
                navOptions = navAction.b;
                Bundle defaultArgs = navAction.c;
                destId = navAction.a;
                if (defaultArgs != null) {
                    bundle = new Bundle();
                    bundle.putAll(defaultArgs);
                }
            }
            match = true;
            // Target id 0 only pops back to popUpTo and returns without navigating; b() runs only
            // if something was popped. A popUpTo of -1 falls through to the exception.
            if (destId == 0 && navOptions != null) {
                int popUpToId = navOptions.c;
                if (popUpToId != -1) {
                    boolean popped = navController.m(popUpToId, navOptions.d, false);
                    if (popped) navController.b();
                    return;
                }
            }
            if (!(destId != 0)) {
                throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo".toString());
            }
            g1.q_2 destination = navController.c(destId);
            if (destination == null) {
                int ignored = g1.q_2.G;
                Context context = navController.a;
                String destinationName = g1.q_2.a_2.a(context, destId);
                // match now records whether resId was used directly; false picks the message
                // naming the action.
                if (navAction != null) match = false;
                if (!match) {
                    StringBuilder message = androidx.activity.result.d_2.i("Navigation destination ", destinationName, " referenced from action ");
                    message.append(g1.q_2.a_2.a(context, resId));
                    message.append(" cannot be found from the current destination ");
                    message.append(currentNode);
                    throw new IllegalArgumentException(message.toString().toString());
                }
                throw new IllegalArgumentException("Navigation action/destination " + destinationName + " cannot be found from the current destination " + currentNode);
            }
            navController.l(destination, bundle, navOptions);
        }
    }
}
