/*
 * Hosts the app's home screen: four bottom-navigation tabs, each backed by its own navigation
 * graph and NavHostFragment, plus record and stop controls, a timer label and a banner ad.
 * onCreate builds the view binding first, then sets up navigation either directly or, after
 * recreation, from onRestoreInstanceState. setupBottomNavigation shares mutable Ref and t_2
 * holders with the navigation and back-stack listeners, and keeps the t_2 holder in
 * backStackLiveData for up navigation. Tab requests arrive from ListUpdateEvent actions, the view
 * model or the launching intent's "data" extra, while timer and recording events swap the record
 * and stop controls.
 */
package com.renlerio.screenrecorder.view.home

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.lifecycle.t_2
import androidx.viewbinding.ViewBindings
import app.base.AdContainerListener
import app.base.BaseActivity
import carbon.widget.FloatingActionButton
import com.renlerio.screenrecorder.R
import com.renlerio.screenrecorder.service.record.ScreenRecordService
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import app.edit.LiveDataObserver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import common.ViewUtils
import databinding.ActivityHomeBinding
import app.dialog2.ControlClickListener
import app.dialog2.OptionClickListener
import events.ListUpdateEvent
import app.home.HomeActivityAction
import utils.FileUtils
import app.home.BottomNavigationHandler
import app.nav.bottom.NavItemSelectedListener2
import app.home.StatusViewModel
import kotlin.jvm.internal.Ref
import app.nav.bottom.NavBackStackListener
import app.nav.bottom.NavHostFragments
import app.nav.bottom.NavItemSelectedListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.OutputPaths
import app.util.TimeFormatter

/**
 * Registered with the default EventBus from onStart until onDestroy, so onEvent receives
 * ListUpdateEvent posts for that span.
 */
class HomeActivity : BaseActivity() {
    /**
     * Set to the t_2 holder built in setupBottomNavigation; it stays null until that method has
     * run, and up navigation then reports false.
     */
    private var backStackLiveData: t_2<NavController>? = null
    private val viewModel: StatusViewModel by viewModels()
    override fun onSupportNavigateUp(): Boolean {
        // With no holder or no stored controller there is nothing to navigate, so false is
        // returned.
        val navController =
            backStackLiveData?.value ?: return false
        // NavController.navigateUp: up through a deep link starts the parent task, otherwise the
        // current destination is popped.
        return navController.navigateUp()
    }

    /**
     * Setting selectedItemId fires the item-selected listener installed in setupBottomNavigation,
     * which performs the tab swap; an unknown word selects nothing.
     */
    fun navigateToDestination(destText: String) {
        when (destText) {
            "home" -> {
                binding.bottomNavigationBar.selectedItemId =
                    R.id.navigation_home
            }

            "edit" -> {
                // Edit and setting selections are posted to the main looper, so they run after the
                // current message finishes rather than immediately.
                Handler(Looper.getMainLooper()).post { binding.bottomNavigationBar.selectedItemId = R.id.navigation_edit }
            }

            "setting" -> {
                Handler(Looper.getMainLooper()).post { binding.bottomNavigationBar.selectedItemId = R.id.navigation_setting }
            }
        }
        // Runs right away in every case, before any posted selection executes.
        viewModel.text = ""
    }

    /**
     * Assigned in onCreate before any other member reads it; earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHomeBinding
    /**
     * Creates one host fragment per graph, tagged bottomNavigation#0 to bottomNavigation#3,
     * attaches only the one whose graph id equals the selected menu item id and detaches the rest,
     * then wires listeners that share the holders built here. Menu item ids are compared directly
     * with graph ids.
     */
    fun setupBottomNavigation() {
        val navGraphIds = listOf(
            R.navigation.home_navigation,
            R.navigation.photo_navigation,
            R.navigation.edit_navigation,
            R.navigation.setting_navigation
        )

        // Setup the bottom navigation view with a list of navigation graphs
        val bottomNavigationView = binding.bottomNavigationBar
        val fragmentManager = supportFragmentManager
        val intent = intent
        val callback = BottomNavigationHandler(this)
        val graphIdToTagMap = SparseArray<String>()
        // The t_2 holder and the Ref boxes are shared by reference with the listeners, so a value
        // written through them is seen by every holder of the box.
        val selectedNavController = t_2<NavController>()
        val firstFragmentGraphId = Ref.IntRef()
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#$index"
            val navHostFragment =
                NavHostFragments.obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId)
            val graphId = navHostFragment.navController.graph.id
            if (index == 0) {
                // Only index 0 is recorded, so the first tab can be told apart later.
                firstFragmentGraphId.element = graphId
            }
            graphIdToTagMap.put(graphId, fragmentTag)
            // Example: if the selected item id equals the graph id at index 0, that host is
            // attached and made primary while indices 1 to 3 are detached.
            if (bottomNavigationView.selectedItemId == graphId) {
                selectedNavController.i(navHostFragment.navController)
                val isPrimaryNavFragment = index == 0
                val transaction = fragmentManager.beginTransaction()
                // Attach the host fragment of the selected tab
                transaction.attach(navHostFragment)
                if (isPrimaryNavFragment) {
                    transaction.setPrimaryNavigationFragment(navHostFragment)
                }
                // commitNow applies each change synchronously, so attach and detach states are in
                // place before the listeners below are installed.
                transaction.commitNow()
            } else {
                val transaction = fragmentManager.beginTransaction()
                transaction.detach(navHostFragment)
                transaction.commitNow()
            }
        }
        val selectedItemTag = Ref.ObjectRef<String?>()
        selectedItemTag.element = graphIdToTagMap.get(bottomNavigationView.selectedItemId)
        val firstFragmentTag = graphIdToTagMap.get(firstFragmentGraphId.element)
        val isOnFirstFragment = Ref.BooleanRef()
        // If the selected id matches no graph, selectedItemTag is null while firstFragmentTag is
        // not, so isOnFirstFragment becomes false.
        isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag
        bottomNavigationView.setOnNavigationItemSelectedListener(
            NavItemSelectedListener(
                callback,
                fragmentManager,
                graphIdToTagMap,
                selectedItemTag,
                firstFragmentTag,
                isOnFirstFragment,
                selectedNavController
            )
        )
        bottomNavigationView.setOnNavigationItemReselectedListener(
            NavItemSelectedListener2(graphIdToTagMap, fragmentManager)
        )
        // Switch to the tab that handles the deep link of the intent
        navGraphIds.forEachIndexed { index, navGraphId ->
            val navHostFragment =
                NavHostFragments.obtainNavHostFragment(fragmentManager, "bottomNavigation#$index", navGraphId)
            // Each controller tries the intent's deep link; a match on a tab other than the
            // selected one changes the selection through the listener just installed. If several
            // graphs accept the link, the last one in list order ends up selected.
            if (navHostFragment.navController.handleDeepLink(intent) &&
                bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id
            ) {
                bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
            }
        }
        val backStackListener = NavBackStackListener(
            isOnFirstFragment,
            fragmentManager,
            firstFragmentTag,
            bottomNavigationView,
            firstFragmentGraphId,
            selectedNavController
        )
        // Tab changes on back presses are followed through the back stack listener.
        fragmentManager.addOnBackStackChangedListener(backStackListener)
        // Published to onSupportNavigateUp only after all listeners exist.
        backStackLiveData = selectedNavController
        // A null tint list leaves the item icons in their own colours instead of tinting them.
        binding.bottomNavigationBar.itemIconTintList = null
    }

    /**
     * Navigation setup reads the binding, so the binding must exist first; with saved state, setup
     * is deferred to onRestoreInstanceState, which runs after the fragment manager has restored
     * its fragments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_home, null, false)
        // Look up the views of activity_home; the id of the first missing one is reported
        var missingId = R.id.appbar
        // Each lookup leaves the run block with null at the first missing view, and missingId,
        // updated just before each lookup, names that view in the thrown exception. Example: if
        // btnStop is absent, missingId is R.id.btnStop when the block returns null.
        binding = run findViews@{
            val appbar = ViewBindings.findChildViewById<View>(rootView, R.id.appbar)
                ?: return@findViews null
            // appBarLayout is searched inside appbar rather than the root, and its absence throws
            // at once instead of going through missingId.
            if (ViewBindings.findChildViewById<AppBarLayout>(appbar, R.id.appBarLayout) == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + appbar.resources.getResourceName(R.id.appBarLayout)
                )
            }
            missingId = R.id.bottomAppBar
            // bottomAppBar, fragmentContainerView, navParent and progressBarPercent are only
            // checked for presence and are not passed to ActivityHomeBinding.
            ViewBindings.findChildViewById<BottomAppBar>(rootView, R.id.bottomAppBar)
                ?: return@findViews null
            missingId = R.id.bottomNavigationBar
            val bottomNavigationBar =
                ViewBindings.findChildViewById<BottomNavigationView>(rootView, R.id.bottomNavigationBar)
                    ?: return@findViews null
            missingId = R.id.btnRecord
            val btnRecord = ViewBindings.findChildViewById<FloatingActionButton>(rootView, R.id.btnRecord)
                ?: return@findViews null
            missingId = R.id.btnStop
            val btnStop = ViewBindings.findChildViewById<FloatingActionButton>(rootView, R.id.btnStop)
                ?: return@findViews null
            missingId = R.id.constraintBannerAd
            val constraintBannerAd =
                ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.constraintBannerAd)
                    ?: return@findViews null
            missingId = R.id.fragmentContainerView
            ViewBindings.findChildViewById<FragmentContainerView>(rootView, R.id.fragmentContainerView)
                ?: return@findViews null
            missingId = R.id.layoutProgress
            val layoutProgress = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.layoutProgress)
                ?: return@findViews null
            missingId = R.id.navParent
            ViewBindings.findChildViewById<CoordinatorLayout>(rootView, R.id.navParent)
                ?: return@findViews null
            missingId = R.id.progressBarPercent
            ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progressBarPercent)
                ?: return@findViews null
            missingId = R.id.tvTimer
            val tvTimer = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvTimer)
                ?: return@findViews null
            // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
            ActivityHomeBinding(
                rootView as ConstraintLayout,
                bottomNavigationBar,
                btnRecord,
                btnStop,
                constraintBannerAd,
                layoutProgress,
                tvTimer
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        setContentView(rootView)
        // handle file paths
        OutputPaths.externalFilesPath = getExternalFilesDir(null)!!.path
        OutputPaths.filesPath = filesDir.path
        // Called only after both paths have been assigned.
        OutputPaths.update()
        if (savedInstanceState == null) {
            setupBottomNavigation()
        }
        binding.btnRecord.setOnClickListener(
            ControlClickListener(
                3,
                this@HomeActivity
            )
        )
        binding.btnStop.setOnClickListener(OptionClickListener(3, this@HomeActivity))
        // Observing with this activity as lifecycle owner stops delivery to HomeActivityAction
        // once the activity is destroyed.
        viewModel.status.observe(
            this,
            LiveDataObserver(1, HomeActivityAction(this@HomeActivity))
        )
        startService(Intent(this, ScreenRecordService::class.java))
        val text = intent.getStringExtra("data")
        // A null or empty extra skips navigation; any other unknown value reaches
        // navigateToDestination but only clears viewModel.text.
        if (text != null && text != "") {
            navigateToDestination(text)
        }

    }

    /**
     * Two independent when blocks handle the event: the first copies a tab word into
     * viewModel.text and publishes it, and the second drives the record controls. An action
     * matches at most one of them.
     */
    @Subscribe
    fun onEvent(event: ListUpdateEvent) {
        Log.i(FileUtils.tag(this) + " EventBus", event.toString())
        when (event.action) {
            "home" -> {
                viewModel.text = "home"
                viewModel.publishText()
            }

            "edit" -> {
                viewModel.text = "edit"
                viewModel.publishText()
            }

            "setting" -> {
                viewModel.text = "setting"
                viewModel.publishText()
            }
        }
        when (event.action) {
            "update_timer" -> {
                // event.data is cast without a check; any non-String payload throws
                // ClassCastException.
                val timeStr = event.data as String
                showStopControls()
                binding.tvTimer.text = timeStr
            }

            "show_stop_button" -> {
                showStopControls()
            }

            "show_record_button" -> {
                ViewUtils.hide(binding.btnStop)
                ViewUtils.hide(binding.tvTimer)
                binding.btnRecord.visibility = View.VISIBLE
                // Resets the hidden timer text to the formatted zero duration.
                binding.tvTimer.text = TimeFormatter
                    .format(0L)
            }
        }
    }

    /**
     * publishText runs on every resume. A banner is requested only when its container is GONE and
     * a network is active.
     */
    override fun onResume() {
        super.onResume()
        Log.d(FileUtils.tag(this), "resume")
        viewModel.publishText()
        if (binding.constraintBannerAd.visibility == View.GONE) {
            val container = binding.constraintBannerAd
            val connectivityManager = getSystemService("connectivity") as ConnectivityManager
            if (connectivityManager.activeNetwork != null) {
                container.visibility = View.GONE
                val adView = AdView(this)
                val context = loaderConfig.context
                val displayMetrics = context.resources.displayMetrics
                // Banner width in dp
                val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
                // Example: 1080 px at density 2.625 gives 411 dp after truncation, and that width
                // sizes the anchored adaptive banner.
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth))
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                // adView is not added to any layout here; the container and the view are handed to
                // AdContainerListener together.
                adView.setAdListener(AdContainerListener(container, adView))
                adView.loadAd(adLoader)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(FileUtils.tag(this), "destroy")
        // Pairs with the registration made in onStart.
        EventBus.getDefault().unregister(this)
    }

    fun hideProgress() {
        ViewUtils.hide(binding.layoutProgress)
    }

    fun showStopControls() {
        ViewUtils.hide(binding.btnRecord)
        ViewUtils.show(binding.btnStop)
        ViewUtils.show(binding.tvTimer)
    }

    /**
     * onCreate skips navigation setup when state was saved, so setup runs here instead. Without
     * saved state, this callback is not invoked.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    /**
     * Both overrides hide the held activity's progress layout, so the overlay is removed whichever
     * of the two is called.
     */
    class AdCallback(private val activity: HomeActivity) :
        android.support.v4.media.a_2() {
        override fun p() {
            activity.hideProgress()
        }

        override fun r(error: l8.a_2) {
            activity.hideProgress()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, while unregistering only happens in
        // onDestroy. The check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }


}
