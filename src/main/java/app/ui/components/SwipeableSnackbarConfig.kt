package app.ui.components

import androidx.compose.ui.unit.IntOffset

/**
 * The offsets are integer offsets. Dismissal moves the snackbar 500 up on y, and reset returns it
 * to (0, 0).
 * Speeds are tween durations in milliseconds; offsets and threshold are in pixels.
 */
data class SwipeableSnackbarConfig(val swipeToDismissDragDistanceThreshold: Int = 150,
                              val dismissSnackbarSpeed: Int = 1000,
                              val resetSnackbarSpeed: Int = 200,
                              val dismissSnackbarOffset: IntOffset = IntOffset (x = 0, y = -500),
                              val resetSnackbarOffset: IntOffset = IntOffset (x = 0, y = 0))
