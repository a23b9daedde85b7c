/*
 * Builds long-duration Snackbars with white text on a dark background, and one builder adds a
 * leading icon. Both builders return null when the view is null, and neither calls show(), so
 * showing is left to the caller. They resolve colors through ColorResolver and widen the end
 * padding by ScreenInsets.getEndInset().
 */
package app.support

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.userleap.R
import screen.ScreenInsets
import compat.ColorResolver

object SnackbarHelper {

    fun makeSnackbar(view: View?, text: String): Snackbar? {
        if (view == null) return null
        val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
        val sbView = snackbar.view
        // The text view is looked up by the snackbar_text id, reached through com.userleap.R.
        val textView: TextView = sbView.findViewById(R.id.snackbar_text)
        textView.setTextColor(ColorResolver.getColor(view.context, com.pelsario.learnandearn.R.color.white))
        textView.setBackgroundColor(ColorResolver.getColor(view.context, com.pelsario.learnandearn.R.color.dark))

        // Start padding is toPixels(16) truncated to an Int, and end padding adds the inset. For
        // example, toPixels giving 42.0 with an inset of 48 yields 42 px start and 90 px end.
        sbView.setPadding(
            toPixels(16.0f, view.resources).toInt(),
            0,
            ScreenInsets.getEndInset() + toPixels(16.0f, view.resources).toInt(),
            0
        )
        // The container gets the same dark color as the text view, so text and surround read as
        // one block.
        sbView.setBackgroundColor(ColorResolver.getColor(view.context, com.pelsario.learnandearn.R.color.dark))

        return snackbar
    }

    fun makeSnackbarWithIcon(view: View?, text: String, icon: Int): Snackbar? {
        if (view == null) return null
        val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)

        val sbView = snackbar.view
        val textView: TextView = sbView.findViewById(R.id.snackbar_text)
        textView.setTextColor(ColorResolver.getColor(view.context, com.pelsario.learnandearn.R.color.white))
        textView.setBackgroundColor(ColorResolver.getColor(view.context, com.pelsario.learnandearn.R.color.dark))

        // icon is a drawable resource id placed at the start side. The zeros mean no drawable on
        // the other three sides.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        // Vertical centering keeps the text level with the icon.
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.compoundDrawablePadding = toPixels(16.0f, view.resources).toInt()

        sbView.setPadding(
            toPixels(16.0f, view.resources).toInt(),
            0,
            ScreenInsets.getEndInset() + toPixels(16.0f, view.resources).toInt(),
            0
        )
        sbView.setBackgroundColor(ColorResolver.getColor(view.context, com.pelsario.learnandearn.R.color.dark))

        return snackbar
    }
}
