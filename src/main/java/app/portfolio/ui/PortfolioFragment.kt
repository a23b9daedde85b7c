/*
 * Shows the user's portfolio: a list fed by a view model, a toolbar tinted to match the content, a
 * swipe-dismissible invite card and pull-to-refresh. Two LiveData streams drive it.
 * portfolioContent redraws the screen, while events carries one-shot commands that onEventChanged
 * turns into navigation, dialogs, a deposit launch or refresh-state changes, and then clears. Taps
 * and refresh gestures feed back into the view model, either by calling it or by posting an event,
 * so navigation goes through one handler. The small objects at the end map portfolio actions to
 * screens built elsewhere.
 */
package app.portfolio.ui

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentPortfolioBinding
import com.pelsario.learnandearn.features.account.deposit.activities.DepositActivity
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.portfolio.viewmodels.PortfolioFragmentViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.android.material.behavior.SwipeDismissBehavior
import javax.inject.Inject
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.navigation.Screen
import app.session.AnalyticsEvents
import app.analytics2.FeatureFlags
import app.models.LoadState
import app.models.PortfolioContentModel
import app.support.AppLog
import app.support.InviteLinkGenerator
import app.support.configureSwipeRefresh
import app.support.setVisible
import support.toPixelSize
import app.support.applyTopInsetMargin
import app.ui.theme.openLink

class PortfolioFragment : BaseFragment(R.layout.fragment_portfolio), Screen {
    private val binding by viewBinding(FragmentPortfolioBinding::bind)
    /**
     * Lazy because the pixel conversion needs resources, which are reachable only once the
     * fragment is attached; it is first read inside the insets listener.
     */
    private val tourMarginPx by lazy { 8f.toPixelSize(resources) }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment and built by the injected factory, so the factory must be set before
     * the first access.
     */
    private val viewModel by viewModels<PortfolioFragmentViewModel> { viewModelFactory }

    private fun observeViewModel() {
        setBackground(viewModel.disposables)
        viewModel.portfolioContent.observe(viewLifecycleOwner) { content ->
            renderState(content)
        }
        viewModel.events.observe(viewLifecycleOwner) { event -> onEventChanged(event) }
    }

    /**
     * The null check also absorbs the null written back at the end, because the observer receives
     * that value like any other.
     */
    private fun onEventChanged(event: LoadState?) {
        event ?: return
        when (event) {
            is LoadState.ShowItem ->
                (activity as BaseActivity).showFragment(PortfolioItemFragment.create(event.item))
            LoadState.Toggled ->
                (activity as BaseActivity).showFragment(PortfolioTourFragment.create())
            LoadState.Detail ->
                (activity as BaseActivity).showFragment(PortfolioInfoFragment.create())
            LoadState.ShowOverview ->
                (activity as BaseActivity).showFragment(PortfolioOverviewFragment.create())
            // The deposit screen reports back through resultLauncher, which reloads the portfolio
            // on success.
            LoadState.Deposit -> DepositActivity.start(activity, resultLauncher)
            is LoadState.ShowSheet -> PortfolioSheetDialog.show(childFragmentManager, event.data)
            is LoadState.ShareInvite -> InviteLinkGenerator.generate(
                event.linkData,
                { link -> activity?.openLink(link) },
                { exception -> viewModel.disposables.value = exception }
            )
            is LoadState.Loading -> binding.srlLoader.isRefreshing = event.isLoading
            is LoadState.RefreshLock -> {
                // Locking also stops a spinner that is already showing, since raising the trigger
                // distance alone would leave it running.
                if (event.locked) {
                    binding.srlLoader.isRefreshing = false
                    // A distance no drag can reach turns pull-to-refresh off
                    binding.srlLoader.setDistanceToTriggerSync(99999)
                } else {
                    // Unlocking restores a trigger distance of 28 converted to pixels.
                    binding.srlLoader.setDistanceToTriggerSync(28f.toPixelSize(resources))
                }
            }
            else -> Unit
        }
        // Clearing the value keeps LiveData from replaying the same event, such as reopening a
        // screen, when an observer attaches again after the view is recreated.
        viewModel.events.value = null
    }

    /**
     * Null content is ignored, so the previous list and toolbar colour stay on screen.
     */
    private fun renderState(content: PortfolioContentModel?) {
        content ?: return
        binding.recyclerView.setItems(content.list)
        binding.appBar.background =
            ColorDrawable(ContextCompat.getColor(binding.root.context, content.toolbarTheme.colorRes))
        setupInviteCard(content.isHouseAccount, content.parentInviteUrl)
    }

    private fun setupInviteCard(isHouseAccount: Boolean, parentInviteUrl: String?) {
        // The card shows only when both conditions hold. A house account with a null URL is
        // hidden, and so is a non-house account that has a URL.
        binding.clHouseAccountInvite.setVisible(isHouseAccount && parentInviteUrl != null)
        binding.clHouseAccountInvite.setOnClickListener {
            // The click is still guarded because the listener is set even while the card is
            // hidden.
            parentInviteUrl?.let {
                activity?.openLink(parentInviteUrl)
            }
        }
        // Swiping the card in any direction fades it from 0.2 to 1.0 of its width, and a completed
        // swipe hides it. Drag states are only logged.
        val swipeCallback = SwipeDismissBehavior<View>().apply {
            setEndAlphaSwipeDistance(1.0f)
            setStartAlphaSwipeDistance(0.2f)
            setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY)
            setListener(object : SwipeDismissBehavior.OnDismissListener {
                override fun onDismiss(view: View) {
                    view.setVisible(false)
                }

                override fun onDragStateChanged(state: Int) {
                    AppLog.d("PortfolioFragment", "Drag State: $state")
                }

            })
        }
        // The behavior works only through CoordinatorLayout params, so the card's parent must be a
        // CoordinatorLayout or this cast throws. Assigning the params back makes the layout apply
        // the change.
        val params = (binding.clHouseAccountInvite.layoutParams as CoordinatorLayout.LayoutParams)
        params.behavior = swipeCallback
        binding.clHouseAccountInvite.layoutParams = params
    }

    private fun setupListeners() {
        // Pushes the toolbar below the status bar and lifts the refresh layout above the
        // navigation bar, each with tourMarginPx added. It returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.llToolbarContainer.applyTopInsetMargin(top = statusBarInsets.top + tourMarginPx)
            binding.srlLoader.applyTopInsetMargin(bottom = navBarInsets.bottom + tourMarginPx)
            insets
        }
        // Goes through events rather than navigating directly. It picks the tour screen when the
        // new tutorial flag is on and the info screen otherwise.
        binding.infoAction.setOnClickListener {
            AnalyticsEvents.track("button_tap.portfolio_info_tour")
            viewModel.events.value =
                if (FeatureFlags.isNewPortfolioTutorialEnabled()) LoadState.Toggled
                else LoadState.Detail
        }
        binding.srlLoader.configureSwipeRefresh()
        binding.srlLoader.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    /**
     * Each return to this screen shows the bottom navigation and selects the tab under the same
     * tag that create uses.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setBottomNavVisible(true)
        (activity as HomeActivity).selectTab("PortfolioFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
        // Loading is requested only after the listeners and observers are in place.
        viewModel.loadPortfolio()

        AnalyticsEvents.track("screen_view.portfolio")
        (activity as? HomeActivity)?.trackSurvey("portfolio")
    }

    /**
     * Registered as a property so it exists before the fragment is created, as the Activity Result
     * API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        // A completed deposit changes the portfolio, so reload it
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    init { setHasOptionsMenu(false) }

    companion object {
        /**
         * The tag string here is the one onResume passes to selectTab.
         */
        fun create() = BaseActivity.ScreenConfig(PortfolioFragment(), "PortfolioFragment", true)

        fun newInstance() = create()
    }

}

/**
 * A holding tapped in the portfolio opens that stock's detail screen.
 */
object PortfolioItemFragment {
    fun create(symbol: String): BaseActivity.ScreenConfig = StockDetailFragment.newInstance(symbol)
}

/**
 * The portfolio's info screen: how investing in the app works.
 */
object PortfolioInfoFragment {
    fun create(): BaseActivity.ScreenConfig = HowItWorksFragment.createScreen()
}

/**
 * From the portfolio to the overview of the stocks that can be added.
 */
object PortfolioOverviewFragment {
    fun create(): BaseActivity.ScreenConfig = ExploreStocksFragment.newInstance()
}

/**
 * The sheet that breaks the portfolio down into the core portfolio and the added stocks.
 */
object PortfolioSheetDialog {
    fun show(fragmentManager: FragmentManager, data: AllocatedFundsContentModel) =
        AllocatedFundsDialogFragment.show(fragmentManager, data)
}
