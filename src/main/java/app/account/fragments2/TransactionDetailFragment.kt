/*
 * Shows the detail of one item passed in through fragment arguments: a user reward, charged fee,
 * portfolio event, offer redemption, deposit transaction or an emoji string. createScreen packs
 * these six nullable values into the argument bundle. onViewCreated reads them back by the same
 * keys, hands them all to the view model's load and logs a screen view naming the first one
 * present. The view model replies with a message, shown through showMessage, and an expand state
 * that either expands the view or closes the screen, while errors go to observeErrors. While
 * resumed, the host activity is put into detail mode and its bottom navigation is hidden.
 */
package app.account.fragments2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment2
import androidx.core.os.bundleOf
import app.deposit.model.DepositTransaction
import app.factories.account.ExpandState
import app.factories.account.TransactionDetailMessage
import app.funding.model.OfferRedemption
import app.investing.model.AddonEvent
import app.investing.model.ChargedFee
import app.investing.model.UserReward
import app.navigation.Screen
import app.session.AnalyticsLogger
import app.support.configureSwipeRefresh
import com.pelsario.learnandearn.features.account.viewmodels.TransactionDetailViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity

class TransactionDetailFragment : BaseFragment2(), Screen {

    /**
     * Must be set before onViewCreated, where the lazy viewModels delegate first calls this
     * factory producer; reading an unset lateinit property throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: TransactionDetailViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )

    /**
     * Each as? cast makes its call do nothing when the host is not that activity type. Both calls
     * run on every resume, so they apply again after the user returns from another screen.
     */
    override fun onResume() {
        super.onResume()

        (activity as? BaseActivity)?.setDetailScreenMode(true)
        (activity as? HomeActivity)?.setBottomNavVisible(false)
    }


    private fun setupViews() {
        binding.refreshLayout.isEnabled = false
        binding.refreshLayout.configureSwipeRefresh()
    }

    private fun observeViewModel() {
        viewModel.detailData.observe(viewLifecycleOwner, ::handleDetailState)
        viewModel.stateData.observe(viewLifecycleOwner, ::handleNavigation)
        observeErrors(viewModel.errorData)
    }

    private fun handleDetailState(detail: TransactionDetailMessage?) {
        detail?.let {
            showMessage(it.message)
        }
    }

    private fun handleNavigation(expanded: ExpandState?) {
        expanded?:return
        when (expanded) {
            is ExpandState.Expanded -> {
                setExpanded(expanded.expanded)
            }
            is ExpandState.Collapsed -> {
                    activity?.onBackPressed()
            }
        }
        // Reset to null after handling, so a repeated delivery to a later observer stops at the
        // null check above instead of pressing back again.
        viewModel.stateData.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // Each key must match the one written in createScreen; a key stored with a null value, or
        // absent, reads back as null.
        val userReward = arguments?.getParcelable<UserReward>("bundle_user_reward")
        val chargedFee = arguments?.getParcelable<ChargedFee>("bundle_charged_fee")
        val portfolioEvent = arguments?.getParcelable<AddonEvent>("bundle_portfolio_event")
        val userOfferRedemption = arguments?.getParcelable<OfferRedemption>("bundle_user_offer_redemption")
        val transaction = arguments?.getParcelable<DepositTransaction>("bundle_transaction")
        val vcEmoji = arguments?.getString("bundle_vc_emoji")
        viewModel.load(
            userReward,
            chargedFee,
            portfolioEvent,
            userOfferRedemption,
            transaction,
            vcEmoji
        )
        // The first argument present decides the reported transaction type.
        val transactionType = when {
            // With both a charged fee and a deposit transaction present, this reports
            // "charged_fee"; with all six null, it reports "unknown".
            userReward != null -> "user_reward"
            chargedFee != null -> "charged_fee"
            portfolioEvent != null -> "portfolio_event"
            userOfferRedemption != null -> "user_offer_redemption"
            transaction != null -> "deposit"
            vcEmoji != null -> "vc_emoji"
            else -> "unknown"
        }
        AnalyticsLogger.track("screen_view.transaction_detail", mapOf("transaction_type" to transactionType))
    }

    companion object {
        /**
         * Takes the same values in a different parameter order and forwards them by position to
         * createScreen, so a new parameter has to be placed correctly in both lists.
         */
        fun newInstance(
            userOfferRedemption: OfferRedemption?,
            userReward: UserReward?,
            chargedFee: ChargedFee?,
            vcEmoji: String?,
            portfolioEvent: AddonEvent?,
            transaction: DepositTransaction?
        ) = createScreen(userReward, chargedFee, portfolioEvent, userOfferRedemption, transaction, vcEmoji)

        fun createScreen(
            userReward: UserReward?,
            chargedFee: ChargedFee?,
            portfolioEvent: AddonEvent?,
            userOfferRedemption: OfferRedemption?,
            transaction: DepositTransaction?,
            vcEmoji: String?
        ) = BaseActivity.ScreenConfig(
            TransactionDetailFragment().apply {
                // All six entries are written even when null, so the fragment always gets a bundle
                // and each absent item reads back as null.
                arguments = bundleOf(
                    "bundle_user_reward" to userReward,
                    "bundle_charged_fee" to chargedFee,
                    "bundle_portfolio_event" to portfolioEvent,
                    "bundle_vc_emoji" to vcEmoji,
                    "bundle_transaction" to transaction,
                    "bundle_user_offer_redemption" to userOfferRedemption,
                )
            },
            "TransactionDetailFragment",
            true,
            BaseActivity.ScreenOptions.SlideTransition2
        )
    }
}

/**
 * A detail screen keeps the light status bar of the screens it opens over.
 */
private fun BaseActivity.setDetailScreenMode(enabled: Boolean) = applyStatusBarStyle(enabled)
