package app.ui.input

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.Snackbar

/**
 * A short snackbar whose message starts with an icon, such as a check mark or a failure mark.
 */
object MessageSnackbar {
    fun create(view: View, @DrawableRes icon: Int, message: String): Snackbar {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        return snackbar
    }

    fun make(view: View, @DrawableRes icon: Int, message: String): Snackbar = create(view, icon, message)
}
