/*
 * Shows the allocated-funds breakdown as a bottom sheet, driven entirely by an
 * AllocatedFundsContentModel passed in the fragment arguments. show builds the fragment through
 * newInstance, which stores the model under "bundle_content_model". onViewCreated reads the model
 * back under that same key and fills the ETF and stock texts, the stocks title and the pie chart.
 * onCreateDialog separately follows the sheet's drag, so the background dim tracks the sheet and a
 * hidden sheet closes the dialog.
 */
package app.portfolio.ui

import app.analytics2.AnalyticsTracker
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.appcompat.view.ContextThemeWrapper
import base.FragmentBindingDelegates
import androidx.core.os.bundleOf
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.DialogAllocatedFundsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.navigation.Screen
import app.support.CurrencyFormatter

class AllocatedFundsDialogFragment: BottomSheetDialogFragment(), Screen {

    private val bindingDelegate =
        FragmentBindingDelegates.viewBinding(this, DialogAllocatedFundsBinding::bind)
    val binding by bindingDelegate


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.dialog_allocated_funds,
            container,
            false
        )
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflate with R.style.AppTheme layered over the context from requireContext().
        val contextWrapperWithTheme = ContextThemeWrapper(requireContext(), R.style.AppTheme)
        return inflater.cloneInContext(contextWrapperWithTheme)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        AnalyticsTracker.trackEvent("screen_view.portfolio_holdings_info")
        // The key must match the one newInstance writes. A missing argument gives null, and
        // showContentModel then throws.
        val contentModel: AllocatedFundsContentModel? =  arguments?.getParcelable("bundle_content_model")
        showContentModel(contentModel)

        binding.doneButton.setOnClickListener { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            // The sheet's container is looked up inside the show listener. If it is not found, no
            // callback is added and the dim stays at its default.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        if(!slideOffset.isNaN()){
                            // The dim works out to 0.5 + slideOffset / 2: an offset of -1 gives 0,
                            // 0 gives 0.5 and 1 gives 1.0. NaN offsets are skipped so the dim
                            // amount never becomes NaN.
                            bottomSheetDialog.window?.setDimAmount(0.5f - (0-slideOffset) / 2)
                        }
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Once the sheet reaches the hidden state, the whole dialog is dismissed.
                        if(newState == BottomSheetBehavior.STATE_HIDDEN){
                            di.dismiss()
                        }
                    }
                })
            }
        }

        return dialog
    }

    private fun showContentModel(contentModel: AllocatedFundsContentModel?) {
        if(contentModel == null) {
            throw Exception("AllocatedFundsContentModel")
        }
        // For placeholder data the ETF text is forced to a formatted zero, while the stock text is
        // shown exactly as stored.
        binding.coreEtfValue.setText(
            if(contentModel.isMock) CurrencyFormatter.NumberFormatter.formatNumber(0.0, false)
            else contentModel.coreEtfValue
        )

        binding.stocksValue.setText(contentModel.stockValue)

        // With zero stocks the plain title is used; otherwise the count is passed as a string into
        // the your_x_stocks format.
        binding.stocksTitle.setText(
            if(contentModel.numStocks == 0) resources.getString(R.string.your_stocks)
            else resources.getString(R.string.your_x_stocks, contentModel.numStocks.toString())
        )

        binding.pieChart.showAllocation(
            contentModel.isMock,
            contentModel.numStocks,
            contentModel.stockPercentage
        )
    }

    companion object {
        /**
         * This is private, so within this class show is the route that attaches the model to the
         * arguments.
         */
        private fun newInstance(contentModel: AllocatedFundsContentModel): AllocatedFundsDialogFragment {
            return AllocatedFundsDialogFragment().apply {
                 setArguments(
                    bundleOf(
                        "bundle_content_model" to contentModel
                    )
                )
            }
        }

        fun show(
            fragmentManager: FragmentManager,
            contentModel: AllocatedFundsContentModel
        ) {
            val fragTransaction = newInstance(contentModel)
            // The tag identifies this dialog inside the given fragment manager.
            fragTransaction.show(fragmentManager, "AllocatedFundsDialogFragment")
        }
    }
}
