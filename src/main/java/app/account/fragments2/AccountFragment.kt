/*
 * Shows one investment account's screen. The account id is read from the fragment arguments and
 * passed to the view model once the view exists. After that the fragment reacts to three LiveData
 * streams. Data updates replace the list in the container. One-shot actions open the account info
 * screen, toggle the refresh spinner or open a fixed support link. Errors are handed to
 * observeErrors. Each action is cleared after it is handled, so it runs only once.
 */
package app.account.fragments2

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.factories.account.AccountClosedAction
import app.factories.account.AccountClosedData
import app.navigation.Screen
import app.support.configureSwipeRefresh
import app.support.hideKeyboardFromFragment
import support.toPixelSize
import app.ui.theme.openLink
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentAccountBinding
import com.pelsario.learnandearn.features.account.viewmodels.AccountClosedViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import javax.inject.Inject

class AccountFragment : BaseFragment(R.layout.fragment_account), Screen {

    init {
        setHasOptionsMenu(false)
    }

    companion object {
        private const val INVESTMENT_ACCOUNT_ID_KEY = "extra_investment_account_id"
    }

    /**
     * The factory must be injected before the view model is first read. The viewModels delegate is
     * lazy and first runs in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<AccountClosedViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentAccountBinding::bind)

    /**
     * This runs on every resume, so coming back from a screen pushed on top hides the bottom
     * navigation again and dismisses the keyboard.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setBottomNavVisible(false)
        hideKeyboardFromFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()

        // The view model is loaded each time a view is created, including when the fragment
        // returns from the back stack with a new view.
        viewModel.load(investmentAccountId = getInvestmentAccountId())
    }

    private fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyInsets(view, insets)
        }

        // The pull gesture is disabled, so the spinner is only shown or hidden by Refreshing
        // actions in handleState.
        binding.srlLoader.isEnabled = false
        binding.srlLoader.configureSwipeRefresh()
    }

    // Keeps the error button 80dp above the bottom inset
    private fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        binding.clErrorButton.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            // The listener re-runs on each inset dispatch, so the margin follows changes in
            // navigation bar height. The insets are passed back unconsumed.
            bottomMargin =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + 80.0f.toPixelSize(resources)
        }
        return insets
    }

    private fun observeViewModel() {
        viewModel.dataLiveData.observe(viewLifecycleOwner) { viewState ->
            bindTitle(viewState)
        }

        viewModel.actionLiveData.observe(viewLifecycleOwner) { contentState ->
            handleState(contentState)
        }

        observeErrors(viewModel.errorLiveData)
    }

    /**
     * A null state is ignored. Any other state replaces the container's whole list with its items.
     */
    private fun bindTitle(viewState: AccountClosedData?) {
        if (viewState == null) {
            return
        }
        with(binding) {
            container.submitList(viewState.items)
        }
    }

    /**
     * A null value means the last action was already handled and cleared at the end of this
     * method. Any action type not matched below is skipped but still cleared.
     */
    private fun handleState(contentState: AccountClosedAction?) {
        if (contentState == null) {
            return
        }

        when {
            contentState is AccountClosedAction.ShowAccountInfo -> {
                (activity as? BaseActivity)?.showFragment(
                    AccountInfoFragment.newInstance(contentState.accountInfo)
                )
            }

            contentState is AccountClosedAction.Refreshing -> {
                binding.srlLoader.isRefreshing = contentState.refreshing
            }

            contentState == AccountClosedAction.OpenSupport -> {
                openLink(activity, "https://support.example/servicedesk/customer/portal/2/group/-1")
            }
        }

        // LiveData replays its latest value to a new observer, so without this reset a recreated
        // view would reopen the info screen or the support link.
        viewModel.actionLiveData.value = null
    }

    /**
     * If the arguments or the key are missing, an empty id is passed to load instead of null.
     */
    private fun getInvestmentAccountId(): String {
        return arguments?.getString(INVESTMENT_ACCOUNT_ID_KEY) ?: ""
    }
}
