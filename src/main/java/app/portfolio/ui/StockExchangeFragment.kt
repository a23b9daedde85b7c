/*
 * Shows the confirmation screen for adding or removing one stock, chosen by the isBuy flag of the
 * loaded model. onViewCreated registers the view listeners and LiveData observers, then asks the
 * scoped view model to load details for the stock id taken from the arguments. Each detail
 * emission rebinds labels, tints, visibility and the confirm handler. Confirming logs an analytics
 * event and calls buyStock or sellStock. The view model then reports progress and outcome through
 * the state LiveData, which this screen turns into a refresh spinner or navigation to a follow-up
 * screen. The info button opens ExplainerDialogFragment with the portfolio-percent explanation.
 */
package app.portfolio.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation2.BaseFragment
import app.base.fragmentBinding
import app.models.BottomSheetState
import app.models.StockExchangeContentModel
import app.navigation.Screen
import app.session.AnalyticsLogger
import app.support.*
import app.ui.theme.*
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentStockExchangeBinding
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.portfolio.viewmodels.StockExchangeViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import javax.inject.Inject

class StockExchangeFragment : BaseFragment(R.layout.fragment_stock_exchange), Screen {

    private val binding by fragmentBinding(FragmentStockExchangeBinding::bind)

    /**
     * It must be set before viewModel is first read, which happens in onViewCreated through
     * observeViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so the view model lives as long as this screen and is not shared
     * with the activity.
     */
    private val viewModel: StockExchangeViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    override fun onResume() {
        super.onResume()

        // The hard cast requires the host to be HomeActivity; any other activity throws
        // ClassCastException here.
        setBottomNavEnabled(true)
        (activity as HomeActivity).setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before loadStockDetail so results from that load reach
        // bindContent.
        setupListeners()
        observeViewModel()

        // A missing argument passes null on to the view model.
        viewModel.loadStockDetail(arguments?.getString("bundle_stock_id"))
    }

    private fun openPercentInfo() {
        val title = resources.getString(R.string.portfolio_percent)
        val text = resources.getString(R.string.portfolio_percent_info_modal_text)

        // The child fragment manager ties the dialog's lifetime to this fragment.
        ExplainerDialogFragment.show(
            fragmentManager = childFragmentManager,
            contentModel = ExplainerDialogContentModel(title, text,
                learnMoreUrl = resources.getString(R.string.portfolio_percent_learn_more_url))
        )
    }

    /**
     * Runs again on every detail emission, so all labels, tints and the click listener are
     * replaced each time.
     */
    private fun bindContent(model: StockExchangeContentModel?) {
        if (model == null) { throw Exception("Missing StockExchangeContentModel") }

        // Adding uses the green tint and the add texts; removing uses the red tint and the remove
        // texts.
        if (model.isBuy) {
            binding.navBar.text = resources.getString(R.string.stock_add)
            binding.footerText.text = resources.getString(R.string.stock_add_disclosure)
            binding.btnCta.text = resources.getString(R.string.confirm_add)
            applyButtonTint(binding.btnCta, R.color.core_green)
        }
        else {
            binding.navBar.text = resources.getString(R.string.stock_remove)
            binding.footerText.text = resources.getString(R.string.stock_remove_disclosure)
            binding.btnCta.text = resources.getString(R.string.confirm_remove)
            applyButtonTint(binding.btnCta, R.color.alert_red)
        }
        binding.stockName.text = model.company
        binding.portfolioPercent.text = model.portfolioPercent
        binding.stockAmount.text = model.amount

        binding.extraButtons.updateButtons(model.isBuy, model.numNonExchangeStocks)
        // The stock type switch appears only when numNonExchangeStocks is above zero; a value of 0
        // hides it.
        binding.stockTypeSwitch.setVisible(model.numNonExchangeStocks > 0)
        binding.disclosureGradient.setVisible(!model.isBuy)
        binding.stepBtn.setVisibleOrInvisible(model.isBuy)

        // The listener captures this model, so a later emission installs a new listener holding
        // the newer model.
        binding.btnCta.setOnClickListener { onConfirmClicked(model, this, it) }
    }

    private fun setupListeners() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::onApplyWindowInsets)
        binding.infoBtn.setOnClickListener { onInfoClicked() }

        // Pull-to-refresh by the user is turned off; the spinner only moves when a Refreshing
        // event sets isRefreshing.
        binding.srlLoader.isEnabled = false
        binding.srlLoader.configureSwipeRefresh()
        binding.closeBtn.setOnClickListener { onBackClicked() }

        binding.stockName.setSelectOnTouch()
    }

    private fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Moves the confirm button up by the system-bar bottom inset so it clears the navigation
        // bar. The insets are returned unconsumed so child views still receive them.
        binding.btnCta.setBottomMargin(insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        binding.srlLoader.setTopInsetMargin(8f.dpToPx(resources).toInt())
        return insets
    }

    private fun onInfoClicked() {
        openPercentInfo()
    }

    private fun onBackClicked() {
        activity?.onBackPressed()
    }

    private fun observeViewModel() {
        showError(viewModel.getErrorLiveData())
        viewModel.getDetailLiveData().observe(viewLifecycleOwner) { onContentChanged(it) }
        viewModel.getStateLiveData().observe(viewLifecycleOwner) { onEventReceived(it) }
    }

    private fun onContentChanged(model: StockExchangeContentModel?) {
        if (model == null) return

        bindContent(model)
    }

    /**
     * The state LiveData carries one-shot events; null means nothing is pending.
     */
    private fun onEventReceived(event: BottomSheetState?) {
        if (event == null) return

        when (event) {
            is BottomSheetState.Visible -> (activity as? BaseActivity)
                ?.showFragment(OrderReceivedFragment.newInstance(event.visible))

            is BottomSheetState.Refreshing -> binding.srlLoader.isRefreshing = event.refreshing

            // Hidden is matched by identity because it is an object, while the other states are
            // matched by type.
            BottomSheetState.Hidden -> (activity as? BaseActivity)
                ?.showFragment(RemindGuardianFragment.newInstance())

            is BottomSheetState.Content -> Unit
        }

        // Clearing the value stops a recreated view from replaying the last event. That assignment
        // calls this observer again with null, which the guard at the top ignores.
        viewModel.getStateLiveData().value = null
    }

    /**
     * Both branches pass the same id, company and market-open flag; only the analytics event name
     * and the view model call differ.
     */
    private fun onConfirmClicked(
        model: StockExchangeContentModel,
        fragment: StockExchangeFragment,
        view: View)
    {
        if (model.isBuy) {
            AnalyticsLogger.track("button_tap.portfolio_add_stock_confirm",
                mapOf("symbol" to model.symbol))
            viewModel.buyStock(model.id, model.company, model.isMarketOpen)
        } else {
            AnalyticsLogger.track("button_tap.portfolio_remove_stock_confirm",
                mapOf("symbol" to model.symbol))
            viewModel.sellStock(model.id, model.company, model.isMarketOpen)
        }
    }

    private fun applyButtonTint(button: Button?, @ColorRes color: Int ) {
        // Returns early without tinting when the fragment is detached.
        val context = context ?: return

        // The negated attribute matches a disabled button, which then shows the cloudy colour; an
        // enabled button shows the passed colour.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )

        val colors = intArrayOf(
            ContextCompat.getColor(context, color),
            ContextCompat.getColor(context, R.color.cloudy)
        )

        button?.backgroundTintList = ColorStateList(states, colors)
    }

    companion object {
        /**
         * Returns a screen config rather than a bare fragment; the stock id travels in the
         * arguments under the key that onViewCreated reads.
         */
        fun newInstance(id: String): BaseActivity.ScreenConfig {
            val fragment = StockExchangeFragment()
            fragment.arguments = bundleOf("bundle_stock_id" to id)

            return BaseActivity.ScreenConfig(
                fragment,
                "StockBuyFragment",
                true,
                BaseActivity.ScreenOptions.SlideTransition
            )
        }
    }

}
