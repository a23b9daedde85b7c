/*
 * Shows a pending-funds list. Data is loaded when the view is created and reloaded on
 * pull-to-refresh. Content updates are passed to renderItems. The loading stream either toggles
 * the progress indicator or, on Hidden, closes the screen. Errors are forwarded to observeError.
 */
package app.account.fragments2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment2
import com.pelsario.learnandearn.features.account.viewmodels.PendingFundsViewModel
import app.support.configureSwipeRefresh
import javax.inject.Inject
import app.factories.account.VisibilityState
import app.navigation.Screen

class PendingFundsFragment :
    BaseFragment2(),
    Screen {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<PendingFundsViewModel>({ this }, factoryProducer = { viewModelFactory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // Loading starts only after the observers are attached, so the first results reach them.
        viewModel.load()
    }

    private fun setupViews() = with(binding) {
        srlLoader.setOnRefreshListener { viewModel.refresh() }
        srlLoader.configureSwipeRefresh()
    }

    private fun observeViewModel() = with(viewModel) {
        content.observe(viewLifecycleOwner) { content ->
            content?.let {
                renderItems(it.items)
            }
        }

        loading.observe(viewLifecycleOwner) { state ->
            state?.let {
                when (it) {
                    is VisibilityState.Visible -> setLoadingVisible(it.visible)
                    // Hidden is treated as a signal to leave the screen, not just to hide the
                    // spinner.
                    VisibilityState.Hidden -> activity?.onBackPressed()
                }
                // Resetting to null stops a recreated view from replaying the last state, for
                // example closing the screen again.
                loading.value = null
            }
        }

        observeError(error)
    }

    companion object
}
