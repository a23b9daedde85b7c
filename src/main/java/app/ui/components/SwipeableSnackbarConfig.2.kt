package app.ui.components

import androidx.compose.ui.unit.IntOffset

/**
 * Speeds are tween durations in milliseconds; offsets and threshold are in pixels.
 */
data class SwipeableSnackbarConfig(
    val swipeToDismissDragDistanceThreshold: Int = 0,
    val dismissSnackbarSpeed: Int = 0,
    val resetSnackbarSpeed: Int = 0,
    val dismissSnackbarOffset : IntOffset = IntOffset.Zero,
    val resetSnackbarOffset : IntOffset = IntOffset.Zero
)
