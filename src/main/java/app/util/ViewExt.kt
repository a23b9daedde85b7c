/*
 * Holds View helpers for animating a ConstraintLayout guideline, checking on-screen visibility,
 * rendering markdown, and simple rotate and fade animations. Most of these helpers return without
 * effect when the view is null.
 */
package app.util

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import io.noties.markwon.Markwon

/**
 * Returns guidePercent when the view has ConstraintLayout params. It returns 1f in every other
 * case, including a null view.
 */
fun View?.getLayoutBias() =
        when (this?.layoutParams) {
            is ConstraintLayout.LayoutParams -> {
                (this?.layoutParams as ConstraintLayout.LayoutParams).guidePercent
            }
            else -> 1f
        }

/**
 * Returns the configured ValueAnimator without starting it, so the caller must call start(). It
 * returns null for a null view or for params that are not ConstraintLayout params.
 */
fun View?.animateLayoutBias(
        bias: Double,
        duration: Long = 300L,
        onEnd: (() -> Unit)? = null
) = this
        ?.let {
            val layoutParams = when (it.layoutParams) {
                is ConstraintLayout.LayoutParams -> it.layoutParams as ConstraintLayout.LayoutParams
                else -> null
            }
            val initialBias = layoutParams?.guidePercent
            when (initialBias) {
                null -> null
                else -> {
                    val biasAnimation = ValueAnimator.ofFloat(
                            initialBias,
                            bias.toFloat()
                    )
                    biasAnimation.apply {
                        this.duration = duration
                        interpolator = LinearOutSlowInInterpolator()
                        // The params are reassigned on every frame so that the new guidePercent is
                        // applied to the layout.
                        addUpdateListener { animator ->
                            it.layoutParams = (it.layoutParams as? ConstraintLayout.LayoutParams)?.also {
                                it.guidePercent = animator.animatedValue as Float
                            }

                            // onEnd fires only when a frame lands exactly on the target value,
                            // which is compared as a Float.
                            if (animator.animatedValue as Float == bias.toFloat()) {
                                onEnd?.invoke()
                            }
                        }
                    }
                }
            }
        }

internal fun View?.isVisibleOnScreen(): Boolean {
    if (this == null) return false
    if (!this.isShown) return false
    val actualPosition = Rect()
    this.getGlobalVisibleRect(actualPosition)
    // The visible rect is compared with the full display size from the system resources. The
    // Boolean that getGlobalVisibleRect returns is ignored, so intersect is what decides the
    // result.
    val screen = Rect(0, 0, Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels)
    return actualPosition.intersect(screen)
}

internal fun View.setPaddings(left: Int, top: Int, right: Int, bottom: Int) {
    setPadding(left, top, right, bottom)
}

/**
 * Creates a new Markwon instance on every call.
 */
internal fun TextView.setMarkdownText(context: Context, markdownCopy: String) {
  Markwon.create(context).let { markdown ->
    val node = markdown.parse(markdownCopy)
    val spanned = markdown.render(node)
    markdown.setParsedMarkdown(this, spanned)
  }
}

/**
 * Rotates the view around its own center. fillAfter keeps the final angle once the animation ends.
 */
internal fun View?.rotate(start: Float, end: Float, durationMillis: Long) {
  if (this == null) return
  val rotate = RotateAnimation(
    start, end,
    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
    RotateAnimation.RELATIVE_TO_SELF, 0.5f
  )

  rotate.interpolator = LinearInterpolator()
  rotate.duration = durationMillis
  rotate.fillAfter = true
  rotate.isFillEnabled = true
  startAnimation(rotate)
}

/**
 * scaleXBy and scaleYBy add to the current scale, so a view at scale 1 grows to 2.2 while fading
 * to transparent.
 */
internal fun View.scaleAndFadeOut(duration: Long = 500) {
  animate()
    .scaleXBy(1.2f)
    .scaleYBy(1.2f)
    .alpha(0f)
    .setDuration(duration)
    .start()
}

/**
 * Plain-function form of isVisibleOnScreen for Java callers.
 */
@JvmName("isVisibleOnScreenOf")
internal fun isVisibleOnScreen(view: View?): Boolean = view.isVisibleOnScreen()
