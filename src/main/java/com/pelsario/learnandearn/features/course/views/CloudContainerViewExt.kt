package com.pelsario.learnandearn.features.course.views

import android.view.View
import app.ui.theme.animateAlpha

/**
 * Fades to endAlpha, then runs andThen.
 */
internal fun View.animateAlpha(endAlpha: Float, andThen: (() -> Unit)? = null) =
    animateAlpha(targetAlpha = endAlpha, onEnd = andThen)

/**
 * Places the view at x, y within its parent.
 */
internal fun View.setXY(x: Float, y: Float) {
    this.x = x
    this.y = y
}
