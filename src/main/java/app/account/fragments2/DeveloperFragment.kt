/*
 * Shows the developer settings list. The view model's settings LiveData fills the list, and its
 * state LiveData drives the loading spinner. Settings reload on every onStart. Each state value is
 * cleared after handling so it is not replayed to a later observer.
 */
package app.account.fragments2

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.factories.account.PendingState
import app.support.applyTopInsetMargin
import app.support.configureSwipeRefresh
import app.support.dpToPx
import com.pelsario.learnandearn.R
import app.ui.binding2.CollapsingListBinding as FragmentDeveloperBinding
import com.pelsario.learnandearn.features.account.viewmodels.DeveloperViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenOptions.DefaultTransition
import javax.inject.Inject
import app.navigation.Screen
import app.navigation2.BaseFragment
import app.navigation2.viewBinding

class DeveloperFragment : BaseFragment(R.layout.fragment_developer), Screen {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<DeveloperViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentDeveloperBinding::bind)

    init {
        setHasOptionsMenu(false)
    }

    private fun setupViews() {
        // Push the toolbar below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            binding.llToolbarContainer.applyTopInsetMargin(top = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top + 16f.dpToPx(resources).toInt())
            windowInsets
        }

        // Pull-to-refresh is disabled, so the layout only shows a spinner that the view model
        // switches through PendingState.
        binding.srlLoader.isEnabled = false
        binding.srlLoader.configureSwipeRefresh()

        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
    }

    private fun observeViewModel() {
        viewModel.settings.observe(viewLifecycleOwner) { if (it != null) binding.drvContainer.setItems(it.items) }
        viewModel.state.observe(viewLifecycleOwner) {
            if (it != null) {
                // Non-Pending states are still cleared below but change nothing on screen.
                if (it is PendingState.Pending) binding.srlLoader.isRefreshing = it.pending
                viewModel.state.value = null
            }
        }
        viewModel.error.bindErrors()
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    companion object {
        /**
         * Unlike the account screen, this config also passes DefaultTransition.
         */
        fun screen() = ScreenConfig(DeveloperFragment(), "DeveloperFragment", true, DefaultTransition)
    }
}
