package app.prefs

import android.content.Context
import android.content.res.Resources
import android.view.View

/**
 * Density-independent pixels to pixels, unrounded.
 */
fun Float.dpToPixels(resources: Resources): Float = AppUtils.dpToPixels(this, resources)

@JvmName("dpToPixelsOf")
fun dpToPixels(dp: Float, resources: Resources): Float = AppUtils.dpToPixels(dp, resources)

/**
 * Density-independent pixels to pixels, truncated toward zero; the value may be an Int or a Float.
 */
fun Number.dpToPixelsInt(resources: Resources): Int = AppUtils.dpToPixelsInt(toFloat(), resources)

fun dpToPixelsInt(dp: Float, resources: Resources): Int = AppUtils.dpToPixelsInt(dp, resources)

/**
 * VISIBLE when visible is true, GONE otherwise.
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun setAllVisible(visible: Boolean, vararg views: View) = AppUtils.setAllVisible(visible, *views)

/**
 * The display width in pixels.
 */
fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

/**
 * The stored text, or null when none is stored.
 */
fun readPreference(context: Context, key: String): String? = prefs.getPreferenceString(context, key)
