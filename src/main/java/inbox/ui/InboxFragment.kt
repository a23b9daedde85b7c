/*
 * Shows the inbox screen: a banner list, pull-to-refresh and a back button. After the view is
 * created, it registers observers on the view model and then asks it to load messages. Item lists
 * fill the recycler view, while one-shot uiState events toggle the refresh spinner or open a
 * message or gift-card screen through the hosting BaseActivity. Each handled event is cleared by
 * writing null back to uiState, and the null that comes back is ignored.
 */
package inbox.ui

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.home.banner.BannerContent
import app.home.banner.BannerList
import app.rewards.GiftCardRedeemedFragment
import app.support.configureSwipeRefresh
import app.support.toPixels
import app.ui.theme.setMargins
import android.view.View
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentInboxBinding
import com.pelsario.learnandearn.features.comms.inbox.viewmodels.InboxViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import javax.inject.Inject
import app.navigation.Screen

class InboxFragment : BaseFragment(R.layout.fragment_inbox), Screen {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<InboxViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentInboxBinding::bind)

    init {
        setDefaultBehaviorEnabled(false)
    }

    private fun initViews() {
        // The system-bar offset is applied as a margin on the collapsing toolbar container rather
        // than as padding on the root view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyInsets)
        binding.backButton.setOnClickListener(::onBackClicked)
        binding.srlLoader.configureSwipeRefresh()
        // A pull on the swipe layout calls onRefresh, and the spinner is later turned off by a
        // FlagBanner event with enabled = false.
        binding.srlLoader.setOnRefreshListener { onRefresh() }
    }

    // Pushes the collapsing toolbar below the system bars, plus 8dp of spacing.
    private fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        // The 8f is converted with toPixels, so if the top inset is 63 px and 8f converts to 21
        // px, the margin is 84 px.
        binding.ctlContainer.setMargins(top = topInset + 8f.toPixels(resources).toInt())
        // Returning the insets unconsumed lets child views still receive them.
        return insets
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun onRefresh() {
        viewModel.stop()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties the observers to the view, so they are removed
        // when the view is destroyed even if the fragment itself is retained.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            bindHeader(items)
        }

        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            handleEvent(uiState)
        }

        observeErrors(viewModel.errors)
    }

    private fun bindHeader(items: BannerList?) {
        // A null list is skipped, so the recycler view keeps whatever it showed before.
        items?.let {
            binding.recyclerView.setItems(it.items)
        }
    }

    private fun handleEvent(event: BannerContent?) {
        event?.let {
            // FlagBanner drives only the refresh spinner, while the other two cases push a new
            // screen onto the back stack.
            when (it) {
                is BannerContent.FlagBanner -> {
                    binding.srlLoader.isRefreshing = it.enabled
                }

                is BannerContent.InboxBanner -> {
                    (activity as? BaseActivity)?.apply {
                        showFragment(InboxMessageFragment.Factory.create(it.inboxMessageContentModel))
                    }
                }

                is BannerContent.GiftCardBanner -> {
                    (activity as BaseActivity).showFragment(
                        GiftCardRedeemedFragment.FACTORY.create(it.giftCard)
                    )
                }
            }

            // Clearing the event means a re-delivered value after the view is recreated does not
            // open the same screen again; the resulting null is ignored by the let above.
            viewModel.uiState.value = null
        }
    }

    override fun onResume() {
        // The bottom navigation is shown again on every resume, which undoes the hiding done by
        // InboxMessageFragment when the user comes back from it.
        super.onResume()
        (activity as? HomeActivity)?.setBottomNavVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observeViewModel()
        // This runs only after the observers are registered, so the first emitted items and events
        // are bound to this view.
        viewModel.loadMessages()
    }

    companion object Factory {
        /**
         * Both factory functions return an identical config holding a new fragment instance.
         */
        fun newInstance() = create()
        fun create(): BaseActivity.ScreenConfig {
            return BaseActivity.ScreenConfig(
                screen = InboxFragment(),
                tag = "InboxFragment",
                addToBackStack = true,
                options = BaseActivity.ScreenOptions.DefaultTransition
            )
        }
    }
}
