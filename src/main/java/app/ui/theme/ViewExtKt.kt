/*
 * Extension helpers for Android views: theme-aware text colors, fade and slide animations on the
 * view's ViewPropertyAnimator, ValueAnimator-driven changes to a ConstraintLayout guide
 * percentage, and padding, margin and window-inset adjustments. The container helpers build on the
 * single-view animations: they add the new view, animate existing children out and remove each one
 * in its end action, then animate the new view in. Slide distances come from getScreenWidth, so a
 * sliding view starts or ends one full screen width away from its resting place.
 */
package app.ui.theme

import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import app.support.getScreenWidth
import app.support.setVisibleOrInvisible
import com.robinhood.ticker.TickerView
import question.ItemAlignMode

fun TextView.setTextColorRes(colorRes: Int) {
    if (context?.equals(null) == true) return
    this.setTextColor(ResourcesCompat.getColor(context.resources, colorRes, context.theme))
}

fun View.fadeIn(duration: Long = 450L, onEnd: (() -> Unit)? = null) {
    // Alpha is reset first so the fade always runs from fully transparent, even if the view was
    // partly visible.
    if (alpha != 0f) alpha = 0f
    if (visibility != View.VISIBLE) visibility = View.VISIBLE

    animate()
            .alpha(1f)
            .setDuration(duration)
            .setInterpolator(LinearOutSlowInInterpolator())
            .withEndAction {
                // withEndAction runs only when the animation ends normally, so a cancelled fade
                // leaves alpha wherever it stopped and skips onEnd.
                alpha = 1f
                onEnd?.invoke()
            }
            .start()
}

/**
 * The animation starts from the current alpha and visibility is left unchanged, so at alpha 0 the
 * view still occupies layout space.
 */
fun View.fadeOut(duration: Long = 450L, startDelay: Long = 0L, onEnd: (() -> Unit)? = null) {
    animate()
            .alpha(0f)
            .setStartDelay(startDelay)
            .setDuration(duration)
            .setInterpolator(LinearOutSlowInInterpolator())
            .withEndAction {
                alpha = 0f
                onEnd?.invoke()
            }
            .start()
}

/**
 * A null receiver, or layout params that are not ConstraintLayout params, yields 1f.
 */
fun View?.getConstraintWeight(): Float {
    return (this?.layoutParams as? ConstraintLayout.LayoutParams)?.guidePercent ?: 1f
}

/**
 * The animator is built but not started, so the caller must call start(); it returns null for a
 * null receiver or non-ConstraintLayout params. 0x12c is 300 ms.
 */
fun View?.animateConstraintWeight(targetWeight: Double, duration: Long = 0x12cL, onEnd: (() -> Unit)? = null): ValueAnimator? {
    val view = this ?: return null
    return (view.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
        ValueAnimator.ofFloat(params.guidePercent, targetWeight.toFloat()).apply {
            this.duration = duration
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener {
                // The params are read again and reassigned on every frame so the new guide percent
                // triggers a relayout.
                val updatedParams = view.layoutParams as? ConstraintLayout.LayoutParams
                updatedParams?.guidePercent = this.animatedValue as Float
                view.layoutParams = updatedParams
                // onEnd fires only on a frame whose value exactly equals the target, for example
                // 0.3 compared as 0.3f.
                if (this.animatedValue as Float == targetWeight.toFloat()) {
                    onEnd?.invoke()
                }
            }
        }
    }
}

/**
 * The guideline weight animation under the name the account-strength banner calls it by.
 */
fun View?.animateAlpha(endWeight: Double, duration: Long = 0x12cL): ValueAnimator? = animateConstraintWeight(endWeight, duration)

fun View?.setSelectOnTouch() {
    // The listener returns false, so the touch is not consumed and click handling still runs;
    // nothing here clears the selected state.
    this?.setOnTouchListener { v, _ -> v.isSelected = true; false }
}

fun EditText.setImeDoneAction(callback: () -> Unit) {
    imeOptions = EditorInfo.IME_ACTION_DONE
    maxLines = 1
    // Returning false leaves the editor action unmarked as handled, so default processing still
    // follows the callback.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) { callback() }
        false
    }
}

/**
 * Each side defaults to its current padding, so a named argument such as bottom changes only that
 * side.
 */
fun View.setPaddingValues(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}

fun View.setPaddingOrDefault(start: Int?, top: Int?, end: Int?, bottom: Int?) {
    // A null side keeps its current padding through valueOrDefault.
    setPadding(
            start.valueOrDefault(paddingStart),
            top.valueOrDefault(paddingTop),
            end.valueOrDefault(paddingEnd),
            bottom.valueOrDefault(paddingBottom)
    )
}

fun View.applyInsetsWhenAttached() {
    // Insets requested before attachment are not dispatched, so the request waits for attach; the
    // listener removes itself there so it runs once.
    if (isAttachedToWindow) requestApplyInsets()
    else addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) = Unit

        override fun onViewAttachedToWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            v.requestApplyInsets()
        }
    })
}

fun View.doOnGlobalLayout(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            // Removing itself after the first callback makes the action run once, on the next
            // global layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

fun View.slideInFromLeft(duration: Long = 450L, onEnd: (() -> Unit)? = null) {
    // The view starts one screen width to the left, and an alpha of 0 is raised to 1 so it is
    // visible while it slides.
    translationX = -context.getScreenWidth().toFloat()
    if (alpha == 0f) alpha = 1f
    if (visibility != View.VISIBLE) visibility = View.VISIBLE

    animate()
            .alpha(1f)
            .translationX(0f)
            .setDuration(duration)
            .setInterpolator(LinearOutSlowInInterpolator())
            .withEndAction {
                translationX = 0f
                onEnd?.invoke()
            }
            .start()
}

fun View.slideInFromRight(duration: Long = 450L, onEnd: (() -> Unit)? = null) {
    // Mirror of slideInFromLeft, starting one screen width to the right.
    translationX = context.getScreenWidth().toFloat()
    if (alpha == 0f) alpha = 1f
    if (visibility != View.VISIBLE) visibility = View.VISIBLE

    animate()
            .alpha(1f)
            .translationX(0f)
            .setDuration(duration)
            .setInterpolator(LinearOutSlowInInterpolator())
            .withEndAction {
                translationX = 0f
                onEnd?.invoke()
            }
            .start()
}

fun View.slideOutToLeft(duration: Long = 450L, startDelay: Long = 0L, onEnd: (() -> Unit)? = null) {
    translationX = 0f
    // The view dims to half alpha while moving off screen and stays at that offscreen translation
    // afterwards; visibility is not changed.
    animate()
            .alpha(0.5f)
            .setStartDelay(startDelay)
            .translationX(-context.getScreenWidth().toFloat())
            .setDuration(duration)
            .setInterpolator(LinearOutSlowInInterpolator())
            .withEndAction {
                translationX = -context.getScreenWidth().toFloat()
                onEnd?.invoke()
            }
            .start()
}

fun View.slideOutToRight(duration: Long = 450L, startDelay: Long = 0L, onEnd: (() -> Unit)? = null) {
    translationX = 0f
    animate()
            .alpha(0.5f)
            .setStartDelay(startDelay)
            .translationX(context.getScreenWidth().toFloat())
            .setDuration(duration)
            .setInterpolator(LinearOutSlowInInterpolator())
            .withEndAction {
                translationX = context.getScreenWidth().toFloat()
                onEnd?.invoke()
            }
            .start()
}

fun setStateListAnimatorRes(view: View?, animatorRes: Int?) {
    // A null view or an API level below Lollipop is a no-op; a null resource clears the current
    // state list animator.
    if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
    view.stateListAnimator = animatorRes?.let { AnimatorInflater.loadStateListAnimator(view.context, it) }
}

fun ViewGroup.replaceWithFadeIn(newView: View, bind: (View) -> Unit, andThen: () -> Unit) {
    // A view that already has a parent is ignored, which keeps addView from rejecting it.
    if (newView.parent != null) return

    // Kept invisible until fadeIn sets alpha to 0 and then makes it visible.
    newView.visibility = View.INVISIBLE

    addView(newView)
    // bind runs after addView, so the view already has its parent when it is bound.
    bind(newView)

    // Every child present now is faded out and removed once its animation ends
    if (childCount > 0) {
        for (child in children) {
            child.fadeOut {
                removeView(child)
            }
        }
    }

    // andThen runs only after the new view's fade-in completes.
    newView.fadeIn(450L) {
        andThen()
    }
}

fun ViewGroup.addViewSliding(view: View, direction: ItemAlignMode, onEnd: (() -> Unit)?) {
    view.visibility = View.INVISIBLE
    // Children are slid out before the new view is added, so the new view is not among them.
    slideOutChildren(direction)
    addView(view)

    // StartAlign slides old children left and the new view in from the right, and EndAlign mirrors
    // this; any other value adds the view but leaves it invisible and never calls onEnd.
    if (direction == ItemAlignMode.StartAlign) {
        view.slideInFromRight(450L, onEnd)
    } else if (direction == ItemAlignMode.EndAlign) {
        view.slideInFromLeft(450L, onEnd)
    }
}

fun setTextColorForAll(colorRes: Int, vararg textViews: TextView?) {
    // An empty vararg returns at once; null entries are skipped by setTextColorSafe.
    if (textViews.size == 0) return

    textViews.onEach { tv ->
        tv.setTextColorSafe(colorRes)
    }
}

fun TextView?.setTextColorSafe(colorRes: Int) {
    if (this?.context?.equals(null) == true) return
    if (this != null) {
        this.setTextColor(ContextCompat.getColor(this.context, colorRes))
    }
}

fun TickerView?.setTickerTextColor(colorRes: Int) {
    if (this != null && context?.equals(null) != true) {
        this.setTextColor(ContextCompat.getColor(this.context, colorRes))
    }
}

fun TextView.enableLinkClicks() {
    // A LinkMovementMethod is installed only when links are clickable and one is not already set.
    if ((movementMethod == null || movementMethod !is LinkMovementMethod) && linksClickable) {
        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun Int?.valueOrDefault(default: Int): Int = when(this) {
    null -> default
    else -> this
}

fun View.animateAlpha(targetAlpha: Float, duration: Long = 0x96L, onEnd: (() -> Unit)? = null) {
    // A hidden view is made visible at alpha 0 before fading up, but fading to 0 does not hide it.
    // 0x96 is 150 ms, and a Float target selects this overload instead of the guideline one taking
    // a Double.
    if (visibility != View.VISIBLE && targetAlpha != 0f) {
        alpha = 0f
        setVisibleOrInvisible(this, true)
    }

    animate()
            .alpha(targetAlpha)
            .setDuration(duration)
            .withEndAction {
                alpha = targetAlpha
                onEnd?.invoke()
            }.start()
}

/**
 * Same interpolation as animateConstraintWeight, but it starts the animator itself and returns
 * nothing.
 */
fun View?.startConstraintWeightAnimation(targetWeight: Double, duration: Long = 0x12cL, onEnd: (() -> Unit)? = null) {
    val view = this ?: return
    (view.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
        ValueAnimator.ofFloat(params.guidePercent, targetWeight.toFloat()).apply {
            this.duration = duration
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener {
                val updatedParams = view.layoutParams as? ConstraintLayout.LayoutParams
                updatedParams?.guidePercent = this.animatedValue as Float
                view.layoutParams = updatedParams
                if (this.animatedValue as Float == targetWeight.toFloat()) {
                    onEnd?.invoke()
                }
            }
            start()
        }
    }
}

fun ViewGroup.slideOutChildren(direction: ItemAlignMode) {
    if (childCount > 0) {
        for (child in children) {
            // Direction values other than StartAlign and EndAlign leave the children in place.
            if (direction == ItemAlignMode.StartAlign) {
                child.slideOutToLeft {
                    removeView(child)
                }
            } else if (direction == ItemAlignMode.EndAlign) {
                child.slideOutToRight {
                    removeView(child)
                }
            }
        }
    }
}

fun View.setBottomInsetPadding(extraBottom: Int) {
    // This replaces any insets listener already on the view. Bottom padding becomes the navigation
    // bar inset plus extraBottom, for example 48 + 16 = 64. The insets are returned unconsumed.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->

        v.setPaddingValues(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + extraBottom)

        insets
    }
}

fun View.setBottomMargin(bottomMargin: Int) {
    // The cast throws unless the parent is a ConstraintLayout; reassigning the params requests a
    // new layout.
    with (this.layoutParams as ConstraintLayout.LayoutParams) {
        this.bottomMargin = bottomMargin
        this@setBottomMargin.layoutParams = this
    }
}

fun View.setTopMargin(topMargin: Int) {
    with (this.layoutParams as ConstraintLayout.LayoutParams) {
        this.topMargin = topMargin
        this@setTopMargin.layoutParams = this
    }
}

fun View.setTopInsetMargin(extraTop: Int) {
    // Requires FrameLayout params. The top margin becomes the system bar top inset plus extraTop,
    // for example 24 + 8 = 32.
    ViewCompat.setOnApplyWindowInsetsListener(this@setTopInsetMargin) { v, insets ->

        with (v.layoutParams as FrameLayout.LayoutParams) {
            topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + extraTop
            this.also { v.layoutParams = it }
        }

        insets
    }
}

/**
 * The JVM name keeps this extension from clashing with the top-level function, which has the same
 * static signature.
 */
@JvmName("setStateListAnimatorResOf")
fun View?.setStateListAnimatorRes(animatorRes: Int?) = setStateListAnimatorRes(this, animatorRes)
