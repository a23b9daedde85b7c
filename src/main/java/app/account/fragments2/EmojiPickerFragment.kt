/*
 * Shows an emoji picker in Compose backed by an EmojiPickerViewModel scoped to the host activity.
 * The initial emoji comes from the fragment arguments set by newInstance, and it is loaded on
 * every resume. A submitted emoji goes to saveEmoji. The ViewModel asks for the screen to close by
 * posting NavigationResult.Close on loading, which this fragment handles once and then resets to
 * null.
 */
package app.account.fragments2

import account.NavigationResult
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentEmojiPickerBinding
import com.pelsario.learnandearn.features.account.viewmodels.EmojiPickerViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import emoji.EmojiPickerContent
import javax.inject.Inject
import app.model.VirtualCurrencyEmoji
import app.navigation.Screen

class EmojiPickerFragment : BaseFragment(R.layout.fragment_emoji_picker), Screen {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so the same instance and its LiveData outlive this fragment. Without
     * the reset after handling, a leftover Close would be delivered to the next picker's observer
     * and close it at once.
     */
    private val viewModel: EmojiPickerViewModel by viewModels({ this.requireActivity() }, factoryProducer = { viewModelFactory })
    private val binding by viewBinding(EmojiPickerBindingFactory)

    /**
     * Reads the parcelable stored under "extra_virtual_currency_emoji" by newInstance; a missing
     * argument or null value falls back to VirtualCurrencyEmoji.default.
     */
    private fun getInitialEmoji() = (arguments?.getParcelable<VirtualCurrencyEmoji?>(
        "extra_virtual_currency_emoji"
    )) ?: VirtualCurrencyEmoji.default

    // region Lifecycle methods
    override fun onResume() {
        super.onResume()

        // Runs on each resume, not once, so the list is reloaded with the argument emoji whenever
        // the screen comes back to the foreground.
        viewModel.loadEmojis(getInitialEmoji())
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeState()

        binding.composeView.setContent {
            EmojiPickerContent(
                emojis = viewModel.emojis,
                selectedEmoji = viewModel.selectedEmoji,
                onBack = { (activity as HomeActivity).onBackPressed() },
                onSubmit = { viewModel.saveEmoji(it) },
            )
        }
    }
    // endregion

    private fun observeState() {
        viewModel.loading.observe(viewLifecycleOwner, Observer(::handleState))
    }

    private fun handleState(state: NavigationResult?) {
        // Null is the cleared state written below, and it re-enters this handler, so it is
        // ignored.
        state ?: return

        when (state) {
            NavigationResult.Close ->
                (activity as BaseActivity).onBackPressed()
        }

        // Clear the consumed event
        viewModel.loading.value = null
    }

    object EmojiPickerBindingFactory : (View) -> FragmentEmojiPickerBinding {
        override fun invoke(view: View) = FragmentEmojiPickerBinding.bind(view)
    }

    companion object {
        fun createScreen(emoji: VirtualCurrencyEmoji) = newInstance(emoji)
        /**
         * Stores the emoji in the arguments, then wraps the fragment in a ScreenConfig with a
         * slide transition that is added to the back stack; createScreen is an alias for this.
         */
        fun newInstance(emoji: VirtualCurrencyEmoji) =
            EmojiPickerFragment().apply {
                arguments = bundleOf("extra_virtual_currency_emoji" to emoji)
            }.let { fragment ->
                BaseActivity.ScreenConfig(
                    screen = fragment,
                    tag = "EmojiPickerFragment",
                    options = BaseActivity.ScreenOptions.SlideTransition2,
                    layout = BaseActivity.ScreenLayout.DefaultPolicy,
                    addToBackStack = true
                )
            }

    }
}
