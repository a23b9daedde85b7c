/*
 * Hosts a SprigWebController's web view in a BottomSheetDialog styled with the userleap themes.
 * create sets webController before the fragment is shown; onCreateDialog builds the dialog and
 * registers a show listener, onCreateView inflates the layout through a themed inflater, and
 * onViewCreated makes the web view visible and adds it to the survey_web_view container. On
 * teardown the controller is dismissed and its web view is removed from that container, since an
 * Android view can have only one parent.
 */
package app.survey

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.userleap.R
import com.userleap.internal.WebViewDismissalCallback
import androidx.appcompat.view.ContextThemeWrapper
import webview.SprigWebController

/**
 * Shows webController's web view in a bottom-sheet dialog; it is attached in onViewCreated and
 * detached in onDestroyView.
 */
class SurveyBottomSheetFragment: BottomSheetDialogFragment() {
    private var dismissalCallback: WebViewDismissalCallback? = null
    /**
     * Must be set before the view is created; if it is still null in onViewCreated, the fragment
     * dismisses itself at once.
     */
    var webController: SprigWebController? = null

    /**
     * Called from onCreateDialog before the dialog is shown, so the listener runs on the first
     * show.
     */
    private fun installExpandOnShow(dialog: Dialog) {
        dialog.setOnShowListener { di -> expandBottomSheet(dialog, di) }
    }
    /**
     * Looks up the Material sheet container in the dialog's window; if the window or view is
     * missing, or the view is not a FrameLayout, nothing happens. Otherwise its
     * BottomSheetBehavior is given state 3.
     */
    private fun expandBottomSheet(dialog: Dialog, di : DialogInterface) {
        val bottomSheet =
            dialog.window?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(3)
        }
    }


    fun setDismissalCallback(dismissalCallback: WebViewDismissalCallback?) {
        this.dismissalCallback = dismissalCallback
    }

    /**
     * Wrapping the context with userleap_theme makes the layout's theme attributes resolve the
     * same way in any host activity; false leaves attaching to the fragment framework.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.cloneInContext(
        ContextThemeWrapper(
            context, R.style.userleap_theme)).inflate(R.layout.userleap_fragment_webview, container, false)

    /**
     * The controller is dismissed before its web view is detached, so the view is free to be added
     * to another container later.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        webController?.dismiss()
        (view?.findViewById<RelativeLayout>(R.id.survey_web_view)!!).removeView(webController?.getWebView())
    }

    /**
     * With no controller there is nothing to show, so the dialog closes without adding any view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (webController == null) {
            dismiss()
            return
        }
        webController!!.getWebView()?.setVisibility(View.VISIBLE)
        if (webController != null) {
            (view?.findViewById<RelativeLayout>(R.id.survey_web_view))?.addView(webController!!.getWebView())
        }
    }

    /**
     * Also passed to BottomSheetDialog in onCreateDialog, so the dialog and the fragment share one
     * style.
     */
    override fun getTheme(): Int {
        return R.style.userleap_bottom_sheet_dialog_theme
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = BottomSheetDialog(
            requireContext(), getTheme()
        )
        // The sheet closes immediately, without its slide-down animation.
        dialog.setDismissWithAnimation(false)
        installExpandOnShow(dialog)
        return dialog
    }


    companion object Factory {
        fun create(sprigWebController: SprigWebController): SurveyBottomSheetFragment {
            val surveyBottomSheetFragment = SurveyBottomSheetFragment()
            surveyBottomSheetFragment.webController = sprigWebController
            return surveyBottomSheetFragment
        }
    }

}
