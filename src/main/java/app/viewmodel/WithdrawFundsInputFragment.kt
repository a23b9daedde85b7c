/*
 * Drives the last two steps of a withdrawal: an amount form and a confirmation screen, both
 * Compose content inside the shared refreshable layout. The form's view model reports events
 * through navigation. A Content event opens the confirm screen and passes its model as a
 * Parcelable argument. The confirm screen mirrors its view model's loading LiveData into Compose
 * state and the spinner. On a Back result it pops the back stack through the form's entry. In both
 * screens the swipe gesture is turned off, so the spinner only reflects loading.
 */
package app.viewmodel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.navigation.Screen
import app.session.AnalyticsLogger
import app.support.configureSwipeRefresh
import app.support.hideKeyboardFromFragment
import app.viewmodel.factory.WithdrawFundsState
import app.withdraw.WithdrawForm
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentComposableFullScreenRefreshableBinding
import com.pelsario.learnandearn.features.account.withdraw.viewmodels.WithdrawFundsInputViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.viewmodel.factory.WithdrawEffect
import app.withdraw.ConfirmWithdrawal
import app.withdraw.WithdrawConfirmModel
import com.pelsario.learnandearn.features.account.withdraw.viewmodels.WithdrawFundsConfirmViewModel

class WithdrawFundsInputFragment :
    BaseFragment(R.layout.fragment_composable_full_screen_refreshable),
    Screen {

    /**
     * The viewModels delegate reads this lazily on first use in onViewCreated, so it must be
     * assigned before the view is created.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    init {
        setHandlesInsets(false)
    }

    private val viewModel: WithdrawFundsInputViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentComposableFullScreenRefreshableBinding::bind)

    override fun onResume() {
        // Hides the bottom navigation that the withdraw screen shows. This requires the host to be
        // HomeActivity.
        super.onResume()
        (requireActivity() as HomeActivity).setBottomNavVisible(false)
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            // loading, availableToWithdraw, amount and errorMessage are passed straight from the
            // view model, so the form reads them from there. onWithdraw hides the keyboard and
            // logs the tap before asking the view model to proceed.
            WithdrawForm(
                onClose = { requireActivity().onBackPressed() },
                onWithdraw = {
                    hideKeyboardFromFragment(this)
                    AnalyticsLogger.AnalyticsEvents.track("button_tap.withdraw_funds_enter_amount")
                    viewModel.onWithdrawClick()
                },
                isBlocked = viewModel.loading,
                balance = viewModel.availableToWithdraw,
                amount = viewModel.amount,
                amountError = viewModel.errorMessage
            )
        }

        AnalyticsLogger.AnalyticsEvents.track("screen_view.withdraw_funds_enter_amount")

        setupRefresh()
        observeViewModel()
        // Called once per view creation, after the observer is attached. Unlike the withdraw
        // screen, it is not repeated in onResume.
        viewModel.init()
    }

    fun setupRefresh() {
        binding.srlLoader.configureSwipeRefresh()
        // Disabled so the user cannot pull to refresh, but isRefreshing is still set from Ready
        // events to show loading.
        binding.srlLoader.isEnabled = false
    }

    fun observeViewModel() {
        viewModel.navigation.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                // Ready carries whether loading is in progress. Content carries the model the
                // confirm screen shows. Any other state is ignored, then cleared like the rest.
                when (state) {
                    is WithdrawFundsState.Ready -> binding.srlLoader.isRefreshing = state.ready
                    is WithdrawFundsState.Content -> (requireActivity() as BaseActivity).showFragment(
                        WithdrawFundsConfirmFragment.createScreen(state.contentModel)
                    )
                    is WithdrawFundsState.Error -> showError(state.error)
                    else -> Unit
                }
                // Clear the handled event so it is not delivered again
                viewModel.navigation.value = null
            }
        }
    }

    companion object {
        fun createScreen(): BaseActivity.ScreenConfig {
            return BaseActivity.ScreenConfig(
                WithdrawFundsInputFragment(),
                "WithdrawFundsInputFragment",
                addToBackStack = true,
                options = BaseActivity.ScreenOptions.SlideTransition2
            )
        }
    }
}

/**
 * Last step of a withdrawal: shows the amount, the bank account and the transfer time, and sends
 * the request on confirm. A requested withdrawal returns to the withdraw screen, which reloads the
 * balance when it resumes.
 */
class WithdrawFundsConfirmFragment :
    BaseFragment(R.layout.fragment_composable_full_screen_refreshable),
    Screen {

    /**
     * Must be assigned before viewModel is first read in onViewCreated.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    init {
        setHandlesInsets(false)
    }

    private val viewModel: WithdrawFundsConfirmViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentComposableFullScreenRefreshableBinding::bind)

    /**
     * Compose-side copy of the view model's loading value, passed to ConfirmWithdrawal. It starts
     * false and is set again each time the view observes loading, because LiveData replays its
     * current value to a new observer.
     */
    private val isProcessing = mutableStateOf(false)

    override fun onResume() {
        super.onResume()
        (requireActivity() as HomeActivity).setBottomNavVisible(false)
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // createScreen always sets this argument. A fragment built any other way throws here, from
        // requireArguments or the null assertion.
        val model = requireArguments().getParcelable<WithdrawConfirmModel>(BUNDLE_CONFIRM_MODEL)!!

        binding.composeView.setContent {
            // onConfirm forwards the composable's argument unchanged to viewModel.confirm.
            ConfirmWithdrawal(
                onBack = { requireActivity().onBackPressed() },
                onConfirm = { viewModel.confirm(it) },
                isProcessing = isProcessing,
                model = model
            )
        }
        binding.srlLoader.configureSwipeRefresh()
        binding.srlLoader.isEnabled = false

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            isProcessing.value = loading
            binding.srlLoader.isRefreshing = loading
        }
        viewModel.result.observe(viewLifecycleOwner) { effect ->
            // Refresh leaves the screen as it is, so the user can confirm again.
            if (effect == WithdrawEffect.Back) {
                // With POP_BACK_STACK_INCLUSIVE, this removes the entry named
                // WithdrawFundsInputFragment and every entry added after it. If no entry has that
                // name, nothing is popped.
                parentFragmentManager.popBackStack(
                    "WithdrawFundsInputFragment",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        }

        AnalyticsLogger.AnalyticsEvents.track("screen_view.withdraw_funds_confirm")
    }

    companion object {
        /**
         * createScreen writes the model under this key and onViewCreated reads it back.
         */
        private const val BUNDLE_CONFIRM_MODEL = "bundle_withdraw_confirm_model"

        fun createScreen(contentModel: WithdrawConfirmModel): BaseActivity.ScreenConfig {
            return BaseActivity.ScreenConfig(
                WithdrawFundsConfirmFragment().apply {
                    arguments = bundleOf(BUNDLE_CONFIRM_MODEL to contentModel)
                },
                "WithdrawFundsConfirmFragment",
                addToBackStack = true,
                options = BaseActivity.ScreenOptions.SlideTransition2
            )
        }
    }
}
