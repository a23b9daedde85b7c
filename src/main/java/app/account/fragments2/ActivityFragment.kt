/*
 * Shows the activity list screen, with a back button and pull-to-refresh. When the view is
 * created, the fragment observes three view model streams and then calls loadCategories. Category
 * states fill the list. Loading-state events open a transaction detail or an info modal, drive the
 * refresh spinner, or show an explainer sheet. Errors go to observeErrors. Each loading-state
 * event is reset to null after it is handled, so it acts only once. A pull to refresh only calls
 * clearCache on the view model, and the spinner is cleared later by a Refreshing event.
 */
package app.account.fragments2

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.dialogs.InfoModalDialog
import app.factories.account.CategoryUiState
import app.factories.account.ScreenContent
import app.navigation.Screen
import app.portfolio.ui.ExplainerDialogContentModel
import app.portfolio.ui.ExplainerDialogFragment
import app.support.configureSwipeRefresh
import app.support.toPixels
import app.ui.theme.setTopInsetMargin
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentActivityBinding
import com.pelsario.learnandearn.features.account.viewmodels.ActivityViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import javax.inject.Inject

class ActivityFragment : BaseFragment(R.layout.fragment_activity), Screen {

    init {
        setHasOptionsMenu(false)
    }

    companion object {
        /**
         * Both factory functions build a config with a new fragment instance on each call. The
         * config has a fixed tag and is added to the back stack, so back navigation returns to the
         * previous screen.
         */
        fun screen() = create()
        fun create() =
            BaseActivity.ScreenConfig(
                screen = ActivityFragment(),
                tag = "ActivityFragment",
                addToBackStack = true,
                options = BaseActivity.ScreenOptions.DefaultTransition,
                layout = BaseActivity.ScreenLayout.DefaultPolicy
            )
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<ActivityViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentActivityBinding::bind)

    /**
     * The bottom navigation is shown only when the host is a HomeActivity. Any other host is left
     * unchanged.
     */
    override fun onResume() {
        super.onResume()

        val activity = activity
        if (activity is HomeActivity) {
            activity.setBottomNavVisible(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()

        viewModel.loadCategories()
    }

    private fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyInsets(view, insets)
        }

        binding.backButton.setOnClickListener { view ->
            goBack(view)
        }

        // Unlike the account screen, the pull gesture stays enabled here. The spinner set by the
        // gesture stays on until a Refreshing event sets isRefreshing.
        binding.srlLoader.configureSwipeRefresh()
        binding.srlLoader.setOnRefreshListener {
            refresh()
        }
    }

    // Pushes the collapsing toolbar below the top inset, plus 16dp
    private fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The dp offset is converted with toInt, which truncates any fraction; for example, 40.7
        // pixels becomes 40. The insets are returned unconsumed.
        binding.ctlContainer.setTopInsetMargin(
            top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top +
                16.0f.toPixels(resources).toInt()
        )
        return insets
    }

    private fun goBack(view: View) {
        activity?.onBackPressed()
    }

    private fun refresh() {
        viewModel.clearCache()
    }

    private fun observeViewModel() {
        viewModel.contentState.observe(viewLifecycleOwner) { viewState ->
            bindTitle(viewState)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { contentState ->
            handleState(contentState)
        }

        observeErrors(viewModel.errorState)
    }

    /**
     * A null state is skipped. Otherwise the list is replaced with viewState.items, and no title
     * view is set.
     */
    private fun bindTitle(viewState: CategoryUiState?) {
        if (viewState == null) {
            return
        }
        with(binding) {
            container.submitList(viewState.items)
        }
    }

    private fun handleState(contentState: ScreenContent?) {
        if (contentState == null) {
            return
        }

        when {
            // A non-null fourthItem takes priority and opens the info modal. Otherwise the detail
            // screen receives fifthItem, firstItem, secondItem, label, thirdItem and sixthItem, in
            // that order.
            contentState is ScreenContent.ScreenData -> {
                if(contentState.fourthItem != null){
                    (activity as? BaseActivity)?.showFragment(InfoModalDialog.newInstance(contentState.fourthItem))
                }else{
                    (activity as? BaseActivity)?.showFragment(
                        TransactionDetailFragment.newInstance(
                            contentState.fifthItem,
                            contentState.firstItem,
                            contentState.secondItem,
                            contentState.label,
                            contentState.thirdItem,
                            contentState.sixthItem
                        )
                    )
                }

            }

            contentState is ScreenContent.Refreshing -> {
                binding.srlLoader.isRefreshing = contentState.refreshing
            }

            // The explainer is shown in the child fragment manager, so it belongs to this fragment
            // rather than to the activity.
            contentState == ScreenContent.EmptyContent -> {
                ExplainerDialogFragment.show(
                    fragmentManager = childFragmentManager,
                    contentModel = ExplainerDialogContentModel(
                        title = resources.getString(R.string.activity),
                        text = resources.getString(R.string.activity_info_sheet_copy)
                    )
                )
            }
        }

        // Clearing the event stops it from replaying when the view is recreated and the observer
        // reattaches. Without this, the detail screen or the explainer would open again.
        viewModel.loadingState.value = null
    }
}
