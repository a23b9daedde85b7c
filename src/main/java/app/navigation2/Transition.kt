/*
 * Chooses which custom animation set showFragment applies; None sets none.
 */
package app.navigation2

sealed class Transition {
    object SlideLeft: Transition()
    object SlideRight: Transition()
    object Fade: Transition()
    object Zoom: Transition()
    object None: Transition()
}
