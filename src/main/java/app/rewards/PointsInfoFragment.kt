/*
 * Shows an informational card about points inside a Compose view. Close and back both go back
 * through the host activity. The info action opens the emoji picker with the VirtualCurrencyEmoji
 * passed in the arguments. The bottom navigation is hidden on every resume and shown again when
 * the view is destroyed, so the host must be a HomeActivity.
 */
package app.rewards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.bundle.bundleOf
import app.account.fragments2.EmojiPickerFragment
import app.model.VirtualCurrencyEmoji
import app.rewards.ui.OnboardCard
import app.session.AnalyticsLogger
import com.pelsario.learnandearn.databinding.FragmentGenericComposeViewBinding
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.home.viewmodels.HomeFragmentViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenLayout.DefaultPolicy
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenOptions.DefaultTransition
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.pelsario.learnandearn.R
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.navigation.Screen
import javax.inject.Inject

class PointsInfoFragment : BaseFragment(R.layout.fragment_generic_compose_view), Screen {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: HomeFragmentViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentGenericComposeViewBinding::bind)

    init {
        hasToolbar = false
    }

    /**
     * Re-read from the arguments on each access. If the argument is missing, it falls back to
     * VirtualCurrencyEmoji.default().
     */
    val virtualCurrencyEmoji: VirtualCurrencyEmoji
        get() = arguments?.getParcelable<VirtualCurrencyEmoji>("extra_virtual_currency_emoji") ?: VirtualCurrencyEmoji.default()

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.AnalyticsEvents.track("screen_view.points_learn_more")

        binding.composeView.setContent {
            OnboardCard(
                onClose = { (activity as HomeActivity).onBackPressed() },
                onBack = { (activity as HomeActivity).onBackPressed() },
                onOpenInfo = { (activity as HomeActivity).showFragment(EmojiPickerFragment.newInstance(virtualCurrencyEmoji)) }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setBottomNavVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as HomeActivity).setBottomNavVisible(true)
    }

    companion object Launcher {
        fun newInstance(virtualCurrencyEmoji: VirtualCurrencyEmoji): ScreenConfig {
            return ScreenConfig(
                screen = PointsInfoFragment().apply {
                    // The key must match the getter's key, or the picker receives the default
                    // emoji.
                    arguments = bundleOf("extra_virtual_currency_emoji" to virtualCurrencyEmoji)
                },
                tag = "PointsInfoFragment",
                addToBackStack = true,
                options = DefaultTransition,
                layout = DefaultPolicy
            )
        }
    }
}
