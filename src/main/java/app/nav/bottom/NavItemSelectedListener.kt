/*
 * Handles bottom-navigation selection by changing which NavHostFragment is attached, with the
 * initial tab as the base of the back stack. On a selection it notifies an optional delegate. It
 * refuses the change when state is saved or the tab is already selected, and otherwise pops back
 * to the initial tab. For any other tab it commits a transaction that attaches the chosen host and
 * makes it primary. The selected tag and the first-fragment flag are Ref holders passed in by the
 * caller, and they are written only after a switch is accepted.
 */
package app.nav.bottom

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.lifecycle.t_2
import androidx.navigation.fragment.NavHostFragment
import com.renlerio.screenrecorder.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class NavItemSelectedListener(
    private val delegate: BottomNavigationView.OnNavigationItemSelectedListener?,
    fragmentManager: FragmentManager,
    private val graphIdToTagMap: SparseArray<String>,
    private val selectedTag: Ref.ObjectRef<String?>,
    private val initialTag: String,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val selectedNavController: t_2<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {
    private val fragmentManager: FragmentManager = fragmentManager

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The delegate is told before any check, so it sees the item even when this listener
        // rejects it.
        delegate?.onNavigationItemSelected(item)
        // When the state is saved, the selection is refused and no transaction runs.
        if (fragmentManager.isStateSaved) {
            return false
        }

        val newlySelectedItemTag: String? = graphIdToTagMap[item.itemId]
        // Selecting the current tab again returns false and leaves the back stack alone.
        if (selectedTag.element == newlySelectedItemTag) {
            return false
        }
        // Pop everything above the first fragment (the "fixed start destination")
        fragmentManager.popBackStack(
            initialTag, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )

        // This assumes each tag in the map names a NavHostFragment that has already been added to
        // the manager.
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        // Exclude the first fragment tag because it's always in the back stack.
        if (initialTag != newlySelectedItemTag) {
            // Add the selected fragment to the back stack then commit the transaction.
            val transaction = fragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.nav_default_enter_anim,
                R.anim.nav_default_exit_anim,
                R.anim.nav_default_pop_enter_anim,
                R.anim.nav_default_pop_exit_anim)
                // attach the selected fragment
                attach(selectedFragment)
                setPrimaryNavigationFragment(selectedFragment)
                for (i in 0 until graphIdToTagMap.size()) {
                    val key = graphIdToTagMap.keyAt(i)
                    if (graphIdToTagMap[key] != newlySelectedItemTag) {
                        detach(fragmentManager.findFragmentByTag(initialTag)!!)
                    }
                }
                // Each switch is named with initialTag, so the inclusive pop above removes it on
                // the next selection.
                addToBackStack(initialTag)
                setReorderingAllowed(true)
            }

            transaction.commit()
        }
        selectedTag.element = newlySelectedItemTag
        // Choosing the initial tab commits no transaction, because the pop has already restored
        // it, and it sets this flag to true.
        isOnFirstFragment.element = selectedTag.element == initialTag
        selectedNavController.i(selectedFragment.navController)

        return true
    }
}
