/*
 * Shows an account info list that the user can pull to refresh, and opens the settings, class code
 * editing, emoji picker and documents screens on request. onViewCreated sets up the views first,
 * then attaches observers to the view model's content, event and error streams, and only then asks
 * the view model to reload. Content states replace the list. The second stream carries both
 * spinner flags and one-shot navigation events, and each value is reset to null once it has been
 * handled.
 */
package app.account.fragments2

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.app.account.models.AccountInfoEvent
import com.pelsario.learnandearn.app.account.models.AccountInfoState
import app.analytics2.AnalyticsTracker
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.navigation.Screen
import app.support.configureSwipeRefresh
import app.support.hideKeyboardFromFragment
import app.support.toPixels
import app.ui.theme.applyMargins
import com.pelsario.learnandearn.databinding.FragmentAccountInfoBinding
import com.pelsario.learnandearn.features.account.viewmodels.AccountInfoViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity

class AccountInfoFragment2 :
    BaseFragment(R.layout.fragment_account_info),
    Screen {

    /**
     * Each call to screen() or createScreen() builds a new fragment instance, wrapped in the
     * ScreenConfig that the host BaseActivity uses to show and stack it.
     */
    companion object {
        fun screen() = createScreen()
        fun createScreen(): BaseActivity.ScreenConfig {
            return BaseActivity.ScreenConfig(
                screen = AccountInfoFragment2(),
                tag = "AccountInfoFragment",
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
     * This must be assigned before viewModel is first read, because the viewModels delegate calls
     * the lambda lazily; reading it while still unset throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<AccountInfoViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentAccountInfoBinding::bind)

    private fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)
        binding.backButton.setOnClickListener(::onBackClicked)
        binding.srlLoader.setOnRefreshListener(::onRefresh)
        binding.srlLoader.configureSwipeRefresh()
    }

    // Keeps the toolbar clear of the system bars, plus a 16dp gap.
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets =
            insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // For example, if the top system bar inset is 24 and the 16dp conversion gives 32.0, the
        // top margin becomes 24 + 32 = 56; toInt drops any fraction.
        binding.llToolbarContainer.applyMargins(top = systemBarsInsets.top + 16f.toPixels(resources).toInt())
        // The insets are returned as received, with none consumed.
        return insets
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun onRefresh() {
        // A manual pull calls loadAccountInfo, while the first load in onViewCreated goes through
        // reloadAccountInfo.
        viewModel.loadAccountInfo()
    }

    private fun observeViewModel() {
        viewModel.getContentLiveData().observe(viewLifecycleOwner, ::updateTitle)
        viewModel.getLoadingLiveData().observe(viewLifecycleOwner, ::handleEvent)
        viewModel.getErrorLiveData().observeError()
    }

    private fun updateTitle(item: AccountInfoState?) {
        // A null state leaves the current list as it is.
        item ?: return
        binding.container.submitList(item.items)
    }

    private fun handleEvent(event: AccountInfoEvent?) {
        // Navigation cases do nothing if the host is not a BaseActivity or the fragment is
        // detached.
        when (event) {
            // A null value returns before the reset below, which also ends the synchronous
            // re-entry that the reset's own null write causes.
            null -> return
            is AccountInfoEvent.Loading -> binding.srlLoader.isRefreshing = event.isLoading
            AccountInfoEvent.OpenSettings ->
                (activity as? BaseActivity)?.showFragment(
                    AccountSettingsFragment.createScreen()
                )

            is AccountInfoEvent.OpenEditClassCode ->
                (activity as? BaseActivity)?.showFragment(
                    EditClassCodeFragment.createScreen(event.code)
                )

            is AccountInfoEvent.OpenEmojiPicker ->
                (activity as? BaseActivity)?.showFragment(
                    EmojiPickerFragment.createScreen(event.emoji)
                )

            AccountInfoEvent.OpenDocuments -> (activity as? BaseActivity)?.showFragment(
                DocumentsAndStatementsFragment.createScreen()
            )
        }
        // Consume the event so it is not handled again.
        viewModel.getLoadingLiveData().value = null
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including returns from the screens opened above.
        hideKeyboardFromFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        viewModel.reloadAccountInfo()
        AnalyticsTracker.ScreenTracker.trackHomeScreen()
    }
}
