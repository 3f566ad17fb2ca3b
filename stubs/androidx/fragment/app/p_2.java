// Alias: stands for androidx.fragment.app.Fragment (fragment), under the member names the code uses.
// Each callback the code overrides under its written name is called from the real callback; each
// other member hands on to the real one. b0_2 stands for Fragment's internal mCalled flag, which the
// code sets where Fragment's own callback body would: the real body runs first, then the hook.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

public class p_2 extends Fragment {
    /** Fragment.mCalled (internal); Fragment's own callback bodies set the real flag. */
    public boolean b0_2;

    public p_2() {
        super();
    }

    public p_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Callbacks whose Fragment body the written override calls through super.

    @Override
    public void onCreate(Bundle savedInstanceState) {
        d0(savedInstanceState);
    }

    /** onCreate */
    public void d0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return e0(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View e0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        c0(context);
    }

    /** onAttach(Context) */
    public void c0(Context context) {
        super.onAttach(context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return i0(savedInstanceState);
    }

    /** onGetLayoutInflater */
    public LayoutInflater i0(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        q0(view, savedInstanceState);
    }

    /** onViewCreated */
    public void q0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        n0(outState);
    }

    /** onSaveInstanceState */
    public void n0(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        a0(requestCode, resultCode, data);
    }

    /** onActivityResult */
    @SuppressWarnings("deprecation")
    public void a0(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context getContext() {
        return M();
    }

    /** getContext */
    public Context M() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return r();
    }

    /** getDefaultViewModelProviderFactory */
    public ViewModelProvider.Factory r() {
        return super.getDefaultViewModelProviderFactory();
    }

    // Callbacks whose Fragment body only sets mCalled: that body runs, then the written hook.

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        b0(activity);
    }

    /** onAttach(Activity) */
    public void b0(Activity activity) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        f0();
    }

    /** onDestroy */
    public void f0() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        g0();
    }

    /** onDestroyView */
    public void g0() {
    }

    @Override
    public void onPause() {
        super.onPause();
        k0();
    }

    /** onPause */
    public void k0() {
    }

    @Override
    public void onResume() {
        super.onResume();
        m0();
    }

    /** onResume */
    public void m0() {
    }

    @Override
    public void onStart() {
        super.onStart();
        o0();
    }

    /** onStart */
    public void o0() {
    }

    @Override
    public void onStop() {
        super.onStop();
        p0();
    }

    /** onStop */
    public void p0() {
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        r0(savedInstanceState);
    }

    /** onViewStateRestored */
    public void r0(Bundle savedInstanceState) {
    }

    // Plain calls.

    /** requireActivity */
    public final FragmentActivity u0() {
        return requireActivity();
    }

    /** requireContext */
    public final Context v0() {
        return requireContext();
    }

    /** getActivity */
    public final FragmentActivity K() {
        return getActivity();
    }

    /** getString */
    public final String R(int resId) {
        return getString(resId);
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner S() {
        return getViewLifecycleOwner();
    }

    /** getParentFragmentManager */
    public final FragmentManager P() {
        return getParentFragmentManager();
    }

    /** startActivity */
    public final void A0(Intent intent) {
        startActivity(intent);
    }

    /** registerForActivityResult(contract, callback); the launcher is handed back as o_2 */
    public final <I, O> o_2<I> t0(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new o_2<>(registerForActivityResult(contract, callback));
    }
}
