package app.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * Density-independent pixels to pixels, unrounded.
 */
fun Float.toPx(resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics)
