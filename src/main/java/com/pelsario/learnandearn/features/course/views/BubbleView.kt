package com.pelsario.learnandearn.features.course.views

import app.slider.b_2
import app.slider.d_2
import app.slider.g_2
import app.slider.h_2
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.o_2
import gm.c_2
import java.util.concurrent.TimeUnit

class BubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : o_2(context, attrs, defStyleAttr) {

    class GestureListener(private val animator: Lazy<d_2>) :
        GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true lets the detector receive the rest of the gesture. Without it, onFling
         * would never be reported.
         */
        override fun onDown(e: MotionEvent?): Boolean {
            return true
        }

        //GestureDetector.OnGestureListener
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            resolveAnimator(animator).o(velocityY)
            resolveAnimator(animator).j()
            return true
        }
    }

    private val disposables = xk.a_2()

    init {
        //setting view as hardware layer
        this.setLayerType(LAYER_TYPE_HARDWARE, null)

        // The animator is built on the first fling and reused after that. Touch events arrive on
        // the main thread, so no locking is needed.
        val animator = lazy(LazyThreadSafetyMode.NONE) {
            d_2(this, b_2.s)
            .n(1.1F)
        }

        val gestureListener = GestureListener(animator)

        val gestureDetector =
            GestureDetector(context, gestureListener)
        setOnTouchListener { _, motionEvent ->
            handleTouch(gestureDetector, motionEvent)
        }
    }

    fun animateScale(scale: Float) {
        // Both properties get the same target and parameters, so they scale together.
        createScaleAnimator(
            this,
            b_2.m,
            scale,
            50F,
            0.5F
        ).j()

        createScaleAnimator(
            this,
            b_2.n,
            scale,
            50F,
            0.5F
        ).j()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first argument is c_2.b() times 1000, given in milliseconds, e.g. 0.25 becomes 250
        // ms.
        disposables.b(
            uk.b_2
                .y((c_2.b() * 1000).toLong(), 1000L, TimeUnit.MILLISECONDS)
                .P(ol.a_2.c())
                .D(wk.a_2.a())
                .L({
                    // Keeps the scale within [0.5, 1.0], e.g. 0.3 becomes 0.5 and 1.2 becomes 1.0.
                    val scaleF = clamp(c_2.b(), 0.5F, 1.0F)
                    animateScale(scaleF)
                }, ::onError)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing on detach stops the updates to a view that is off screen. Each attach
        // subscribes again.
        disposables.d()
    }

    private fun clamp(value: Float, min: Float, max: Float): Float {
        return if (value < min) {
            min
        } else if (value > max) {
            max
        } else {
            value
        }
    }

    private companion object {
        private fun handleTouch(gestureDetector: GestureDetector, motionEvent: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(motionEvent)
        }

        private fun resolveAnimator(lazyAnimator: Lazy<d_2>): d_2 {
            return lazyAnimator.value
        }

        private fun onError(throwable: Throwable) {
        }
    }

    private fun createScaleAnimator(view: View, property: b_2.s_2, start: Float, mul: Float, damp: Float): g_2 {
        val animation = g_2(view, property)
        val force = h_2(start)
        force.f(mul)
        force.d(damp)
        animation.p(force)
        return animation
    }

}
