/*
 * Shows a help list from HelpViewModel and reacts to events on its loading stream by opening fixed
 * web pages or the open-source licenses activity. onViewCreated sets up the views, attaches
 * observers and then calls load, so a new fetch starts each time the view is recreated.
 * Pull-to-refresh is switched off, so the spinner only follows Loading events. Each event is
 * handled once and then reset to null, and errors are passed to observeError.
 */
package app.account.fragments2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.app.account.models.HelpContentState
import com.pelsario.learnandearn.app.account.models.HelpEvent
import app.analytics2.AnalyticsTracker
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.navigation.Screen
import app.support.configureSwipeRefresh
import app.support.toPixels
import app.ui.theme.applyMargins
import app.ui.theme.openLink
import com.pelsario.learnandearn.databinding.FragmentHelpBinding
import com.pelsario.learnandearn.features.account.viewmodels.HelpViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

class HelpFragment :
    BaseFragment(R.layout.fragment_help),
    Screen {

    /**
     * Each call to screen() or createScreen() makes a new fragment instance inside the config used
     * by BaseActivity.
     */
    companion object {
        fun screen() = createScreen()
        fun createScreen(): BaseActivity.ScreenConfig {
            return BaseActivity.ScreenConfig(
                screen = HelpFragment(),
                tag = "HelpFragment",
                addToBackStack = true,
                options = BaseActivity.ScreenOptions.DefaultTransition,
                layout = BaseActivity.ScreenLayout.DefaultPolicy
            )
        }
    }

    init {
        setHasOptionsMenu(false)
    }

    /**
     * This has to be set before viewModel is first accessed, since the delegate only reads it at
     * that point; an unset lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<HelpViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentHelpBinding::bind)

    private fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)
        // With the layout disabled and no refresh listener set, users cannot start a refresh here.
        binding.srlLoader.isEnabled = false
        binding.srlLoader.configureSwipeRefresh()
        binding.backButton.setOnClickListener(::onBackClicked)
    }

    // Keeps the header clear of the system bars, plus a 16dp gap.
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets =
            insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // For example, a top inset of 24 plus a converted 16dp of 32.0 gives a top margin of 56,
        // truncated to an integer.
        binding.ctlContainer.applyMargins(top = systemBarsInsets.top + 16f.toPixels(resources).toInt())
        return insets
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun observeViewModel() {
        // updateTitle replaces the recycler view's list with the state's items.
        viewModel.content.observe(viewLifecycleOwner, ::updateTitle)
        viewModel.loading.observe(viewLifecycleOwner, ::handleNavigation)
        viewModel.error.observeError()
    }

    private fun updateTitle(item: HelpContentState?) {
        item ?: return
        binding.recyclerView.submitList(item.items)
    }

    /**
     * Link events pass the current activity, which can be null once detached, together with a
     * fixed address to openLink.
     */
    private fun handleNavigation(event: HelpEvent?) {
        when (event) {
            // Null returns early, so the null written by the reset below comes back here and
            // stops.
            null -> return
            is HelpEvent.Loading -> binding.srlLoader.isRefreshing = event.isLoading
            HelpEvent.OpenServiceDesk -> openLink(
                activity,
                "https://helpdesk.example/servicedesk"
            )

            HelpEvent.OpenPortal -> openLink(
                activity,
                "https://helpdesk.example/servicedesk/customer/portal/2/group/-1"
            )

            HelpEvent.OpenArticleA -> openLink(
                activity,
                "https://helpdesk.example/servicedesk/customer/portal/2/topic/7a83c556-8146-463d-8bfc-3ee24684b691/article/33292337"
            )

            HelpEvent.OpenArticleB -> openLink(
                activity,
                "https://helpdesk.example/servicedesk/customer/portal/2/topic/94325f84-c9ba-4552-a7a6-96c9e04998f9/article/33423361"
            )

            HelpEvent.OpenArticleC -> openLink(
                activity,
                "https://helpdesk.example/servicedesk/customer/portal/2/topic/88d2bfa8-324b-4cff-aa56-049f87c26e99/article/322764827"
            )

            // Fragment.startActivity throws IllegalStateException if the fragment is not attached
            // when the event arrives.
            HelpEvent.OpenLicenses -> startActivity(
                Intent(
                    activity,
                    OssLicensesMenuActivity::class.java
                )
            )
        }
        // Consume the event so it is not handled again.
        viewModel.loading.value = null
    }

    /**
     * When hosted by a HomeActivity, the bottom navigation is forced visible on every start; other
     * hosts are left alone.
     */
    override fun onStart() {
        super.onStart()
        (activity as? HomeActivity)?.setBottomNavVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // This runs on every view creation, including returns from the back stack, so content is
        // requested again each time.
        viewModel.load()
        AnalyticsTracker.ScreenTracker.trackFundingScreen()
    }
}
