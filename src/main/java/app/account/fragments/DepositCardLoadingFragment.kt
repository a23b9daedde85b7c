/*
 * Shows a full-screen card with a close button while the activity-scoped DepositViewModel loads
 * the account. onViewCreated first connects the swipe-refresh loader to loadingLiveData, then
 * calls loadAccount, then sets the Compose content. The loader only shows progress, because its
 * pull gesture is turned off.
 */
package app.account.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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
import com.google.accompanist.insets.navigationBarsWithImePadding
import javax.inject.Inject
import app.support.configureSwipeRefresh
import app.state.ContentState
import app.ui.buttons.CardContainer
import app.ui.buttons.NavButton
import app.ui.buttons.NavIcon
import screens.CardBaseScreen

class DepositCardLoadingFragment : BaseFragment(R.layout.fragment_composable_full_screen_refreshable) {

    companion object {
        /**
         * Each call builds a new fragment inside a new ScreenConfig, the same as calling
         * createDescriptor directly.
         */
        fun newInstance() = createDescriptor()


        public fun createDescriptor(): ScreenConfig {
            return ScreenConfig(
                DepositCardLoadingFragment(),
                "DepositCardLoadingFragment",
                true,
                ScreenOptions.NoTransition
            )
        }
    }

    private val binding: FragmentComposableFullScreenRefreshableBinding by viewBinding(FragmentComposableFullScreenRefreshableBinding::bind)
    /**
     * activityViewModels scopes the model to the host activity, so this fragment shares one
     * DepositViewModel with the input and confirm fragments. The factory lambda runs on first
     * access, which must come after viewModelFactory is injected.
     */
    private val viewModel: DepositViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefresh()
        observeViewModel()
        // Nothing here checks savedInstanceState, so loadAccount runs on every view creation,
        // including when the view is recreated.
        viewModel.loadAccount()

        binding.composeView.setContent {

            CardBaseScreen {
                Column(
                    Modifier
                        .navigationBarsWithImePadding()
                        .fillMaxWidth()
                ) {
                    NavButton(NavIcon.CloseIcon) {
                        // Closing sets uiState to EnabledStage(false), the same value the input
                        // screen's back action sets.
                        viewModel.uiState.setValue(ContentState.Stage.EnabledStage(false))
                    }
                    // The weighted spacer takes all free height, which pushes the card to the
                    // bottom above the 16dp gap.
                    Spacer(Modifier.weight(1f))


                    CardContainer { }

                    Spacer(Modifier.height(16.dp))
                }

            }

        }
    }

    fun setupRefresh() {
        with(binding.srlLoader) {
            configureSwipeRefresh(this)
        }

        binding.srlLoader.isEnabled = false
    }

    fun observeViewModel() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // the binding is never touched without a view. Null values are skipped and leave the
        // spinner in its last state.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { refreshing ->
            refreshing?.let { binding.srlLoader.isRefreshing = it }
        }
    }
}
