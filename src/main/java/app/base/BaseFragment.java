package app.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base fragment that logs its lifecycle callbacks.
 */
public abstract class BaseFragment extends Fragment {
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
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass step runs before logging, so the log line appears only if that step
        // returns normally.
        super.onCreate(savedInstanceState);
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        ag.i_2.f(inflater, "inflater");
        Log.i("BaseFragment", this + " onCreateView");
        // The superclass builds the returned view; this override only adds a log line first.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Called automatically.
     */
    @Override
    public void onDestroy() {
        // onDestroy, onStart and onViewCreated are not final. A subclass override replaces this
        // body, including the log line, unless it calls super.
        super.onDestroy();
        Log.i("BaseFragment", this + " onDestroy");
    }

    /**
     * Called automatically.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Log.i("BaseFragment", this + " onDestroyView");
    }

    /**
     * Called automatically.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Log.i("BaseFragment", this + " onPause");
    }

    /**
     * Called automatically.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Log.i("BaseFragment", this + " onResume");
    }

    /**
     * Called automatically.
     *
     * @param outState the Fragment bundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Log.i("BaseFragment", this + " onSaveInstanceState");
    }

    /**
     * Called automatically.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.i("BaseFragment", this + " onStart");
    }

    /**
     * Called automatically.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Log.i("BaseFragment", this + " onStop");
    }

    /**
     * Called automatically.
     *
     * @param view the inflated view.
     * @param bundle the Fragment bundle.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ag.i_2.f(view, "view");
        Log.i("BaseFragment", this + " onViewCreated");
    }

    /**
     * Called automatically.
     *
     * @param savedInstanceState the Fragment bundle.
     */
    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.i("BaseFragment", this + " onViewStateRestored");
    }
}
