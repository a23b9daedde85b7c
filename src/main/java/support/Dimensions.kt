package support

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Density-independent pixels to whole pixels, rounded. For example, 16 at density 2.625 gives 42.
 */
fun Float.toPixelSize(resources: Resources): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics).roundToInt()

@JvmName("toPixelSizeOf")
fun toPixelSize(value: Float, resources: Resources): Int = value.toPixelSize(resources)

/**
 * Density-independent pixels to pixels, truncated toward zero: 2.75 becomes 2.
 */
fun dpToPxInt(dp: Float, resources: Resources): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/**
 * The display height in pixels.
 */
fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
