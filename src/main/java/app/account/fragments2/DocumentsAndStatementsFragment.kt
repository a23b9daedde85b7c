/*
 * Shows a list of documents and statements loaded by the view model, with a back button and a
 * refresh indicator that cannot be swiped. onViewCreated attaches listeners and observers before
 * calling loadContent(). The loadingState LiveData carries both the loading flag and requests to
 * open a transactions screen for a document type. Each such state is cleared after it is handled,
 * and errors are routed through observeErrors.
 */
package app.account.fragments2

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.WindowInsetsCompat
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentAccountInfoBinding
import com.pelsario.learnandearn.features.account.viewmodels.DocumentsAndStatementsViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenLayout
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenOptions
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.factories.account.DocumentsState
import app.support.configureSwipeRefresh
import app.support.hideKeyboardFromFragment
import app.support.toPixels
import app.ui.theme.setMargins
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.navigation.Screen
import javax.inject.Inject

class DocumentsAndStatementsFragment :
    BaseFragment(R.layout.fragment_account_info), Screen {

    companion object {
        fun createScreen() = newInstance()
        fun newInstance() = ScreenConfig(
            DocumentsAndStatementsFragment(),
            "DocumentsAndStatementsFragment",
            true,
            ScreenOptions.DefaultTransition,
            ScreenLayout.DefaultPolicy
        )
    }

    init {
        setBottomBarVisible(false)
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: DocumentsAndStatementsViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentAccountInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        observeViewModel()
        viewModel.loadContent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the transactions screen, so a keyboard
        // left open is dismissed.
        hideKeyboardFromFragment()
    }

    private fun setupListeners() {
        // Keep the toolbar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            binding.llToolbarContainer.setMargins(
                top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top + 16f.toPixels(resources).toInt()
            )
            // The top margin is the status bar inset plus toPixels of 16f; for example, an inset
            // of 63 and a converted 42 give a margin of 105. The insets are returned unconsumed so
            // child views still receive them.
            insets
        }

        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.srlLoader.configureSwipeRefresh()
        // Swipe is off, so the indicator appears only through Loading states.
        binding.srlLoader.isEnabled = false
    }

    private fun observeViewModel() {
        viewModel.content.observe(viewLifecycleOwner) { event ->
            if (event == null) return@observe

            // A null value is skipped; otherwise the list is replaced with event.items.
            binding.container.setModels(event.items)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe

            when (state) {
                is DocumentsState.Loading -> {

                    binding.srlLoader.isRefreshing = state.isLoading

                }

                is DocumentsState.Open -> {
                    (activity as? BaseActivity)?.showFragment(
                        TransactionsFragmentFactory.newInstance(state.docType)
                    )
                }
            }

            // Clearing the state makes Open a one-shot, so re-attaching the observer after coming
            // back does not push the transactions screen again. Because of the as? cast, nothing
            // opens if the host is not a BaseActivity.
            viewModel.loadingState.value = null
        }

        // Errors from the view model are handled by observeErrors rather than by this fragment's
        // own observers.
        observeErrors(viewModel.error)
    }
}
