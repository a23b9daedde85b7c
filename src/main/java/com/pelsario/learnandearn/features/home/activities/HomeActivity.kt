/*
 * HomeActivity is the main screen, hosting a bottom navigation bar that swaps home, account,
 * portfolio and points-marketplace fragments through BaseActivity's showFragment, plus a compose
 * view for the account-strength snackbar. onCreate wires window insets, the bar listener and the
 * view-model observers. Only on a first creation does it initialize the view model, show
 * HomeFragment and handle the launching intent. Intents carry either a tag extra or a URI extra,
 * written by the companion start helpers; a tag wins over a URI, and both win over the pending URI
 * kept on LearnAndEarnApplication, which onResume also drains. An analytics broadcast receiver is
 * registered in onCreate and unregistered in onDestroy, so those two calls must stay paired.
 */
package com.pelsario.learnandearn.features.home.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider

import app.account.fragments2.AccountFragment2
import account.AccountRootFragment
import app.session.AnalyticsLogger
import common.AnalyticsEventReceiver
import screen.ScreenInsets
import compose.Composables
import app.analytics2.FeatureFlags
import app.ui.binding2.HomeBinding
import app.ui.components.DepositType
import homeevents.NavigationEvent
import extensions.findQueryParameter
import extensions.updateSpacing
import app.fragments3.HomeFragment
import app.rewards.PointsMarketplaceFragment
import app.portfolio.ui.PortfolioFragment
import app.ralvivia.optin.RalviViaOptInFragment
import screens.HasWindowStyle
import app.ui.snackbar.AccountStrengthSnackbar
import app.ui.snackbar.ContentModel
import app.support.AppLog
import app.support.dpToPx
import app.support.setVisible

import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.course.activities.CourseActivity
import com.pelsario.learnandearn.features.home.viewmodels.HomeActivityViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.userleap.SurveyState
import com.userleap.UserLeap

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

/**
 * Implementing the listener lets setupBottomNavigation and selectTab pass this activity straight
 * to the bar, so every tap ends in onNavigationItemSelected.
 */
class HomeActivity : BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * The factory is read only on first access, so the view model can be used only after the
     * lateinit viewModelFactory has been injected.
     */
    private val viewModel: HomeActivityViewModel by viewModels { viewModelFactory }
    /**
     * Inflated on first access, which setContentView in onCreate triggers; NONE skips locking.
     */
    private val binding: HomeBinding by lazy(LazyThreadSafetyMode.NONE) { HomeBinding.inflate(layoutInflater) }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onBackPressed() {
        when {
            // With a single back-stack entry left, or on the account root, the task is finished
            // and removed instead of popping to an empty container; this branch is tested before
            // the opt-in case.
            supportFragmentManager.backStackEntryCount == 1 || getCurrentFragment() is AccountRootFragment -> finishAndRemoveTask()
            // The opt-in fragment decides for itself what back does.
            getCurrentFragment() is RalviViaOptInFragment -> (getCurrentFragment() as RalviViaOptInFragment).handleBackPressed()
            else -> super.onBackPressed()
        }
    }

    @SuppressLint("ClickableViewAccessibility", "MissingSuperCall", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A default status-bar style applies until updateFragmentState applies the top fragment's
        // style.
        applyStatusBarStyle(false)
        setContentView(binding.root)

        setupBottomNavigation()
        observeViewModel()

        // On recreation the fragment manager restores the fragments, so skipping this avoids
        // stacking a second HomeFragment and replaying the same intent.
        if (savedInstanceState == null) {
            viewModel.initialize()
            showFragment(HomeFragment.newInstance())
            handleIntent(intent)
        }

        AppLog.log("BaseActivity", "onCreate")

        // Every back-stack change reapplies the status-bar style of the fragment now on top.
        supportFragmentManager.addOnBackStackChangedListener { updateFragmentState() }

        val intentFilter = IntentFilter().apply {
            addAction("send_analytic_event")
            addAction("send_error")
        }
        // The receiver is the shared companion instance, so each activity registers the same
        // object.
        registerReceiver(analyticsReceiver, intentFilter)
    }

    override fun onDestroy() {
        unregisterReceiver(analyticsReceiver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }


    override fun onResume() {
        super.onResume()
        // Draining on every resume handles a link stored while this activity sat in the
        // background.
        consumePendingUri();
    }

    private fun handleIntent(intent: Intent?) {
        // These keys match the extras written by startWithTag and startWithUri.
        val tag = intent?.extras?.getString("extra_deep_link_tag", null)
        val uri = intent?.extras?.getParcelable<Uri>("INTENT_EXTRA_URI")

        AppLog.log("BaseActivity", "tag: $tag")
        AppLog.log("BaseActivity", "uri: $uri")

        // Only one branch runs; an intent with both tag "account" and a URI shows the account
        // screen and ignores the URI.
        when {
            tag != null -> navigateToTag(tag)
            uri != null -> handleDeepLink(uri)
            LearnAndEarnApplication.pendingDeepLinkUri != null -> consumePendingUri()
        }
    }

    /**
     * Tags here are lowercase names; an unknown or null tag does nothing.
     */
    private fun navigateToTag(tag: String?) {
        when (tag) {
            "rewards" -> openEarnMore()
            "account" -> showFragment(AccountFragment2.newInstance())
            "home" -> showFragment(HomeFragment.newInstance())
            "portfolio" -> showFragment(PortfolioFragment.newInstance())
        }
    }

    // Named apart from BaseActivity.handleDeepLink(Uri?), which has the same JVM signature.
    @JvmName("handleHomeDeepLink")
    fun handleDeepLink(uri: Uri) {
        // A link carrying an attribution code only records it; with attribution-code and
        // nav=portfolio, the portfolio is not opened.
        val attributionCode = uri.findQueryParameter("attribution-code")
        if (attributionCode != null) {
            viewModel.setAttributionCode(attributionCode)
            return
        }

        // A link with neither parameter is ignored.
        val nav = uri.findQueryParameter("nav") ?: return
        when (nav) {
            "course_detail" -> {
                val courseId = uri.findQueryParameter("course_id")
                // A course_detail link without course_id does nothing.
                if (courseId != null) {
                    CourseActivity.start(this, courseId, null)
                }
            }

            else -> navigateToTag(nav)
        }
    }

    /**
     * The pending URI is read once, handled, then cleared even when it was already null.
     */
    fun consumePendingUri() {

        LearnAndEarnApplication.pendingDeepLinkUri?.let { uri ->

            handleDeepLink(uri)
        }

        // Clearing it stops the same link from being replayed on the next onResume.
        LearnAndEarnApplication.pendingDeepLinkUri = null
    }

    fun markTapSource() {
        viewModel.setDepositType(DepositType.Tap)
    }

    private fun setupBottomNavigation() {
        // Stores the system-bar insets in ScreenInsets for other screens, pads the bar by the
        // navigation-bar height and places the snackbar 16f.dpToPx(resources) below the status
        // bar; returning the insets leaves them for child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            // Keep the current window insets available to the rest of the app
            ScreenInsets.left = insets.getInsets(WindowInsetsCompat.Type.systemBars()).left
            ScreenInsets.bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            ScreenInsets.right = insets.getInsets(WindowInsetsCompat.Type.systemBars()).right
            ScreenInsets.navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.bottomNavigation.updateSpacing(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            binding.composeViewAccountStrength.updateSpacing(
                top =
                    insets.getInsets(WindowInsetsCompat.Type.statusBars()).top + 16f.dpToPx(resources)
            )
            return@setOnApplyWindowInsetsListener insets
        }
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
        // With the flag off the marketplace item is gone, and selectTab with
        // "PointsMarketplaceFragment" then matches no item.
        if (!(FeatureFlags.isPointsMarketplaceEnabled())) {
            binding.bottomNavigation.menu.removeItem(R.id.menu_points_marketplace)
        }
    }

    /**
     * Takes fragment class-name tags, unlike the lowercase tags of navigateToTag; an unknown tag
     * leaves every menu item unchecked after the reset.
     */
    fun selectTab(tag: String) {
        binding.bottomNavigation.setOnNavigationItemReselectedListener(null)
        binding.bottomNavigation.resetMenuItemStates()
        when (tag) {
            "HomeFragment" -> binding.bottomNavigation.selectedItemId =
                R.id.menu_home
            "AccountFragment" -> binding.bottomNavigation.selectedItemId =
                R.id.menu_account
            "PointsMarketplaceFragment" -> binding.bottomNavigation.selectedItemId =
                R.id.menu_points_marketplace
            "PortfolioFragment" -> binding.bottomNavigation.selectedItemId =
                R.id.menu_portfolio
        }
        // Reattaches this activity as the selection listener once the new item is set.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
    }

    fun popBackStack() {
        supportFragmentManager.popBackStack()
    }

    fun getRootLayout(): CoordinatorLayout {
        return binding.root
    }

    fun bindContent(contentModel: ContentModel) {
        // Sets the deposit type from isAuto before the snackbar is composed; a tap on its action
        // later overwrites it with Tap.
        viewModel.setDepositType(if (contentModel.isAuto) DepositType.Auto else DepositType.None)
        viewModel.setContentKey(contentModel.key)
        binding.composeViewAccountStrength.setContent {
            AccountStrengthSnackbar(
                contentModel,
                viewModel.snackbarState,
                {
                    // The current fragment's tag tells the analytics event where the snackbar
                    // appeared.
                    val fragment = getCurrentFragment()
                    AnalyticsLogger.logEvent(
                        "button_tap.progress_nextstep",
                        mapOf("snackbar_appeared_in" to (fragment?.tag).toString())
                    )
                    viewModel.setDepositType(DepositType.Tap)
                    // The back press goes through this activity's own onBackPressed rules before
                    // the account screen is shown.
                    onBackPressed()
                    showFragment(AccountFragment2.newInstance())
                },
                {
                    // Dismissing swaps in an empty composable rather than hiding the view.
                    binding.composeViewAccountStrength.setContent(Composables.empty)
                }
            )
        }
    }

    fun openEarnMore() {
        // Logs before the view model acts, so the tap is logged whatever happens next.
        AnalyticsLogger.logEvent("button_tap.earn_more_nav")
        viewModel.onEarnMoreClicked()
    }

    fun setBottomNavVisible(value: Boolean) {
        // Showing cancels any running animation and slides the bar back to translationY 0 over 200
        // ms; hiding only toggles visibility.
        if (value) {
            binding.bottomNavigation.animation?.cancel()
            binding.bottomNavigation.animate().translationY(0f).setDuration(200)
        }

        binding.bottomNavigation.setVisible(value)
    }

    /** The home screen's theme has no action bar; a screen that asks for one gets the activity's, if any. */
    fun setAppBarVisible(value: Boolean) {
        if (value) supportActionBar?.show() else supportActionBar?.hide()
    }

    fun setTopBarVisible(value: Boolean) = setAppBarVisible(value)

    fun setRewardsMenuVisible(value: Boolean) {
        // Driven by ralviViaState in observeViewModel.
        binding.bottomNavigation.menu.setGroupVisible(R.id.menu_group_rewards_portal, value)
    }

    fun trackSurvey(key: String) {
        // The survey is shown only in the READY state; every other state is ignored.
        UserLeap.track(key) { surveyState ->
            when (surveyState) {
                SurveyState.READY -> UserLeap.presentSurvey(this)
                else -> {}
            }
        }
    }

    fun setAccountBadge(show: Boolean) {
        // The badge is created on first use; each call sets its visibility and reapplies the red
        // background.
        binding.bottomNavigation.getOrCreateBadge(R.id.menu_account)?.apply {
            setVisible(show)
            setBackgroundColor(ContextCompat.getColor(this@HomeActivity, R.color.alert_red))
        }
    }

    fun setMarketplaceBadge(show: Boolean) {
        binding.bottomNavigation.getOrCreateBadge(R.id.menu_points_marketplace)?.apply {
            setVisible(show)
            setBackgroundColor(ContextCompat.getColor(this@HomeActivity, R.color.alert_red))
        }
    }

    private fun observeViewModel() {
        viewModel.ralviViaState.observe(this) { state ->
            if (state != null) {
                this.setRewardsMenuVisible(state.isVisible)
                // LiveData gives its last value to new observers, so resetting to null keeps a
                // handled state from being applied again.
                viewModel.ralviViaState.setValue(null)
            }
        }

        viewModel.navigationEvent.observe(this) { event ->
            if (event != null) {
                // Events other than Home are cleared without action.
                if (event == NavigationEvent.Home) {
                    showFragment(HomeFragment.newInstance())
                }
                viewModel.navigationEvent.setValue(null)
            }
        }
    }

    private fun updateFragmentState() {
        getCurrentFragment()?.let {
            // Fragments without HasWindowStyle keep the previous status-bar style.
            if (it is HasWindowStyle) {
                applyStatusBarStyle(it.usesWindowStyle())
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.menu_home -> {
                showFragment(HomeFragment.newInstance())
            }
            R.id.menu_account -> {
                showFragment(AccountFragment2.newInstance())
            }
            R.id.menu_portfolio -> {
                showFragment(PortfolioFragment.newInstance())
            }
            R.id.menu_rewards_portal -> {
                openEarnMore()
            }
            R.id.menu_points_marketplace -> {
                showFragment(PointsMarketplaceFragment.newInstance())
            }
        }
        // Returning true for every item marks the tapped item as selected, including the rewards
        // portal, which opens earn-more rather than a fragment.
        return true
    }

    // Unchecks every item, lifting the exclusive-check restriction while doing so
    @SuppressLint("RestrictedApi")
    fun BottomNavigationView.resetMenuItemStates() {
        val menu = this.menu
        (0 until menu.size()).forEach { index ->
            (menu.getItem(index) as? MenuItemImpl)?.apply {
                setExclusiveCheckable(false)
                setChecked(false)
                // Turning exclusivity back on keeps single selection for later taps.
                setExclusiveCheckable(true)
            }
        }
    }

    companion object {
        /**
         * One receiver for the whole process, shared by every HomeActivity instance.
         */
        private val analyticsReceiver = AnalyticsEventReceiver()

        fun start(context: Context) {
            context.startActivity(Intent(context, HomeActivity::class.java))
        }

        /** With a link, as startWithUri; without one, as start. */
        fun start(context: Context, uri: Uri?) = uri?.let { startWithUri(context, it) } ?: start(context)

        fun startWithUri(context: Context, uri: Uri) {
            context.startActivity(Intent(context, HomeActivity::class.java).apply {
                // CLEAR_TOP drops activities above an existing HomeActivity in the task.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("INTENT_EXTRA_URI", uri)
            })
            (context as? Activity)?.overridePendingTransition(
                R.anim.fade_in,
                R.anim.fade_out
            )
        }

        fun startWithTag(context: Context, tag: String) {
            // Unlike startWithUri, this helper starts the activity without the fade transition.
            context.startActivity(Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("extra_deep_link_tag", tag)
            })
        }
    }
}
