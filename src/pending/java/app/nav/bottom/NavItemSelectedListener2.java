package app.nav.bottom;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Both fields are set once in the constructor and never reassigned.
 */
public final class NavItemSelectedListener2 implements BottomNavigationView.a_2 {
    public final FragmentManager fragmentManager;
    public final SparseArray menuIds;

    public NavItemSelectedListener2(SparseArray sparseArray, FragmentManager manager) {
        this.menuIds = sparseArray;
        this.fragmentManager = manager;
    }
}
