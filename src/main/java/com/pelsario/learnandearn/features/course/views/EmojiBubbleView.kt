package com.pelsario.learnandearn.features.course.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.emoji.widget.EmojiTextView
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import kotlin.random.Random
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.dynamicanimation.animation.DynamicAnimation

class EmojiBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : EmojiTextView(context, attrs, defStyleAttr) {

    private val disposables = CompositeDisposable()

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
        val springX = createSpring(this, DynamicAnimation.X, targetX, stiffness = 50f, dampingRatio = 0.75f)
        springX.start()

        val springY = createSpring(this, DynamicAnimation.Y, targetY, stiffness = 50f, dampingRatio = 0.5f)
        springY.start()
    }

    /**
     * Springs both SCALE_X and SCALE_Y to [targetScale] with a stiffness of 50 and a damping ratio of 0.5.
     */
    fun animateScale(targetScale: Float) {
        val springScaleX = createSpring(
            view = this,
            animProperty = DynamicAnimation.SCALE_X,
            finalPosition = targetScale,
            stiffness = 50f,
            dampingRatio = 0.5f
        )
        springScaleX.start()

        val springScaleY = createSpring(
            view = this,
            animProperty = DynamicAnimation.SCALE_Y,
            finalPosition = targetScale,
            stiffness = 50f,
            dampingRatio = 0.5f
        )
        springScaleY.start()
    }

    /**
     * Creates a spring animation of [animProperty] on [view] towards [finalPosition].
     */
    private fun createSpring(
        view: View,
        animProperty: DynamicAnimation.ViewProperty,
        finalPosition: Float,
        stiffness: Float,
        dampingRatio: Float
    ): SpringAnimation {
        return SpringAnimation(view, animProperty).apply {
            val config = SpringForce(finalPosition).apply {
                this.setStiffness(stiffness)
                this.setDampingRatio(dampingRatio)
            }
            setSpring(config)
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
        disposables.add(
            Flowable.interval(
                (Random.nextFloat() * 250).toLong(),
                (clampLong(
                    (Random.nextFloat() * 1500).toLong(),
                    750, 1500
                )),
                TimeUnit.MILLISECONDS
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val pulseScale = 1.5f
                        // A new target is drawn on every tick. A factor of 0.4 gives 0.6, which is
                        // raised to 0.8. Anything above 1.5 is cut to 1.5.
                        animateScale(clampFloat(Random.nextFloat() * pulseScale, 0.8f, 1.5f))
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
        disposables.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This calls the same clear() as stop(), so the pulse ends when the view leaves the window.
        disposables.clear()
    }

    private companion object

    private fun clampFloat(value: Float, min: Float, max: Float): Float =
        if (value < min) min else if (value > max) max else value

    private fun clampLong(value: Long, min: Long, max: Long): Long =
        if (value < min) min else if (value > max) max else value

}
