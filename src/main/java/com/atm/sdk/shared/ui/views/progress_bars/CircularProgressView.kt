/*
 * Draws a circular progress ring: a full background circle, then on top an arc that starts at
 * twelve o'clock and whose length follows a progress value scaled against 100. onSizeChanged and
 * setProgressWidth recompute the square arc bounds. setProgress turns progress into a sweep angle
 * and redraws. animateProgress drives setProgress frame by frame through a ValueAnimator.
 */
package com.atm.sdk.shared.ui.views.progress_bars

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import app.animation.ProgressInterpolator

import kotlin.math.min

internal class CircularProgressView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    /**
     * Square inset by half the stroke width so the stroke stays inside the view; its side is the
     * smaller of width and height, anchored at the top-left corner.
     */
    private val arcBounds = RectF()
    private val startAngle = -90f
    private val fullAngle = 360f
    private val maxProgress = 100
    private var progress = 0f
    private var sweepAngle = 0f
    private var diameter = 0f

    /**
     * Each unit of progress is 360 / 100 = 3.6 degrees, so progress 25 gives a 90 degree sweep;
     * values above 100 or below 0 are not clamped.
     */
    private fun toSweepAngle(progress: Float): Float = fullAngle / maxProgress * progress

    private fun drawProgressArc(sweepAngle: Float, canvas: Canvas, paint: Paint) {
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint)
    }

    private fun updateArcBounds() {
        // Only the background stroke width is read, which works because setProgressWidth keeps
        // both widths equal; for example, diameter 100 and width 10 give bounds from 5 to 95.
        val progressHalfStrokeWidth = backgroundPaint.strokeWidth / 2f
        arcBounds.set(progressHalfStrokeWidth, progressHalfStrokeWidth, diameter - progressHalfStrokeWidth, diameter - progressHalfStrokeWidth)
    }

    fun animateProgress(value: Int, duration: Long) = animateProgress(value.toFloat(), duration)

    fun animateProgress(value: Float, duration: Long) {
        // When progress already equals the target, no animator is started.
        if (progress == value) {
            return
        }
        ValueAnimator.ofFloat(progress, value).apply {
            this.duration = duration
            interpolator = ProgressInterpolator()
            addUpdateListener { setProgress(it.animatedValue as Float) }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The background is drawn first so the progress arc paints over it.
        drawProgressArc(fullAngle, canvas, backgroundPaint)
        drawProgressArc(sweepAngle, canvas, progressPaint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // The smaller side is used so the ring fits in both dimensions.
        diameter = min(width, height).toFloat()
        updateArcBounds()
    }

    fun setProgress(value: Float) {
        progress = value
        sweepAngle = toSweepAngle(progress)
        invalidate()
    }

    fun setProgressBackgroundColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    fun setProgressColor(value: Int) {
        if (progressPaint.color != value) {
            progressPaint.color = value
            invalidate()
        }
    }

    fun setProgressWidth(value: Float) {
        // Both paints change together, keeping the shared width that updateArcBounds reads.
        if (progressPaint.strokeWidth != value || backgroundPaint.strokeWidth != value) {
            progressPaint.strokeWidth = value
            backgroundPaint.strokeWidth = value
            updateArcBounds()
            invalidate()
        }
    }

    fun setRounded(value: Boolean) {
        // Only the progress arc gets this cap; the background circle keeps its own.
        val cap = if (value) Paint.Cap.ROUND else Paint.Cap.BUTT
        if (progressPaint.strokeCap != cap) {
            progressPaint.strokeCap = cap
            invalidate()
        }
    }
}
