package app.ui.theme

import android.view.View
import android.view.ViewGroup

/**
 * Sets the given margins and keeps the others; the view must have margin layout params.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

/**
 * The same as setMargins.
 */
fun View.applyMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    setMargins(left, top, right, bottom)

/**
 * Sets the given paddings and keeps the others.
 */
fun View.applyPadding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    setPadding(left ?: paddingLeft, top ?: paddingTop, right ?: paddingRight, bottom ?: paddingBottom)
}

/**
 * The same as applyPadding.
 */
fun View.setInsetPadding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    applyPadding(left, top, right, bottom)

/**
 * With top, sets the top margin to it. Otherwise keeps the top margin at the top system-bar inset
 * plus additionalMargin as insets arrive, like setTopInsetMargin(extraTop).
 */
fun View.setTopInsetMargin(top: Int? = null, additionalMargin: Int = 0) {
    if (top != null) setMargins(top = top) else setTopInsetMargin(extraTop = additionalMargin)
}
