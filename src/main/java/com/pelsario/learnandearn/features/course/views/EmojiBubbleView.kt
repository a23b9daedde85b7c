package com.pelsario.learnandearn.features.course.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.emoji.widget.EmojiTextView
import app.slider.g_2
import app.slider.h_2
import gm.c_2
import java.util.concurrent.TimeUnit

class EmojiBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : EmojiTextView(context, attrs, defStyleAttr) {

    private val disposables = xk.a_2()

    init {
        // The view is rendered into its own hardware layer, which suits the repeated position and
        // scale changes made by the springs below.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Springs the view towards [targetX], [targetY]. Both springs use a stiffness of 50;
     * the X spring has a damping ratio of 0.75, the Y spring one of 0.5.
     */
    fun animatePosition(targetX: Float, targetY: Float) {
        val springX = createSpring(this, a3.b_2.r, targetX, stiffness = 50f, dampingRatio = 0.75f)
        springX.j()

        val springY = createSpring(this, a3.b_2.s, targetY, stiffness = 50f, dampingRatio = 0.5f)
        springY.j()
    }

    /**
     * Springs both SCALE_X and SCALE_Y to [targetScale] with a stiffness of 50 and a damping ratio of 0.5.
     */
    fun animateScale(targetScale: Float) {
        val springScaleX = createSpring(
            view = this,
            animProperty = a3.b_2.m,
            finalPosition = targetScale,
            stiffness = 50f,
            dampingRatio = 0.5f
        )
        springScaleX.j()

        val springScaleY = createSpring(
            view = this,
            animProperty = a3.b_2.n,
            finalPosition = targetScale,
            stiffness = 50f,
            dampingRatio = 0.5f
        )
        springScaleY.j()
    }

    /**
     * Creates a spring animation of [animProperty] on [view] towards [finalPosition].
     */
    private fun createSpring(
        view: View,
        animProperty: a3.b_2.s_2,
        finalPosition: Float,
        stiffness: Float,
        dampingRatio: Float
    ): g_2 {
        return g_2(view, animProperty).apply {
            val config = h_2(finalPosition).apply {
                this.f(stiffness)
                this.d(dampingRatio)
            }
            p(config)
        }
    }

    /**
     * Moves the view to the given position without animation.
     */
    fun setPosition(x: Float, y: Float) {
        this.x = x
        this.y = y
    }

    /**
     * After a random delay, repeatedly springs the scale to a new value clamped to 0.8..1.5,
     * with a period clamped to 750..1500 ms.
     */
    fun startPulse() {
        // Delay and period are computed once per call, not per tick. A factor of 0.4 gives a 100
        // ms delay and a 600 ms period, raised to 750 ms. Each call adds one more subscription to
        // disposables.
        disposables.b(
            uk.b_2.y(
                (c_2.b() * 250).toLong(),
                (clampLong(
                    (c_2.b() * 1500).toLong(),
                    750, 1500
                )),
                TimeUnit.MILLISECONDS
            ).P(ol.a_2.c())
                .D(wk.a_2.a())
                .L(
                    {
                        val pulseScale = 1.5f
                        // A new target is drawn on every tick. A factor of 0.4 gives 0.6, which is
                        // raised to 0.8. Anything above 1.5 is cut to 1.5.
                        animateScale(clampFloat(c_2.b() * pulseScale, 0.8f, 1.5f))
                    },
                    {
                        // Errors are ignored
                    }
                )
        )
    }

    /**
     * Stops the pulse started by [startPulse].
     */
    fun stop() {
        disposables.d()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This calls the same d() as stop(), so the pulse ends when the view leaves the window.
        disposables.d()
    }

    private companion object

    private fun clampFloat(value: Float, min: Float, max: Float): Float =
        if (value < min) min else if (value > max) max else value

    private fun clampLong(value: Long, min: Long, max: Long): Long =
        if (value < min) min else if (value > max) max else value

}
