/*
 * Shows the celebration screen after a gift card is redeemed. On each resume it reads the
 * GiftCardModel from the fragment arguments, passes it to the view model and tints the main
 * container with the card's brand colour. Compose content renders the view model's card state and
 * lets the user copy the claim code. Two LiveData streams drive one-shot effects: loadingState
 * launches confetti on two layered containers, and an EmptyState on detailState swaps in the gift
 * card catalogue. Each stream is reset to null after handling. The bottom navigation is hidden
 * while the view exists and restored when it is torn down.
 */
package app.rewards

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type.navigationBars
import androidx.core.view.WindowInsetsCompat.Type.statusBars
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.bundle.bundleOf
import app.funding.model.GiftCardModel
import app.content.state.ContentState
import app.rewards.ui.GiftCardContent
import app.session.AnalyticsLogger
import app.support.ConfettiLauncher
import app.support.copyToClipboard
import app.ui.theme.doOnGlobalLayout
import app.ui.theme.applyPadding
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentGiftCardRedeemedBinding
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.points_marketplace.viewmodels.GiftCardRedeemedFragmentViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenLayout.DefaultPolicy
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenOptions.SlideTransition
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import compat.ColorResolver
import app.navigation.Screen
import javax.inject.Inject

class GiftCardRedeemedFragment : BaseFragment(R.layout.fragment_gift_card_redeemed), Screen {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built through the injected factory, so viewModelFactory must be injected before the first
     * access in onViewCreated or onResume.
     */
    private val viewModel: GiftCardRedeemedFragmentViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentGiftCardRedeemedBinding::bind)
    /**
     * Background and foreground confetti use separate launchers so each can be launched into its
     * own container and cancelled in onDestroy.
     */
    private val confettiController by lazy { ConfettiLauncher() }
    private val foregroundConfettiController by lazy { ConfettiLauncher() }

    init {
        hasToolbar = true
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindInsets()
        observeViewModel()

        AnalyticsLogger.AnalyticsEvents.track("screen_view.points_redeemed_celebration")
        (activity as HomeActivity).setBottomNavVisible(false)

        binding.composeView.setContent {
            GiftCardContent(
                cardState = viewModel.cardState,
                onNavigateBack = { (activity as BaseActivity).onBackPressed() },
                onCopyCode = {
                    context?.let {
                        // Runs only while the fragment has a context. A null claim code copies an
                        // empty string rather than skipping the copy.
                        copyToClipboard(
                            label = resources.getString(R.string.code_copied_clipboard_label),
                            textToCopy = viewModel.cardState.value.claimCode ?: "",
                            toastMessage = resources.getString(R.string.code_copied_toast_message),
                            context = it
                        )
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so returning to the screen reloads the card. A missing argument
        // passes null to loadGiftCard.
        val card = arguments?.getParcelable<GiftCardModel>("bundle_gift_card")
        viewModel.loadGiftCard(card)
        context?.let {
            // Brand colour while enabled, midnight when disabled or when the brand colour is missing or invalid
            val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))
            // The first entry pairs with state_enabled and the second with the disabled state. For
            // example, a brandColor of "#1E88E5" parses to that colour. A null or malformed value
            // makes parseColor throw, and the catch falls back to midnight.
            val colors = intArrayOf(
                try {
                    Color.parseColor(card?.giftCardBrand?.brandColor)
                } catch (e: Exception) {
                    ColorResolver.getColor(it, R.color.midnight)
                },
                ColorResolver.getColor(it, R.color.midnight)
            )
            binding.mainContainer.apply {
                // SRC_OVER draws the tint over the existing background instead of replacing it.
                backgroundTintMode = PorterDuff.Mode.SRC_OVER
                backgroundTintList = ColorStateList(states, colors)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled at fragment destruction rather than view destruction. Touching the lazy
        // launchers here creates them if they were never used.
        confettiController.cancelAll()
        foregroundConfettiController.cancelAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as HomeActivity).setBottomNavVisible(true)
    }

    private fun bindInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyInsets(view, insets)
        }
        // The loader is switched off, but it still receives the status bar padding in applyInsets.
        binding.srlLoader.isEnabled = false
    }

    private fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The top padding equals the status bar height and the bottom padding equals the
        // navigation bar height. The insets are returned unconsumed, so child views still receive
        // them.
        binding.srlLoader.applyPadding(top = insets.getInsets(statusBars()).top)
        binding.composeView.applyPadding(bottom = insets.getInsets(navigationBars()).bottom)
        return insets
    }

    private fun observeViewModel() {
        viewModel.loadingState.observe(viewLifecycleOwner) {
            showConfetti(it)
        }

        viewModel.detailState.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }
    }

    private fun showConfetti(show: Boolean?) {
        show?.let {
            // The launch is deferred to the container's doOnGlobalLayout callback rather than run
            // immediately.
            binding.flBackgroundConfettiContainer.doOnGlobalLayout {
                confettiController.launch(
                    context,
                    binding.flBackgroundConfettiContainer,
                    listOf(resources.getString(R.string.emoji_moneybags), resources.getString(R.string.emoji_moneyface))
                )
            }

            binding.flForegroundConfettiContainer.doOnGlobalLayout {
                foregroundConfettiController.launch(
                    context,
                    binding.flForegroundConfettiContainer,
                    listOf(resources.getString(R.string.emoji_flying_money))

                )
            }
            // Clearing the value stops a redelivered value from relaunching confetti when the view
            // is recreated. This write notifies the observer again with null, which the let at the
            // top of this method ignores.
            viewModel.loadingState.value = null
        }
    }

    private fun handleNavigation(state: ContentState?) {
        state?.let {
            when (it) {
                // The redeemed screen is replaced by the catalogue when the view model reports no
                // content.
                ContentState.EmptyState -> {
                    (activity as HomeActivity).showFragment(GiftCardCatalogueFragment.newInstance())
                }
                else -> {
                    /* no-op */
                }
            }
            // Reset so the navigation is not repeated when LiveData redelivers its last value to a
            // new view.
            viewModel.detailState.value = null
        }
    }

    companion object Launcher {
        /**
         * Returns the companion object itself.
         */
        val FACTORY get() = this
        fun create(giftCard: GiftCardModel): ScreenConfig = newInstance(giftCard)
        fun newInstance(giftCard: GiftCardModel): ScreenConfig {
            return ScreenConfig(
                screen = GiftCardRedeemedFragment().apply {
                    // The key must match the one read in onResume, or the card loads as null.
                    arguments = bundleOf("bundle_gift_card" to giftCard)
                },
                tag = "GiftCardRedeemedFragment",
                addToBackStack = true,
                options = SlideTransition,
                layout = DefaultPolicy
            )
        }
    }
}
