package app.support

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Closes the soft keyboard over the fragment's window; does nothing before the view exists.
 */
fun Fragment.hideKeyboardFromFragment() {
    val view = view ?: return
    hideKeyboardFromView(view)
}

@JvmName("hideKeyboardFromFragmentOf")
fun hideKeyboardFromFragment(fragment: Fragment) = fragment.hideKeyboardFromFragment()

fun hideKeyboardFromView(view: View) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Focuses the view and opens the soft keyboard for it.
 */
fun Context.showKeyboard(view: View) {
    view.requestFocus()
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showKeyboardOf")
fun showKeyboard(context: Context, view: View) = context.showKeyboard(view)
