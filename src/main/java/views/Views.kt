package views

import android.view.View
import android.view.ViewGroup

/**
 * Sets the given margins of view and keeps the others; the view must have margin layout params.
 */
fun setMarginValues(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    view.layoutParams = params
}

/**
 * Sets the top padding to topInset and keeps the others.
 */
fun View.setTopInsetPadding(topInset: Int) {
    setPadding(paddingLeft, topInset, paddingRight, paddingBottom)
}

/**
 * Sets the top padding and keeps the others.
 */
fun View.setTopPadding(top: Int) {
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}
