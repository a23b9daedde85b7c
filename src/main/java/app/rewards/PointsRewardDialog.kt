/*
 * Shows a funded offer as a bottom-sheet dialog and starts its redemption through the shared
 * marketplace view model. The companion's show stores the offer model in the fragment arguments,
 * and onViewCreated reads it back to build the Compose content. The redeem button picks a view
 * model call by funding source. The observed events then dismiss the sheet and open the matching
 * result screen, and each handled event or error is reset to null. Once the dialog is shown, a
 * sheet callback scales the background dim with the slide and dismisses the dialog when the sheet
 * is hidden.
 */
package app.rewards

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.DialogBaseComposeViewBinding
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.points_marketplace.viewmodels.PointsMarketplaceViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.navigation2.viewBinding
import app.navigation.Screen
import app.session.AnalyticsLogger
import app.support.CurrencyFormatter
import app.mitatro.ui.RewardCardContent
import app.funding.model.FundedOfferContentModel
import app.funding.model.FundingSource
import app.graphql.input.PaymentMethod
import app.content.state.ContentState
import app.fragments3.HomeFragment
import ui.header.headerWithDoneButton as BottomSheetTemplate
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PointsRewardDialog : BottomSheetDialogFragment(), Screen {

    /**
     * Filled by AndroidSupportInjection in onAttach; the viewModel delegate below reads it lazily,
     * so it must be set before the view model is first used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory is ready before any lifecycle code
        // that might touch the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Created on first access, which is the observe call in onViewCreated, using the injected
     * factory.
     */
    private val viewModel by viewModels<PointsMarketplaceViewModel> { viewModelFactory }

    val binding by viewBinding(DialogBaseComposeViewBinding::bind)

    private fun observeViewModel() {
        // Both observers are bound to the view lifecycle, so they stop when the sheet's view is
        // destroyed.
        viewModel.events.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.errorEvent.observe(viewLifecycleOwner, ::handleError)
    }

    @ExperimentalAnimatedInsets
    private fun setupContent(contentModel: FundedOfferContentModel) {
        binding.composeView.setContent {
            // The header is the formatted offer amount, a space, then the cash-reward label for
            // CASH offers or the gift-card label for any other offer type.
            BottomSheetTemplate(
                headerCopy = CurrencyFormatter.NumberFormatter.format(contentModel.offerAmount, false).plus(
                    " ".plus(
                        resources.getString(
                            if (contentModel.offerType == PaymentMethod.CASH) R.string.cash_reward
                            else R.string.gift_Card
                        )
                    )
                ),
                doneOnClick = ::dismiss
            ) {
                // This host cast expects a HomeActivity; any other activity makes the view-courses
                // tap throw ClassCastException.
                RewardCardContent(
                    model = contentModel,
                    onRedeemClick = {
                        AnalyticsLogger.track("button_tap.points_redeem_now")
                        when (contentModel.fundingSource) {
                            // Each funding source maps to exactly one redemption call; the result
                            // comes back through viewModel.events.
                            FundingSource.BalanceSource -> viewModel.redeemSponsorOffer(contentModel)
                            FundingSource.CashSource -> viewModel.redeemUserFundedOffer(contentModel)
                            FundingSource.PointsSource -> viewModel.redeemSponsorGiftCardOffer(
                                contentModel
                            )
                        }
                    },
                    onViewCoursesClick = {
                        AnalyticsLogger.track("button_tap.points_view_courses")
                        (activity as HomeActivity)
                            .showFragment(HomeFragment.newInstance())
                    },
                )
            }
        }
    }

    private fun handleError(exception: Exception?) {
        // A null value is the cleared state and is ignored. Resetting to null re-triggers this
        // observer, which the let skips, so one error is handled once.
        exception?.let {
            (activity as BaseActivity).handleError(exception)
            viewModel.errorEvent.value = null
        }
    }

    private fun handleViewState(viewState: ContentState?) {
        viewState?.let {
            // ReadyContent and GiftCardState both close the sheet before pushing their screen;
            // every other state is ignored.
            when (it) {
                is ContentState.ReadyContent -> {
                    dismiss()
                    (activity as BaseActivity).showFragment(
                        BelviTixFragment.create(
                            it.contentModel
                        )
                    )
                }
                is ContentState.GiftCardState -> {
                    dismiss()
                    (activity as BaseActivity)
                        .showFragment(GiftCardRedeemedFragment.FACTORY.create(it.giftCard))
                }
                else -> {}
            }
            // Cleared after any non-null state, handled or not, so a re-observe does not replay
            // the navigation.
            viewModel.events.value = null
        }
    }

    private fun setupBottomSheetCallback(
        behavior: BottomSheetBehavior<*>,
        dialog: DialogInterface,
    ) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // A NaN offset is skipped so the window never gets a NaN dim amount.
                if (!slideOffset.isNaN()) {
                    // Worked values: an offset of -1 (hidden) gives 0.0, 0 (collapsed) gives 0.5,
                    // and 1 (expanded) gives 1.0.
                    val backgroundMaxDim = 0.5f
                    // Dim grows from half to full as the sheet slides into view
                    bottomSheetDialog.window?.setDimAmount(backgroundMaxDim - slideOffset * -1 / 2)
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding the sheet by swipe also dismisses the dialog, so no empty dialog stays
                // open.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog.dismiss()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.dialog_base_compose_view, container, false)

    /**
     * The fragment's inflater is re-themed with AppTheme, so the inflated layout uses that theme
     * rather than the dialog's.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val superInflater = super.onGetLayoutInflater(savedInstanceState)
        return superInflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.AppTheme))
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.track("screen_view.points_reward_overview")
        observeViewModel()
        // The key must match the one used in createInstance; without arguments or the model, the
        // sheet stays empty.
        arguments?.getParcelable<FundedOfferContentModel>("bundle_content_model")?.let {
            setupContent(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet view is looked up only on show, after the dialog has built its layout.
        dialog.setOnShowListener { di ->
            // If the sheet container is not found, no dim or hide callback is attached.
            dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { container ->
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(container)
                setupBottomSheetCallback(behavior, di)
            }
        }

        return dialog
    }

    companion object {
        private fun createInstance(contentModel: FundedOfferContentModel) =
            PointsRewardDialog().apply {
                // The model is passed through arguments so it can be restored when the fragment is
                // recreated.
                arguments = bundleOf("bundle_content_model" to contentModel)
            }

        fun show(fragmentManager: FragmentManager, contentModel: FundedOfferContentModel) {
            // Shown under the tag "FundedOfferDialog" in the given manager.
            createInstance(contentModel).show(
                fragmentManager,
                "FundedOfferDialog"
            )
        }
    }
}
