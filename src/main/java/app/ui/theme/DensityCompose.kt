package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp

/**
 * dp in pixels at the current density, through DensityKt.dpToPx.
 */
@Composable
fun dpToPx(dp: Dp): Float = DensityKt.dpToPx(dp.value, currentComposer, 0)

/**
 * dp in whole pixels at the current density, truncated, through DensityKt.dpToPxInt.
 */
@Composable
fun dpToPxInt(dp: Dp): Int = DensityKt.dpToPxInt(dp.value, currentComposer, 0)

/**
 * This dp in pixels at the current density.
 */
@Composable
fun Dp.px(): Float = dpToPx(this)
