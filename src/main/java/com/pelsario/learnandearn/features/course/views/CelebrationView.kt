/*
 * Plays a full-screen celebration overlay for a Feedback value. showCelebration first lets
 * applyTheme set the background colour and the three layered images, which also stores
 * showRotatingSquare. It then reveals the view with a growing circle, fades in the front image and
 * starts staggered slide chains on each layer. When the front chain ends, the view shrinks away,
 * the parent CloudContainerView's onSwipe is invoked and resetViews puts every layer back to its
 * starting pose for the next call.
 */
package com.pelsario.learnandearn.features.course.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import compat.ColorResolver
import com.pelsario.learnandearn.R
import app.content.Feedback
import app.ui.binding2.CelebrationViewBinding
import question.ItemAlignMode
import support.getScreenHeight
import app.support.getScreenWidth
import app.support.setVisibleOrInvisible
import app.support.toPixels
import kotlin.math.max

class CelebrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as the parent attaches the layout's image views directly inside this
     * FrameLayout.
     */
    val binding = CelebrationViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read lazily on the first reveal or hide, and used as the circle centre for both.
     */
    private val screenHeight: Int by lazy { getScreenHeight(context) }

    private val screenWidth: Int by lazy { getScreenWidth(context) }

    init {
        // Keeps the overlay hidden until circularReveal makes it VISIBLE.
        visibility = INVISIBLE
    }

    /**
     * All slide distances derive from two toPixels values: doubleBaseOffset is two base steps,
     * mediumOffset is two tiny steps and largeOffset is four tiny steps, so two medium moves equal
     * one large move.
     */
    private val baseOffset = toPixels(8f, resources)
    private val doubleBaseOffset = baseOffset * 2
    private val tinyOffset = toPixels(6f, resources)
    private val mediumOffset = tinyOffset * 2
    private val largeOffset = mediumOffset * 2
    /**
     * The base step for every timing: the front chain lasts 125 + 125 + 250 + 250 = 750 ms.
     */
    private val unitDuration = 125L
    private val fadeDuration = 300L

    /**
     * Written by applyTheme and read only after the reveal and fade finish, when startCelebration
     * runs.
     */
    private var showRotatingSquare: Boolean = false

    fun showCelebration(celebration: Feedback) {
        // TextFeedback returns before any reveal, so nothing is shown and the previous theme stays
        // applied; of the other branches, only IncorrectFeedback enables the rotating square.
        when (celebration) {
            is Feedback.TextFeedback -> return
            Feedback.NoFeedback -> applyTheme(
                false, R.color.burnt_orange, R.drawable.img_100_correct_white,
                R.drawable.img_100_correct_red, R.drawable.img_100_correct_purple
            )

            Feedback.IncorrectFeedback -> applyTheme(
                true, R.color.purple, R.drawable.img_5inarow_white,
                R.drawable.img_5inarow_orange, R.drawable.img_5inarow_red
            )

            Feedback.CorrectFeedback -> applyTheme(
                false, R.color.purple, R.drawable.img_10_inarow_white,
                R.drawable.img_10_inarow_orange, R.drawable.img_10_inarow_red
            )

            Feedback.UnansweredFeedback -> applyTheme(
                false, R.color.core_green, R.drawable.img_almost_done_white,
                R.drawable.img_almost_done_orange, R.drawable.img_almost_done_red
            )
        }
        revealCelebration()
    }

    private fun applyTheme(
        showRotatingSquare: Boolean,
        @ColorRes backgroundColor: Int,
        @DrawableRes frontResource: Int,
        @DrawableRes centerResource: Int,
        @DrawableRes backResource: Int,
    ) {
        // Stored rather than acted on now, because the square only animates after the reveal and
        // fade have finished.
        this.showRotatingSquare = showRotatingSquare
        background = ColorDrawable(ColorResolver.resolveColor(context, backgroundColor))
        binding.iv5Front.setImageResource(frontResource)
        binding.iv5Center.setImageResource(centerResource)
        binding.iv5Back.setImageResource(backResource)
    }

    /**
     * Zero-duration relative slides undo each layer's net drift. For example, the front chain
     * moves by x -2·base and y -2·medium + large - large = -large, so sliding by
     * (+doubleBaseOffset, +largeOffset) returns it to zero. The back chain's -large then +large
     * already nets to zero.
     */
    private fun resetViews() {
        binding.iv5Front.alpha = 0f
        binding.iv5Front.animateSlide(0, 0, doubleBaseOffset, largeOffset)
        binding.iv5Center.animateSlide(0, 0, baseOffset, mediumOffset)
        binding.iv5Center.visibility = INVISIBLE
        binding.iv5Back.visibility = INVISIBLE
        // Zero scale hides the square until createScaleAnimator grows it again.
        binding.ivRotatingSquare.run {
            rotation = 0f
            translationY = 0f
            translationX = 0f
            scaleX = 0f
            scaleY = 0f
        }
    }

    private fun revealCelebration() {
        circularReveal(this) {
            fadeInViews()
        }
    }

    private fun fadeInViews() {
        // The front image fades in over 300 ms, and only once it is opaque do the slide chains
        // begin.
        binding.iv5Front.animate().setInterpolator(LinearInterpolator()).setDuration(fadeDuration).alpha(1f).withEndAction { startCelebration(showRotatingSquare) }.start()
        binding.ivRotatingSquare.animate().setInterpolator(LinearInterpolator()).setDuration(fadeDuration).alpha(1f).start()
    }

    /**
     * All four chains start at the same moment; the start delays inside them stagger the layers
     * instead.
     */
    private fun startCelebration(showRotatingSquare: Boolean) {
        animateFrontLayer()
        animateCenterLayer()
        animateBackLayer()
        animateRotatingSquare(showRotatingSquare)
    }

    // Moves the view by the given offsets, making it visible first if it is invisible.
    private fun View.animateSlide(
        delay: Long,
        duration: Long,
        xOffset: Float,
        yOffset: Float,
        onEndAction: (() -> Unit)? = null,
    ) {
        // The translations are relative, so each step in a chain continues from where the previous
        // one ended.
        animate()
            .setStartDelay(delay)
            .translationXBy(xOffset)
            .translationYBy(yOffset)
            .setInterpolator(LinearInterpolator())
            .setDuration(duration)
            .withStartAction { if (visibility == INVISIBLE) setVisibleOrInvisible(true) }
            .withEndAction { onEndAction?.invoke() }
            .start()
    }

    private fun animateFrontLayer() {
        // Shown at once although its first slide waits one unit, so it sits behind the front image
        // before moving.
        binding.iv5Center.visibility = VISIBLE
        binding.iv5Front.animateSlide(
            0, unitDuration, -baseOffset, -mediumOffset,
        ) {
            // The back layer appears only after the front's first step has finished.
            binding.iv5Back.visibility = VISIBLE
            binding.iv5Front.animateSlide(
                0, unitDuration, -baseOffset, -mediumOffset,
            ) {
                binding.iv5Front.animateSlide(
                    0, unitDuration * 2, 0f, largeOffset,
                ) {
                    binding.iv5Front.animateSlide(
                        0, unitDuration * 2, 0f, -largeOffset,
                    ) {
                        // Only the front chain triggers hiding. The other chains also finish at
                        // 750 ms: center takes 125 delay + 125 + 125 + 250 + 125, and back takes
                        // 250 delay + 250 + 250.
                        hideCelebration()
                    }
                }
            }
        }
    }

    private fun animateCenterLayer() {
        // Delayed by one unit so the center layer trails the front layer by one step.
        binding.iv5Center.animateSlide(unitDuration, unitDuration, -baseOffset, -mediumOffset) {
            binding.iv5Center.animateSlide(0, unitDuration, 0f, -mediumOffset) {
                binding.iv5Center.animateSlide(0, unitDuration * 2, 0f, largeOffset) {
                    binding.iv5Center.animateSlide(0, unitDuration, 0f, -mediumOffset)
                }
            }
        }
    }

    private fun animateBackLayer() {
        // Delayed two units. It rises by largeOffset and then drops back to where it started.
        binding.iv5Back.animateSlide(unitDuration * 2, unitDuration * 2, 0f, -largeOffset) {
            binding.iv5Back.animateSlide(0, unitDuration * 2, 0f, largeOffset)
        }
    }

    private fun hideCelebration() {
        circularHide(this) {
            // The front alpha is already 1 from the fade, so this animation acts as a 100 ms pause
            // before the swipe callback and the reset.
            binding.iv5Front.animate().alpha(1f).setDuration(100).withEndAction {
                (parent as? CloudContainerView)?.onSwipe?.invoke(ItemAlignMode.StartAlign)
                resetViews()
            }.start()
        }
    }

    private fun animateRotatingSquare(showRotatingSquare: Boolean) {
        // With the flag off, the square keeps its zero scale from resetViews and stays unseen,
        // even though fadeInViews faded its alpha.
        if (!showRotatingSquare) return
        with(binding.ivRotatingSquare) {
            // The square grows from 0 to 1 while moving to (-doubleBaseOffset, -largeOffset) over
            // 250 ms. It then spends 500 ms rising to y 0 and falling back, while spinning 360°
            // and sliding right, which makes 750 ms in total, like the slide chains.
            val scaleAnimation = createScaleAnimator(this, 1.0f, true)
            val translateAnimation = createTranslateAnimator(this, -doubleBaseOffset, -largeOffset)
            val expandX = createPropertyAnimator(this, unitDuration * 4, "translationX", toPixels(222f, resources))
            val rotate = createPropertyAnimator(this, unitDuration * 4, "rotation", 360f)
            val moveUp = createPropertyAnimator(this, unitDuration * 2, "translationY", 0f)
            val moveDown = createPropertyAnimator(this, unitDuration * 2, "translationY", -largeOffset)
            // moveUp and moveDown run in sequence, while rotate and expandX run alongside both of
            // them.
            val translateY = AnimatorSet().apply {
                play(moveUp).before(moveDown)
                play(rotate)
                play(expandX)
            }
            AnimatorSet().apply {
                play(scaleAnimation)
                // translateY starts only after the first translation ends; the scale runs
                // alongside that translation.
                play(translateAnimation).before(translateY)
            }.start()
        }
    }

    /**
     * With a single end value, ObjectAnimator starts from the property's current value when the
     * animation begins.
     */
    private fun createPropertyAnimator(view: View, duration: Long, kProperty: String, endValue: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(view, kProperty, endValue).apply {
            setDuration(duration)
            interpolator = LinearInterpolator()
        }

    private fun createScaleAnimator(view: View, scale: Float, defaultScale: Boolean): AnimatorSet {

        // When defaultScale is set, the view is forced to zero first, so it always grows from
        // nothing rather than from its last scale.
        if (defaultScale) {
            view.scaleX = 0f
            view.scaleY = 0f
        }

        val scaleX =
            ObjectAnimator.ofFloat(view, "scaleX", scale).apply {
                setDuration(unitDuration * 2)
                interpolator = LinearInterpolator()
            }

        val scaleY =
            ObjectAnimator.ofFloat(view, "scaleY", scale).apply {
                setDuration(unitDuration * 2)
                interpolator = LinearInterpolator()
            }

        return AnimatorSet().apply {
            play(scaleX)
            play(scaleY)
        }
    }

    /**
     * Animates both axes together to the given absolute translations over two units.
     */
    private fun createTranslateAnimator(view: View, translateX: Float, translateY: Float): AnimatorSet {
        val translationX =
            ObjectAnimator.ofFloat(view, "translationX", translateX).apply {
                setDuration(unitDuration * 2)
                interpolator = LinearInterpolator()
            }

        val translationY =
            ObjectAnimator.ofFloat(view, "translationY", translateY).apply {
                setDuration(unitDuration * 2)
                interpolator = LinearInterpolator()
            }

        return AnimatorSet().apply {
            play(translationX)
            play(translationY)
        }
    }

    // Shows the view with a circle growing from the screen centre.
    private fun circularReveal(
        view: View?,
        onEndAction: (() -> Unit)?,
    ) {
        // A null view is a no-op, and onEndAction is then never called.
        if (view == null) return
        ViewAnimationUtils.createCircularReveal(
            view,
            screenWidth / 2,
            screenHeight / 2,
            0f,
            (max(view.width, view.height) * 1.5).toFloat()
        ).apply {
            addListener(
                object : AnimatorListenerAdapter() {
                    // This override only calls super and adds no behaviour.
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        onEndAction?.invoke()
                    }
                },
            )
            // Must be visible before start, otherwise the reveal would animate a hidden view.
            view.visibility = VISIBLE
            setDuration(350)
            start()
        }
    }

    // Shrinks the view into the screen centre and makes it invisible at the end.
    private fun circularHide(
        view: View?,
        onEndAction: (() -> Unit)?,
    ) {
        // A detached view is skipped entirely, so neither the swipe callback nor resetViews runs
        // in that case.
        if (view != null && view.isAttachedToWindow) {
            ViewAnimationUtils
                .createCircularReveal(
                    view,
                    screenWidth / 2,
                    screenHeight / 2,
                    (max(view.width, view.height) * 1.5).toFloat(),
                    0f,
                ).apply {
                    // Cleared after use so the listener stops referencing the view once the
                    // animation has ended.
                    var target: View? = view
                    interpolator = DecelerateInterpolator()
                    addListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                target?.visibility = INVISIBLE
                                target = null
                                onEndAction?.invoke()
                            }
                        },
                    )
                    // The 400 ms pause leaves the final pose on screen before the circle starts
                    // shrinking.
                    startDelay = 400
                    start()
                }
        }
    }

}
