package app.animation

import android.view.animation.Interpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

/**
 * Easing of the progress ring animation: starts at full speed and slows down towards the target.
 */
class ProgressInterpolator : Interpolator by LinearOutSlowInInterpolator()
