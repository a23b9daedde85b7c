/*
 * Draws a circular progress ring: a full background circle with a progress arc on top that starts
 * at twelve o'clock and runs clockwise. Size changes and stroke width changes both go through
 * updateArcBounds, so the square the arcs are drawn in follows the current view size and stroke.
 * Progress goes through setProgress, which turns a 0–100 value into a sweep angle and redraws, and
 * animateToProgress drives setProgress frame by frame from a ValueAnimator.
 */
package com.pelsario.learnandearn.features.home.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import kotlin.math.min

class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    private var size = 0f
    private var progress = 0f
    private val fullSweep = 360f

    private val arcBounds = RectF()

    private var sweepAngle = 0f

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        // The ring fits the shorter side and is anchored at the top-left, so a 100x80 view gets an
        // 80 px square.
        size = min(w, h).toFloat()
        updateArcBounds()
    }

    override fun onDraw(canvas: Canvas) {
        // The background is drawn first as a full 360 degree circle so the progress arc paints
        // over it.
        drawProgressArc(fullSweep, canvas, backgroundPaint)
        drawProgressArc(sweepAngle, canvas, progressPaint)
    }

    private fun drawProgressArc(
        sweepAngle: Float,
        canvas: Canvas,
        paint: Paint
    ) {
        canvas.drawArc(
            arcBounds,
            startAngle,
            sweepAngle,
            false,
            paint
        )
    }

    private fun updateArcBounds() {
        // The bounds are inset by half the stroke because the stroke is centred on the arc path;
        // size 80 and stroke 10 give bounds from 5 to 75. Only backgroundPaint's width is read,
        // and setProgressWidth keeps it equal to progressPaint's.
        val halfStrokeWidth = backgroundPaint.strokeWidth / 2
        arcBounds.set(
            halfStrokeWidth,
            halfStrokeWidth,
            size - halfStrokeWidth,
            size - halfStrokeWidth
        )
    }

    fun animateToProgress(to: Int) = animateToProgress(to.toFloat())

    fun animateToProgress(to: Float) {
        if (progress == to) {
            return
        }
        // The animation starts from the current progress, so a new call continues from wherever
        // the last setProgress left the ring.
        val animator = ValueAnimator.ofFloat(progress, to)
        animator.duration = 300
        animator.interpolator = LinearOutSlowInInterpolator()
        animator.addUpdateListener {
            updateProgressFromAnimator(animator)
        }
        animator.start()
    }

    private fun updateProgressFromAnimator(animator: ValueAnimator) {
        setProgress(animator.animatedValue as Float)
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        sweepAngle = angleForProgress(progress)
        invalidate()
    }

    /**
     * Maps progress onto degrees with 100 as a full turn, so 25 gives 3.6 * 25 = 90 degrees.
     */
    private fun angleForProgress(progress: Float) = (fullSweep / maxProgress) * progress

    fun setProgressWidth(strokeWidth: Float) {
        if (progressPaint.strokeWidth != strokeWidth
            || backgroundPaint.strokeWidth != strokeWidth
        ) {
            progressPaint.strokeWidth = strokeWidth
            backgroundPaint.strokeWidth = strokeWidth
            // The bounds depend on the stroke width, so they are recomputed before the redraw.
            updateArcBounds()
            invalidate()
        }
    }

    fun setProgressColor(@ColorInt color: Int) {
        if (progressPaint.color != color) {
            progressPaint.color = color
            invalidate()
        }
    }

    fun setProgressBackgroundColor(@ColorInt color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    fun setRounded(rounded: Boolean) {
        // Only the progress arc's ends change; the background paint keeps its default cap.
        if (progressPaint.strokeCap != if (rounded) Paint.Cap.ROUND else Paint.Cap.BUTT) {
            progressPaint.strokeCap = if (rounded) {
                Paint.Cap.ROUND
            } else {
                Paint.Cap.BUTT
            }
            invalidate()
        }
    }

    /**
     * Canvas angles start at three o'clock and grow clockwise, so -90 puts the start at twelve
     * o'clock.
     */
    private val startAngle = -90f

    private val maxProgress = 100
}
