package app.support

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Density-independent pixels to pixels, unrounded. For example, 16 at density 2.625 gives 42.0.
 */
fun Float.toPixels(resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics)

@JvmName("toPixelsOf")
fun toPixels(dp: Float, resources: Resources): Float = dp.toPixels(resources)

/**
 * The same conversion as toPixels.
 */
fun Float.dpToPx(resources: Resources): Float = toPixels(resources)

@JvmName("dpToPxOf")
fun dpToPx(dp: Float, resources: Resources): Float = dp.toPixels(resources)

/**
 * Density-independent pixels to whole pixels, rounded. For example, 16 at density 2.625 gives 42.
 */
fun Float.dp(resources: Resources): Int = toPixels(resources).roundToInt()

/**
 * The same conversion as dp.
 */
fun Float.dpToPxSize(resources: Resources): Int = dp(resources)
