/*
 * Runs the emoji selection step of registration: a Compose picker fed with virtual currencies and
 * the current emoji from the RegistrationV2ViewModel shared with the activity. The factory records
 * whether the account is individual in the arguments, and each pick is sent to selectEmoji along
 * with that flag. Currencies are requested in onResume, so they are reloaded every time the
 * fragment returns to the foreground, and back navigation is handed to the host activity.
 */
package app.registration.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.bundleOf
import app.emojipicker.EmojiPickerScreen
import app.navigation.Screen
import app.session.AnalyticsLogger
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import com.pelsario.learnandearn.databinding.FragmentEmojiPickerBinding
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.registration.viewmodels.RegistrationV2ViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import javax.inject.Inject

class EmojiPickerFragment :
    BaseFragment(R.layout.fragment_emoji_picker),
    Screen {

    companion object Factory {

        fun createScreen(emojiEnabled: Boolean) = createFragment(emojiEnabled)

        /**
         * Uses a slide transition, unlike the default transition of the age steps.
         */
        fun createFragment(isIndividualAccount: Boolean) = EmojiPickerFragment().let {fragment ->
            fragment.arguments = bundleOf("extra_is_individual_account" to isIndividualAccount)

            BaseActivity.ScreenConfig(
                screen = fragment,
                tag = "EmojiPickerFragment",
                addToBackStack = true,
                options = BaseActivity.ScreenOptions.SlideTransition,
                layout = BaseActivity.ScreenLayout.DefaultPolicy
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the hosting activity so all registration steps use one view model
    private val viewModel: RegistrationV2ViewModel by activityViewModels { viewModelFactory }

    private val binding by viewBinding(FragmentEmojiPickerBinding::bind)

    /**
     * Falls back to false when arguments are missing; getBoolean itself also returns false when
     * the key is absent.
     */
    private fun getIndividualAccount() = arguments?.getBoolean("extra_is_individual_account") ?: false

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning from another screen triggers
        // another load.
        viewModel.loadVirtualCurrencies()
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.track("screen_view.onboarding_choose_emoji")
        binding.composeView.setContent {
            EmojiPickerScreen(viewModel.getVirtualCurrencies(), viewModel.getSelectedEmoji(), {
                (activity as BaseActivity).onBackPressed()
            }, {
                viewModel.selectEmoji(it, getIndividualAccount())
            })
        }
    }

}
