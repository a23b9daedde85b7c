/*
 * Shows a bottom-sheet dialog that explains a topic using an ExplainerDialogContentModel passed in
 * through the fragment arguments. The companion show() stores the model in a bundle, and
 * onViewCreated reads it back and binds the title, body and optional learn-more link. If the model
 * has titled sections, buildExplainerText joins the body and those sections into one styled span
 * string. onCreateDialog adds a show listener that attaches a sheet callback. That callback ties
 * the background dim to how far the sheet is dragged and dismisses the dialog once the sheet is
 * hidden.
 */
package app.portfolio.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import screen.ScreenInsets
import app.base.fragmentBinding
import app.navigation.Screen
import app.support.*
import app.ui.theme.*
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.DialogExplainerBinding
import com.pelsario.learnandearn.shared.ui.base.WebViewActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExplainerDialogFragment : BottomSheetDialogFragment(), Screen {

    private val binding by fragmentBinding(DialogExplainerBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_explainer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The model is read from the same key that newInstance writes; without it bindContent
        // throws, so the fragment must be created through show().
        bindContent(arguments?.getParcelable("bundle_content_model"))

        binding.llContainer.setMargins(bottom = ScreenInsets.bottomInset())
        // Converts 8 dp to pixels and uses it as the elevation of the host activity's navigation
        // bar background, if the activity and that view exist.
        activity?.window?.decorView?.findViewById<View>(
            android.R.id.navigationBarBackground
        )?.elevation = 8f.dpToPx(resources)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .also { it as BottomSheetDialog
                // The callback can only be added once the dialog is shown, because onDialogShow
                // reaches the sheet through dialog.behavior.
                it.setOnShowListener{
                    onDialogShow(it)
                }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Turns off fitsSystemWindows on the sheet's view and its parents
        view?.parent?.parent?.parent?.let { (it as? View)?.fitsSystemWindows = false }
        view?.parent?.let { (it as? View)?.fitsSystemWindows = false }
        view?.fitsSystemWindows = false
    }

    private fun bindContent(model: ExplainerDialogContentModel?) {
        if (model == null) { throw Exception("ExplainerDialogContentModel") }

        // The Done button only dismisses the dialog; it keeps no result.
        binding.doneButton.setOnClickListener { dismiss() }
        binding.titleText.text = model.title

        // When titledTexts is null the plain text is shown unstyled; otherwise the styled builder
        // replaces it.
        val text = model.titledTexts?.let { titledTexts ->
            buildExplainerText(model.text, titledTexts)
        } ?: model.text

        binding.tvExplainer.text = text
        binding.learnMoreText.setVisible(model.learnMoreUrl != null)
        // The body's bottom margin is 8 dp when the learn-more link sits below it and 16 dp when
        // the link is hidden.
        if (model.learnMoreUrl != null) {
            binding.tvExplainer.setMargins(bottom = 8f.dpToPxSize(resources))
            binding.learnMoreText.setOnClickListener { WebViewActivity.start(it.context, model.learnMoreUrl) }
        }

        if (model.learnMoreUrl == null) {
            binding.tvExplainer.setMargins(bottom = 16f.dpToPxSize(resources))
        }
    }

    /**
     * Styles the body as Copy, then each title as Copy_Bold on its own line followed by its text
     * as Copy. For example, body "A" with pairs (T1,B1),(T2,B2) gives "A\n\nT1\nB1\n\nT2\nB2".
     * With an empty list the result is the body followed by a trailing blank line.
     */
    private fun buildExplainerText(
        text: String,
        titledTexts: List<Pair<String, String>>,
    ):  SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        SpannableString(text).apply {
            setSpan( TextAppearanceSpan(context, R.style.Copy), 0, length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(this)
        }

        builder.append("\n\n")

        titledTexts.forEachIndexed { i, (title, text) ->
            SpannableString(title).apply {
                setSpan( TextAppearanceSpan(context, R.style.Copy_Bold), 0, length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(this)
            }
            builder.append("\n")

            SpannableString(text).apply {
                setSpan( TextAppearanceSpan(context, R.style.Copy), 0, length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(this)
            }

            // A blank line goes between sections but not after the last one.
            if (i < titledTexts.size - 1) builder.append("\n\n")
        }

        return builder
    }

    private fun onDialogShow(dialog: DialogInterface) {
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // A NaN offset is skipped so the window dim is never set to NaN.
                if (!slideOffset.isNaN()) {
                    // Dim follows the slide offset of the sheet
                    dialog.window?.setDimAmount(0.5f - slideOffset * -1 / 2)
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet fully down hides it, so dismissing here removes the fragment
                // rather than leaving an empty dialog.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog.dismiss()
                }
            }
        })
    }

    companion object {
        fun show(fragmentManager: FragmentManager, contentModel: ExplainerDialogContentModel){
            return newInstance(contentModel).show(
                fragmentManager, "AllocatedFundsDialogFragment")
        }
        private fun newInstance(contentModel: ExplainerDialogContentModel): ExplainerDialogFragment {
            return ExplainerDialogFragment().apply {
                arguments = bundleOf(
                    "bundle_content_model" to contentModel
                )
            }
        }
    }
}
