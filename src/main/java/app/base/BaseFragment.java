package app.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.p_2;

/**
 * Base fragment that logs its lifecycle callbacks.
 */
public abstract class BaseFragment extends p_2 {
    /**
     * Constructor the Fragment.
     *
     * @param layoutResourceId Layout resource id for the inflated view.
     */
    public BaseFragment(int layoutResourceId) {
        // The layout id goes straight to the superclass; this class never reads it.
        super(layoutResourceId);
    }

    /**
     * Called automatically.
     *
     * @param savedInstanceState Fragment bundle.
     */
    @Override
    public final void d0(Bundle savedInstanceState) {
        // The superclass step runs before logging, so the log line appears only if that step
        // returns normally.
        super.d0(savedInstanceState);
        Log.i("BaseFragment", this + " onCreate");
    }

    /**
     * Called automatically.
     *
     * @param inflater The LayoutInflater object.
     * @param container The container ViewGroup.
     * @param savedInstanceState Fragment bundle.
     * @return view
     */
    @Override
    public final View e0(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        ag.i_2.f(inflater, "inflater");
        Log.i("BaseFragment", this + " onCreateView");
        // The superclass builds the returned view; this override only adds a log line first.
        return super.e0(inflater, container, savedInstanceState);
    }

    /**
     * Called automatically.
     */
    @Override
    public void f0() {
        // f0, o0 and q0 are not final. A subclass override replaces this body, including the b0_2
        // assignment and the log line, unless it calls super.
        b0_2 = true;
        Log.i("BaseFragment", this + " onDestroy");
    }

    /**
     * Called automatically.
     */
    @Override
    public final void g0() {
        b0_2 = true;
        Log.i("BaseFragment", this + " onDestroyView");
    }

    /**
     * Called automatically.
     */
    @Override
    public final void k0() {
        b0_2 = true;
        Log.i("BaseFragment", this + " onPause");
    }

    /**
     * Called automatically.
     */
    @Override
    public final void m0() {
        b0_2 = true;
        Log.i("BaseFragment", this + " onResume");
    }

    /**
     * Called automatically.
     *
     * @param outState the Fragment bundle.
     */
    @Override
    public final void n0(Bundle outState) {
        Log.i("BaseFragment", this + " onSaveInstanceState");
    }

    /**
     * Called automatically.
     */
    @Override
    public void o0() {
        b0_2 = true;
        Log.i("BaseFragment", this + " onStart");
    }

    /**
     * Called automatically.
     */
    @Override
    public final void p0() {
        b0_2 = true;
        Log.i("BaseFragment", this + " onStop");
    }

    /**
     * Called automatically.
     *
     * @param view the inflated view.
     * @param bundle the Fragment bundle.
     */
    @Override
    public void q0(View view, Bundle bundle) {
        ag.i_2.f(view, "view");
        Log.i("BaseFragment", this + " onViewCreated");
    }

    /**
     * Called automatically.
     *
     * @param savedInstanceState the Fragment bundle.
     */
    @Override
    public final void r0(Bundle savedInstanceState) {
        b0_2 = true;
        Log.i("BaseFragment", this + " onViewStateRestored");
    }
}
