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
import androidx.activity.g_2
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.t0_2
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
import com.google.android.gms.internal.ads.lm1
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import common.ViewUtils
import databinding.ActivityHomeBinding
import app.dialog2.ControlClickListener
import app.dialog2.OptionClickListener
import events.ListUpdateEvent
import g1.i_2
import g1.n_2
import g1.q_2
import g1.r_2
import utils.FileUtils
import app.home.BottomNavigationHandler
import home.StatusChangeHandler
import app.home.StatusViewModel
import kotlin.jvm.internal.Ref
import app.nav.bottom.NavBackStackListener
import app.nav.bottom.NavHostFragments
import navigation.NavItemReselectedListener
import app.nav.bottom.NavItemSelectedListener
import app.edit.LiveDataObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import tasks.ActivityRunnable
import app.util.OutputPaths
import app.util.TimeFormatter

/**
 * Hosts four bottom-navigation tabs, each with its own navigation graph. Shows record and stop
 * controls driven by EventBus events, and loads a banner when a network is active.
 */
class HomeActivity : BaseActivity() {
    /**
     * Assigned only at the end of setupBottomNavigation. While it is null, onSupportNavigateUp
     * returns false.
     */
    private var backStackLiveData: t_2<i_2>? = null
    private val viewModel: StatusViewModel by viewModels()
    override fun onSupportNavigateUp(): Boolean {
        val navController =
            backStackLiveData?.value ?: return false
        // When navController.g() is 1, up starts a new activity through n_2 and finishes this one.
        // Otherwise the current destination is popped.
        if (navController.g() == 1) {
            val activity = navController.b
            val extras = activity?.intent?.extras
            // Without deep-link ids in the launch intent, the up target is found by climbing
            // parent graphs.
            if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
                // Navigate up from a deep link
                var navGraph: q_2 = navController.f()!!
                do {
                    val currentId = navGraph.E
                    val parent = navGraph.y ?: return false
                    navGraph = parent
                } while (parent.I == currentId)
                val args = Bundle()
                // The original intent and any matched deep-link arguments are forwarded only when
                // the activity was launched with a data URI.
                if (activity != null && activity.intent != null && activity.intent.data != null) {
                    args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.intent)
                    val graph = navController.c_4!!
                    val match = graph.n(
                        lm1(
                            activity.intent!!
                        )
                    )
                    if (match != null) {
                        args.putAll(match.x.h(match.y))
                    }
                }
                val builder = n_2(
                    navController
                )
                // Clears d so the new intent targets only navGraph.E, with no arguments.
                builder.d.clear()
                builder.d.add(n_2.a_2(navGraph.E, null))
                if (builder.c != null) {
                    builder.c()
                }
                builder.b.putExtra("android-support-nav:controller:deepLinkExtras", args)
                builder.a().g()
                activity?.finish()
            } else {
                // Navigate up from a currently active deep link flow
                if (!navController.f) {
                    return false
                }
                val intent =
                    activity!!.intent
                val extras1 =
                    intent.extras!!
                val deepLinkIds =
                    extras1.getIntArray("android-support-nav:controller:deepLinkIds")!!.toMutableList()
                val deepLinkArgs =
                    extras1
                        .getParcelableArrayList<Bundle>(
                            "android-support-nav:controller:deepLinkArgs"
                        )
                // The last id is the current destination, and the ids before it are its ancestors.
                // For example, [A, B, C] gives C and leaves [A, B]. deepLinkArgs is trimmed in
                // step so the same index still pairs an id with its arguments.
                var deepLinkDestination = deepLinkIds.removeLast()
                deepLinkArgs?.removeLast()
                // Nothing is left to go up to.
                if (deepLinkIds.isEmpty()) {
                    return false
                }
                val destination =
                    i_2.d(
                        navController.h(),
                        deepLinkDestination
                    )
                if (destination is r_2) {
                    deepLinkDestination = r_2.a_2.a(destination).E
                }
                // Proceeds only when the deep link ends at the current destination. Otherwise the
                // stored ids do not describe the current stack.
                if (deepLinkDestination != navController.f()?.E) {
                    return false
                }
                val builder =
                    n_2(navController)
                val bundle =
                    bundleOf("android-support-nav:controller:deepLinkIntent" to intent)
                val edb = extras1.getBundle(
                    "android-support-nav:controller:deepLinkExtras"
                )
                if (edb != null) {
                    // Added after the intent, so a deepLinkIntent key inside the old extras
                    // replaces it.
                    bundle.putAll(edb)
                }
                builder.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle)
                // Requires deepLinkArgs, when present, to have at least as many entries as
                // deepLinkIds.
                deepLinkIds.forEachIndexed { index, destId ->
                    val arguments =
                        deepLinkArgs?.get(index)
                    builder.d.add(n_2.a_2(destId, arguments))
                    if (builder.c != null) {
                        builder.c()
                    }
                }
                builder.a().g()
                activity.finish()
            }
            return true
        } else {
            if (navController.g.isEmpty()) {
                return false
            }
            val currentDestination = navController.f()!!
            // && short-circuits, so navController.b() runs only when m returns true.
            return navController.m(
                currentDestination.E,
                true,
                false
            ) && navController.b()
        }
    }

    /**
     * Unknown strings change no tab. "edit" and "setting" are posted to the main looper, so they
     * run after this call returns.
     */
    fun navigateToDestination(destText: String) {
        when (destText) {
            "home" -> {
                binding.bottomNavigationBar.selectedItemId =
                    R.id.navigation_home
            }

            "edit" -> {
                Handler(Looper.getMainLooper()).post(g_2(3, this@HomeActivity))
            }

            "setting" -> {
                Handler(Looper.getMainLooper()).post(ActivityRunnable(3, this@HomeActivity))
            }
        }
        // Cleared for every value, including unrecognised ones.
        viewModel.text = ""
    }

    private lateinit var binding: ActivityHomeBinding
    /**
     * Runs once per creation: from onCreate on a fresh start, and from onRestoreInstanceState
     * after a restore. The list order fixes the "bottomNavigation#index" tags, so reordering
     * changes which existing host fragment each graph gets.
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
        // Keyed by each graph's E. Lookups by selectedItemId require the menu item ids to equal
        // those graph ids.
        val graphIdToTagMap = SparseArray<String>()
        val selectedNavController = t_2<i_2>()
        // The Ref cells are shared with the listeners below, so later writes by either side are
        // seen by the other.
        val firstFragmentGraphId = Ref.IntRef()
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#$index"
            val navHostFragment =
                NavHostFragments.obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId)
            val graphId = navHostFragment.B0().h().E
            if (index == 0) {
                firstFragmentGraphId.element = graphId
            }
            graphIdToTagMap.put(graphId, fragmentTag)
            // Only the host of the selected item is set into selectedNavController. Every other
            // host goes through transaction.j.
            if (bottomNavigationView.selectedItemId == graphId) {
                selectedNavController.i(navHostFragment.B0())
                val isPrimaryNavFragment = index == 0
                val transaction = androidx.fragment.app.a_2(fragmentManager)
                // Attach the host fragment of the selected tab
                transaction.b(t0_2.a_2(7, navHostFragment))
                // Only the first tab's host is passed to transaction.n.
                if (isPrimaryNavFragment) {
                    transaction.n(navHostFragment)
                }
                transaction.i()
            } else {
                val transaction = androidx.fragment.app.a_2(fragmentManager)
                transaction.j(navHostFragment)
                transaction.i()
            }
        }
        val selectedItemTag = Ref.ObjectRef<String>()
        // Null when the selected item id matches no graph.
        selectedItemTag.element = graphIdToTagMap.get(bottomNavigationView.selectedItemId)
        val firstFragmentTag = graphIdToTagMap.get(firstFragmentGraphId.element)
        val isOnFirstFragment = Ref.BooleanRef()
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
            NavItemReselectedListener(graphIdToTagMap, fragmentManager)
        )
        // Switch to the tab that handles the deep link of the intent
        navGraphIds.forEachIndexed { index, navGraphId ->
            val navHostFragment =
                NavHostFragments.obtainNavHostFragment(fragmentManager, "bottomNavigation#$index", navGraphId)
            if (navHostFragment.B0().j(intent) &&
                bottomNavigationView.selectedItemId != navHostFragment.B0().h().E
            ) {
                bottomNavigationView.selectedItemId = navHostFragment.B0().h().E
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
        // The listener list on fragmentManager is created lazily.
        if (fragmentManager.m == null) {
            fragmentManager.m = ArrayList()
        }
        fragmentManager.m.add(backStackListener)
        backStackLiveData = selectedNavController
        // A null tint list shows the menu icons in their own colours.
        binding.bottomNavigationBar.itemIconTintList = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_home, null, false)
        // Look up the views of activity_home; the id of the first missing one is reported
        var missingId = R.id.appbar
        // Returns null at the first missing view. missingId is set before each lookup so the
        // exception names that view. A missing appBarLayout inside appbar throws at once with its
        // own name.
        binding = run findViews@{
            val appbar = ViewBindings.findChildViewById<View>(rootView, R.id.appbar)
                ?: return@findViews null
            if (ViewBindings.findChildViewById<AppBarLayout>(appbar, R.id.appBarLayout) == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + appbar.resources.getResourceName(R.id.appBarLayout)
                )
            }
            // bottomAppBar, fragmentContainerView, navParent and progressBarPercent are only
            // checked for presence. They are not kept in the binding.
            missingId = R.id.bottomAppBar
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
        OutputPaths.update()
        // After a restore, the tabs are set up in onRestoreInstanceState instead.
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
        viewModel.status.observe(
            this,
            LiveDataObserver(0, StatusChangeHandler(this@HomeActivity))
        )
        startService(Intent(this, ScreenRecordService::class.java))
        // The "data" extra picks a starting tab. Null and empty values are ignored.
        val text = intent.getStringExtra("data")
        if (text != null && text != "") {
            navigateToDestination(text)
        }

    }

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
                // Requires event.data to be a String for this action, or the cast throws.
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
                // Resets the timer text to the formatted value of 0.
                binding.tvTimer.text = TimeFormatter
                    .format(0L)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(FileUtils.tag(this), "resume")
        viewModel.publishText()
        // A banner is requested only while the container is GONE. It is kept GONE during loading
        // and handed to AdContainerListener.
        if (binding.constraintBannerAd.visibility == View.GONE) {
            val container = binding.constraintBannerAd
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            val connectivityManager = getSystemService("connectivity") as ConnectivityManager
            if (connectivityManager.activeNetwork != null) {
                container.visibility = View.GONE
                val adView = AdView(this)
                val context = adMobHelper.context
                val displayMetrics = context.resources.displayMetrics
                // Banner width in dp
                val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth))
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                adView.setAdListener(AdContainerListener(container, adView))
                adView.loadAd(adRequest)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(FileUtils.tag(this), "destroy")
        // Registration is removed only here. Events still arrive while the activity is stopped.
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

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    /**
     * Both callbacks hide the progress layout, so it goes away whether loading succeeds or fails.
     */
    class AdCallback(private val activity: HomeActivity) :
        android.support.v4.media.a_2() {
        override fun p() {
            activity.hideProgress()
        }

        override fun r(error: LoadAdError) {
            activity.hideProgress()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after every stop with no matching unregister, so registering twice is
        // avoided by this check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }


}
