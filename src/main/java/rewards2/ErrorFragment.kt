/*
 * Shows an error page that is built in code from three strings passed as fragment arguments.
 * newInstance stores the title, subtitle and code in the bundle and wraps the fragment in a
 * navigation request. onCreateView reads them back by the same keys, so the text comes back when
 * the fragment is recreated.
 */
package rewards2

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.BaseActivity
import app.navigation2.TransactionBehavior
import app.navigation2.Transition

/**
 * The offers screens' error page: its title, subtitle and error code, centred one below the other.
 */
class ErrorFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // The order of this list is the order on screen. A missing argument gives null text,
            // which leaves that TextView empty instead of failing.
            listOf(EXTRA_TITLE, EXTRA_SUBTITLE, EXTRA_CODE).forEach { key ->
                addView(TextView(context).apply {
                    text = arguments?.getString(key)
                    gravity = Gravity.CENTER
                })
            }
        }

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_SUBTITLE = "extra_subtitle"
        private const val EXTRA_CODE = "extra_code"

        /**
         * Replace with back stack, so back returns to the screen that showed the error.
         */
        fun newInstance(title: String, subtitle: String, code: String) = BaseActivity.Nav(
            fragment = ErrorFragment().apply {
                arguments = bundleOf(EXTRA_TITLE to title, EXTRA_SUBTITLE to subtitle, EXTRA_CODE to code)
            },
            tag = "ErrorFragment",
            addToBackStack = true,
            transition = Transition.SlideLeft,
            transactionBehavior = TransactionBehavior.Replace
        )
    }
}
