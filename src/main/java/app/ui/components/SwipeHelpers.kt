/*
 * Decides, when a drag on the snackbar ends or is cancelled, whether it leaves or springs back,
 * writing results into the caller's shared states that drive its animation. A drag offset at least
 * the configured threshold long marks it dismissed and aims it along the drag direction; a shorter
 * drag restores the reset offset at reset speed.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import vectors.magnitude
import vectors.normalized
import vectors.toVector

object SwipeHelpers {
    // Dismisses the snackbar when dragged far enough, otherwise snaps it back to the reset offset.
    fun runSwipeUpdate(offset: MutableState<IntOffset>, config: MutableState<SwipeableSnackbarConfig>, dragDistanceX : Double, dragDistanceY : Double,
                       swipeDismissed: MutableState<Boolean>,
                       animationTimeLength: MutableState<Int>,
                       offsetValue: MutableState<IntOffset>
    ) {
        val vec = offset.value.toVector()
        if (vec.magnitude() >= config.value.swipeToDismissDragDistanceThreshold) {
            swipeDismissed.value = true
            animationTimeLength.value = config.value.dismissSnackbarSpeed
            val vecUnit = vec.normalized()
            // Example: drag offset (30, 40) has unit (0.6, 0.8); with both distances 1000 the
            // target becomes (600, 800).
            offsetValue.value = IntOffset((dragDistanceX * vecUnit.x).roundToInt(), (dragDistanceY * vecUnit.y).roundToInt())
        }
        else {
            animationTimeLength.value = config.value.resetSnackbarSpeed
            offset.value = config.value.resetSnackbarOffset
            offsetValue.value = offset.value
        }
    }
}
