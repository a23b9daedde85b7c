/*
 * Animates a view's ColorDrawable background from a remembered colour to a target colour, writing
 * each frame's colour back into that memory. As a result, every animateBackground run starts from
 * where the previous one reached.
 */
package app.support

import android.animation.ArgbEvaluator
import android.animation.TimeAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

class BackgroundColorAnimator(private var color: Int = -1) {

    /**
     * -1 marks a missing start colour. Passing -1 to the constructor, which as ARGB is opaque
     * white, therefore counts as unset, and only setColor can then enable animation.
     */
    private var hasColor = color != -1

    fun animateBackground(
        view: View,
        duration: Long,
        endColor: Int
    ) {
        // Without a start colour, setColor must run first or nothing animates. A
        // background that isn't a ColorDrawable is also left unchanged.
        if (!hasColor) return
        (view.background as? ColorDrawable)?.let { colorDrawable ->
            val startColor = color
            val argbEvaluator = ArgbEvaluator()
            // The animator runs from 0 to 1, and each update maps its eased fraction to a colour
            // between the captured start colour and endColor.
            val timeAnimator = TimeAnimator.ofFloat(0f, 1f).apply {
                this.duration = duration
                interpolator = LinearOutSlowInInterpolator()
                addUpdateListener { animator: ValueAnimator ->
                    applyAnimatedColor(
                        argbEvaluator,
                        startColor,
                        endColor,
                        colorDrawable,
                        this@BackgroundColorAnimator,
                        animator
                    )
                }
            }
            timeAnimator.start()
        }
    }

    private fun applyAnimatedColor(
        argbEvaluator: ArgbEvaluator,
        startColor: Int,
        endColor: Int,
        colorDrawable: ColorDrawable,
        self: BackgroundColorAnimator,
        animator: ValueAnimator
    ) {
        val fraction = animator.animatedFraction
        val newColor = argbEvaluator.evaluate(fraction, startColor, endColor) as Int
        colorDrawable.setColor(newColor)
        // Because every frame's colour is stored, a later animateBackground call starts from the
        // last shade shown.
        self.color = newColor
    }

    fun setColor(color: Int) {
        this.color = color
        hasColor = true
    }
}
