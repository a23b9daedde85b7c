/*
 * Shows an AlertDialog built from InfoModalArgs; show stores them in the fragment arguments, and
 * onCreateDialog reads them back, so they survive the fragment being recreated.
 */
package infomodal

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog with a title, a message and an OK button.
 */
class InfoModalDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if no Bundle was set, and !! throws if it lacks the args, so
        // create the dialog through show.
        val args = requireArguments().getParcelable<InfoModalArgs>(ARGS)!!
        return AlertDialog.Builder(requireContext())
            .setTitle(args.title)
            .setMessage(args.message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        private const val ARGS = "info_modal_args"

        fun show(fragmentManager: FragmentManager, args: InfoModalArgs) {
            InfoModalDialog().apply { arguments = bundleOf(ARGS to args) }
                .show(fragmentManager, "InfoModalDialog")
        }
    }
}
