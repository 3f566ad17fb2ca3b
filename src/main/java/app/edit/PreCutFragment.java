/*
 * Hosts trim, cut and split editors as three tabs of a ViewPager2 and, on save, applies the page
 * being shown. The three child fragments are created once in the constructor, handed to a
 * PageFragmentAdapter in onViewCreated, and each gets onDestroy when this fragment is destroyed.
 * Saving works on the EditVideoViewModel shared through the activity and ends with
 * EditVideoActivity.resetEditor.
 */
package app.edit;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.renlerio.screenrecorder.R;
import app.animation2.SettingResultCallback;
import app.base.BaseFragment;
import app.carbon.popup.ActionClickListener;
import app.carbon.popup.ActionClickListener2;
import app.editvideo.EditVideoViewModel;
import app.nav.bottom.PageFragmentAdapter;
import app.ui.binding.PagerTabsBinding;
import utils.FileUtils;
import com.renlerio.screenrecorder.common.FragmentViewBindingDelegate;
import com.renlerio.screenrecorder.view.edit_video.EditVideoActivity;
import com.google.android.material.tabs.TabLayoutMediator;

public final class PreCutFragment extends BaseFragment {
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    public EditVideoViewModel viewModel;

    // Property reference handed to the binding delegate
    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        properties[0] = new ag.n_2(PreCutFragment.class,
                "getBinding()Lcom/renlerio/screenrecorder/databinding/FragmentEditPreCutBinding;");
        delegatedProperties = properties;
    }

    public final PagerTabsBinding getBinding() {
        return (PagerTabsBinding)this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Clears isPreCutMode first, then applies only the visible page: page 0 calls
     * applyTrimChanges, page 1 calls initStartAndEnd, and page 2 applies nothing before the editor
     * reset.
     */
    public final void onSaveClicked() {
        final EditVideoViewModel viewModel = this.viewModel;
        viewModel.isPreCutMode = false;
        final int currentItem = this.getBinding().viewPager.getCurrentItem();
        if (currentItem != 0) {
            if (currentItem == 1) {
                this.cutFragment.initStartAndEnd();
            }
        }
        else {
            this.trimFragment.applyTrimChanges();
        }
        ((EditVideoActivity)this.requireActivity()).resetEditor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final String tag = this.tag;
        Log.i(tag, "On destroy");
        // Passes the destroy on to each child fragment held in the fields below.
        this.trimFragment.onDestroy();
        this.cutFragment.onDestroy();
        this.splitFragment.onDestroy();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope gives this fragment the same EditVideoViewModel that
        // EditVideoControllerFragment uses.
        this.viewModel = new ViewModelProvider(this.requireActivity()).get(EditVideoViewModel.class);
        // Page order follows the addFragment calls: trim at 0, cut at 1, split at 2, which
        // onSaveClicked relies on.
        final PageFragmentAdapter adapter = new PageFragmentAdapter(this.requireActivity());
        final String s = this.getString(R.string.trim);
        adapter.addFragment(this.trimFragment, s);
        final String s2 = this.getString(R.string.cut);
        adapter.addFragment(this.cutFragment, s2);
        final String s3 = this.getString(R.string.split);
        adapter.addFragment(this.splitFragment, s3);
        // A limit of 3 keeps all three pages alive around the current one, so switching tabs does
        // not drop an editor's page.
        this.getBinding().viewPager.setOffscreenPageLimit(3);
        // Swiping is disabled, so pages change only through the tabs.
        this.getBinding().viewPager.setUserInputEnabled(false);
        this.getBinding().viewPager.setAdapter(adapter);
        // Links tabLayout and viewPager so that selecting a tab shows the page at the same
        // position.
        new TabLayoutMediator(this.getBinding().tabLayout, this.getBinding().viewPager, new SettingResultCallback(adapter)).attach();

        this.getBinding().icon.setOnClickListener(new ActionClickListener(2, this));

        this.getBinding().label.setOnClickListener(new ActionClickListener2(2, this));


        this.getBinding().tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));

        final LiveData editState = this.viewModel.events;
        // The view is the lifecycle owner, so this observer is removed with the view, and the new
        // instances that resetEditor makes don't pile up observers on the activity.
        editState.observe(this.getViewLifecycleOwner(), new LiveDataObserver(1, ClipEditStateFn.INSTANCE));
    }

    public PreCutFragment() {
        super(R.layout.fragment_edit_pre_cut);
        this.tag = "EditPreCutFragment";
        // PreCutBinder.BINDER turns the inflated root into the PagerTabsBinding that getBinding
        // returns.
        this.bindingDelegate = FileUtils.viewBinding(this, PreCutBinder.BINDER);
        // Created once per fragment instance, so each onViewCreated adds the same three fragments
        // to a new adapter.
        this.trimFragment = new EditTrimFragment();
        this.cutFragment = new EditCutFragment();
        this.splitFragment = new EditSplitFragment();
    }

    public final EditTrimFragment trimFragment;

    public final EditCutFragment cutFragment;

    public final EditSplitFragment splitFragment;
    public final FragmentViewBindingDelegate bindingDelegate;

    public final String tag;
}
