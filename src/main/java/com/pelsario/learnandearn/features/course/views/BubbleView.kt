/*
 * Makes an image view that pulses in size at random and can be flicked up or down. While it is
 * attached, a once-a-second timer picks a random scale and springs both axes toward it. Each tick
 * replaces the previous target. Touches go through a gesture detector, which starts a vertical
 * fling animation that is created the first time it is needed. Detaching clears the timer
 * subscription, and each new attach starts a fresh one.
 */
package com.pelsario.learnandearn.features.course.views

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.random.Random
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class BubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Holds the fling animator lazily, so the animation object is built on the first fling and
     * then reused for every later fling.
     */
    class GestureListener(private val animator: Lazy<FlingAnimation>) :
        GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true for the down event makes the detector keep handling the gesture, which it
         * must do before it can report a fling.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        //GestureDetector.OnGestureListener
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Only the vertical velocity is used, because the animation moves the view's Y
            // property. The horizontal speed of a swipe is ignored.
            resolveAnimator(animator).setStartVelocity(velocityY)
            resolveAnimator(animator).start()
            return true
        }
    }

    private val disposables = CompositeDisposable()

    init {
        //setting view as hardware layer
        this.setLayerType(LAYER_TYPE_HARDWARE, null)

        // NONE skips locking, since the value is only read from touch callbacks on the main
        // thread. A friction of 1.1 sets how fast the fling slows down.
        val animator = lazy(LazyThreadSafetyMode.NONE) {
            FlingAnimation(this, DynamicAnimation.Y)
            .setFriction(1.1F)
        }

        val gestureListener = GestureListener(animator)

        val gestureDetector =
            GestureDetector(context, gestureListener)
        // Whatever the detector returns becomes the touch listener's result, so a gesture the
        // detector handles is not passed to the view's own touch handling.
        setOnTouchListener { _, motionEvent ->
            handleTouch(gestureDetector, motionEvent)
        }
    }

    /**
     * Builds a new spring for each axis on every call, aimed at the same scale, so the width and
     * height grow or shrink together.
     */
    fun animateScale(scale: Float) {
        createScaleAnimator(
            this,
            DynamicAnimation.SCALE_X,
            scale,
            50F,
            0.5F
        ).start()

        createScaleAnimator(
            this,
            DynamicAnimation.SCALE_Y,
            scale,
            50F,
            0.5F
        ).start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first argument is Random.nextFloat() times 1000, given in milliseconds, e.g. 0.25 becomes 250
        // ms.
        disposables.add(
            Flowable
                .interval((Random.nextFloat() * 1000).toLong(), 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // nextFloat is in [0, 1), so every value below 0.5 becomes 0.5. A draw of 0.3
                    // gives 0.5 and a draw of 0.8 gives 0.8, so about half of all ticks land on
                    // exactly 0.5.
                    val scaleF = clamp(Random.nextFloat(), 0.5F, 1.0F)
                    animateScale(scaleF)
                }, ::onError)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unlike dispose, clear leaves the composite usable, so the next attach can add a new
        // timer to it.
        disposables.clear()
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

        private fun resolveAnimator(lazyAnimator: Lazy<FlingAnimation>): FlingAnimation {
            return lazyAnimator.value
        }

        private fun onError(throwable: Throwable) {
        }
    }

    /**
     * The value passed as start is the spring's final position, and mul is its stiffness. A
     * damping ratio below 1, such as 0.5, makes the scale overshoot and settle with a few bounces.
     */
    private fun createScaleAnimator(view: View, property: DynamicAnimation.ViewProperty, start: Float, mul: Float, damp: Float): SpringAnimation {
        val animation = SpringAnimation(view, property)
        val force = SpringForce(start)
        force.setStiffness(mul)
        force.setDampingRatio(damp)
        animation.setSpring(force)
        return animation
    }

}
