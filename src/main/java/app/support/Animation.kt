package app.support

import android.animation.ValueAnimator
import android.os.Build

/**
 * Animates from this value to target over 300 ms, passing each frame's value to onUpdate.
 */
fun Float.animateFloat(target: Float, onUpdate: (Float) -> Unit): ValueAnimator =
    ValueAnimator.ofFloat(this, target).apply {
        duration = 300L
        addUpdateListener { onUpdate(it.animatedValue as Float) }
        start()
    }

/**
 * The device's API level.
 */
val sdkInt: Int
    get() = Build.VERSION.SDK_INT
