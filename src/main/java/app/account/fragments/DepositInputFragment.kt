/*
 * Shows the deposit amount entry screen, bound to the activity-shared DepositViewModel. The screen
 * reads and writes depositInput and fixedDepositInput, and shows amountError. Continue records an
 * analytics event, then hands off to validateAmount. The back action sets uiState. loadingLiveData
 * drives the non-pullable swipe-refresh spinner and the screen's isSubmitting state.
 */
package app.account.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentComposableFullScreenRefreshableBinding
import com.pelsario.learnandearn.features.account.deposit.viewmodels.DepositViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenOptions
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import javax.inject.Inject
import app.session.AnalyticsEvents
import app.support.configureSwipeRefresh
import app.state.ContentState
import app.deposit.DepositScreen

class DepositInputFragment : BaseFragment(R.layout.fragment_composable_full_screen_refreshable) {

    companion object {
        fun newInstance() = createDescriptor()


        public fun createDescriptor(): ScreenConfig {
            return ScreenConfig(
                DepositInputFragment(),
                "DepositInputFragment",
                true,
                ScreenOptions.SlideTransition
            )
        }
    }

    private val binding: FragmentComposableFullScreenRefreshableBinding by viewBinding(FragmentComposableFullScreenRefreshableBinding::bind)
    /**
     * Scoping to the activity keeps the entered amount in one model that the confirm and loading
     * fragments also read.
     */
    private val viewModel: DepositViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefresh()
        observeViewModel()




        binding.composeView.setContent {
            (DepositScreen({

                // Back sets uiState to EnabledStage(false), the same value the card loading
                // screen's close button sets.
                viewModel.uiState.setValue(ContentState.Stage.EnabledStage(false))
            },
                amount = viewModel.depositInput,
                frequencyKey = viewModel.amountError,
                frequency = viewModel.fixedDepositInput,
                isSubmitting = viewModel.loadingLiveData.observeAsState(initial = false),
                onContinue = {
                    AnalyticsEvents.track(
                        "button_tap.deposit_funds_next", viewModel.depositInput.value.toMap()
                    )

                    viewModel.validateAmount()


                },
            ))
        }

    }

    fun setupRefresh() {
        with(binding.srlLoader) {
            configureSwipeRefresh(this)
        }

        binding.srlLoader.isEnabled = false
    }

    fun observeViewModel() {
        // Null emissions are ignored. viewLifecycleOwner removes the observer when the view is
        // destroyed, so the binding is only used while a view exists.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { refreshing ->
            refreshing?.let { binding.srlLoader.isRefreshing = it }
        }
    }


}
