/*
 * Shows a two-tab media picker: onCreate inflates and hand-binds the layout, puts a video page and
 * an image page into a ViewPager2, and links the tabs to the pager with TabLayoutMediator using a
 * TabTitleStrategy built on the same page adapter. The FilePickerViewModel is created lazily by
 * ViewModelLazy from three provider functions, scoped to this activity's ViewModelStore. Picked
 * items reach that view model through onItemSelected, and changes to its selection LiveData are
 * observed through a LiveDataObserver that wraps a FilePickerActionHandler. The binding field is
 * set only inside onCreate, so any member that reads it needs onCreate to have run first.
 */
package com.renlerio.screenrecorder.view.file_picker;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;

import carbon.widget.ImageView;

import com.renlerio.screenrecorder.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import common.ViewBinder;

import app.ui.binding.TabbedPagerBinding;

import filepicker.FilePickerActionHandler;
import filepicker.FilePickerFragment;
import filepicker.MediaItem;

import app.edit.LiveDataObserver;

import app.nav.bottom.PageFragmentAdapter;

import permissionflow.ClickListener;

import app.filepicker.ui.HorizontalFilePickerAdapter;
import app.filepicker.ui.ItemListener;

import pickermodel.FilePickerViewModel;

import app.carbon.popup.MenuClickListener;

import runtime.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tabs.TabTitleStrategy;

/**
 * Serves as the ItemListener for picker items; onItemSelected forwards each pick to the
 * activity-scoped view model.
 */
public final class FilePickerActivity extends BaseActivity implements ItemListener {
    /**
     * Assigned in onCreate only after every required view has been found; before that it is null.
     */
    public TabbedPagerBinding binding;
    public HorizontalFilePickerAdapter filesAdapter;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Builds the FilePickerViewModel on the first getValue call and returns that cached instance
     * on every later call.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Created with the activity and added to the pager first, so it becomes tab 0; the constructor
     * argument is a code that FilePickerFragment interprets, and the image page below receives a
     * different one.
     */
    public final FilePickerFragment videoPage = new FilePickerFragment(1);
    public final FilePickerFragment imagePage = new FilePickerFragment(2);

    /**
     * Only builds the lazy holder; no view model exists until getViewModel is first called, which
     * onCreate does when it reads the selection.
     */
    public FilePickerActivity() {
        final FilePickerActivity filePickerActivity = this;
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FilePickerViewModel.class), new ViewModelStoreProvider(filePickerActivity), new ViewModelFactoryProvider(filePickerActivity), new DefaultExtrasProvider(filePickerActivity));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout by hand; a missing view fails with its resource name
        View root = getLayoutInflater().inflate(R.layout.activity_file_picker, null, false);
        // id always holds the view being looked up, so when the chain falls through, the exception
        // names the first missing view; if tabLayout is absent, for example, id is R.id.tabLayout
        // at the throw.
        int id = R.id.imgBtnBack;
        ImageView backButton = (ImageView) ViewBinder.findChildViewById(root, R.id.imgBtnBack);
        if (backButton != null) {
            id = R.id.linearAppbar;
            // linearAppbar and linearSelected only have to exist; they are not kept in the
            // binding.
            if (ViewBinder.findChildViewById(root, R.id.linearAppbar) != null) {
                id = R.id.linearCounter;
                LinearLayout counterLayout = (LinearLayout) ViewBinder.findChildViewById(root, R.id.linearCounter);
                if (counterLayout != null) {
                    id = R.id.linearSelected;
                    if (ViewBinder.findChildViewById(root, R.id.linearSelected) != null) {
                        id = R.id.recyclerView;
                        RecyclerView recycler = (RecyclerView) ViewBinder.findChildViewById(root, R.id.recyclerView);
                        if (recycler != null) {
                            id = R.id.tabLayout;
                            TabLayout tabs = (TabLayout) ViewBinder.findChildViewById(root, R.id.tabLayout);
                            if (tabs != null) {
                                id = R.id.tvVideoImage;
                                TextView videoImageText = (TextView) ViewBinder.findChildViewById(root, R.id.tvVideoImage);
                                if (videoImageText != null) {
                                    id = R.id.viewPager2;
                                    ViewPager2 pager = (ViewPager2) ViewBinder.findChildViewById(root, R.id.viewPager2);
                                    if (pager != null) {
                                        // Casting the inflated root assumes the layout's top
                                        // element is a ConstraintLayout.
                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                        binding = new TabbedPagerBinding(rootLayout, backButton, counterLayout, recycler, tabs, videoImageText, pager);
                                        setContentView(rootLayout);
                                        // Pages are added in this order, so the video tab is
                                        // position 0 and the image tab is position 1.
                                        PageFragmentAdapter pageAdapter = new PageFragmentAdapter(this);
                                        String string = getString(R.string.video);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.video)");
                                        pageAdapter.addFragment(videoPage, string);
                                        String string2 = getString(R.string.image);
                                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.image)");
                                        pageAdapter.addFragment(imagePage, string2);
                                        TabbedPagerBinding tabbedPagerBinding2 = binding;
                                        // binding was assigned just above, so this guard and the
                                        // ones below it do not fire on this path.
                                        if (tabbedPagerBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            tabbedPagerBinding2 = null;
                                        }
                                        // With two pages, a limit of 2 keeps the page that is off
                                        // screen alive, so switching tabs does not rebuild it.
                                        tabbedPagerBinding2.viewPager.setOffscreenPageLimit(2);
                                        TabbedPagerBinding tabbedPagerBinding3 = binding;
                                        if (tabbedPagerBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            tabbedPagerBinding3 = null;
                                        }
                                        tabbedPagerBinding3.viewPager.setAdapter(pageAdapter);
                                        TabbedPagerBinding tabbedPagerBinding4 = binding;
                                        if (tabbedPagerBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            tabbedPagerBinding4 = null;
                                        }
                                        TabTitleStrategy tabTitleStrategy = new TabTitleStrategy(pageAdapter);
                                        TabLayout tabLayout = tabbedPagerBinding4.tabLayout;
                                        // attach must follow setAdapter above: TabLayoutMediator
                                        // builds its tabs from the pager's adapter and refuses to
                                        // attach while the pager has none.
                                        new TabLayoutMediator(tabLayout, tabbedPagerBinding4.viewPager, tabTitleStrategy).attach();
                                        TabbedPagerBinding tabbedPagerBinding6 = binding;
                                        if (tabbedPagerBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            tabbedPagerBinding6 = null;
                                        }
                                        tabbedPagerBinding6.imgBtnBack.setOnClickListener(new ClickListener(2, this));
                                        TabbedPagerBinding tabbedPagerBinding7 = binding;
                                        if (tabbedPagerBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            tabbedPagerBinding7 = null;
                                        }
                                        tabbedPagerBinding7.linearCounter.setOnClickListener(new MenuClickListener(3, this));
                                        // Reading selection makes ViewModelLazy create the view
                                        // model; observing with this activity as owner delivers
                                        // updates only while it is at least started and drops the
                                        // observer when it is destroyed.
                                        LiveData selection = getViewModel().selection;
                                        FilePickerActionHandler actionHandler = new FilePickerActionHandler(this);
                                        selection.observe(this, new LiveDataObserver(2, actionHandler));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the tracked id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Every call goes through the lazy holder, so all callers share the same view model instance.
     */
    public final FilePickerViewModel getViewModel() {
        return (FilePickerViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Forwards the picked item to the shared view model; duplicate picks are handled by select,
     * not here.
     */
    @Override
    public void onItemSelected(MediaItem item) {
        getViewModel().select(item);
    }

    @Override
    public void onItemRemoved(MediaItem item) {
    }
}
