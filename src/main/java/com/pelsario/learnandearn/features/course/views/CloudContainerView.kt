/*
 * Shows a swipe hint, turns horizontal flings into ItemAlignMode callbacks, and animates emoji
 * bubbles or a celebration view over the content. Setting gestureReady drives the hint. Each
 * assignment clears the pending timer and hides the hint views, and a true value schedules
 * startSwipeAnimation after 3 s. When the text animation finishes it reassigns gestureReady, so
 * the hint repeats until the flag becomes false. The same flag gates touch handling in onDown.
 * Detaching stops the timer, the celebration job and the hint animators, and attaching again
 * reassigns a true flag to restart the cycle.
 */
package com.pelsario.learnandearn.features.course.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import com.pelsario.learnandearn.R
import app.content.Feedback
import app.ui.binding2.SwipeHintBinding
import screen.ScreenInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import question.ItemAlignMode
import support.getScreenHeight
import app.support.getScreenWidth
import support.toPixelSize
import app.support.toPixels
import app.ui.theme.animateAlpha
import app.ui.theme.applyInsetsWhenAttached
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.random.Random
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CloudContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding =
        SwipeHintBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Screen size from getScreenWidth/getScreenHeight, not this view's measured size; it is read
     * once on first use and never updated.
     */
    private val mMeasuredWidth: Int by lazy {
        getScreenWidth(context)
    }

    private val mMeasuredHeight: Int by lazy {
        getScreenHeight(context)
    }

    /**
     * Touches whose y is not below this offset (56 converted by toPixels) are rejected in onDown.
     */
    private val topGesturePadding: Float by lazy {
        56f.toPixels(resources)
    }

    var gestureReady = false
        set(value) {
            // Runs before field = value, so the flag still holds its old value here; clearing
            // first keeps at most one timer pending.
            compositeDisposable.clear()
            binding.run { tvSwipeText.animateAlpha(endAlpha = 0f)
                ivSwipeArrowLeft.animateAlpha(endAlpha = 0f)
                ivSwipeHand.animateAlpha(endAlpha = 0f)
            }
            if (value) {
                compositeDisposable.add(
                    Single.timer(3000L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::startSwipeAnimation, this::ignoreError)
                )
            }
            field = value
        }

    var onSwipe: ((ItemAlignMode) -> Unit)? = null

    private var celebrationView: CelebrationView? = null
    private var celebrationJob: Job? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Lazy, so the detector and its listener are created on the first touch event.
     */
    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                // Both thresholds compare raw MotionEvent pixel values and are not scaled by
                // density.
                private val minSwipeDistance = 100
                private val minSwipeVelocity = 100

                override fun onDown(e: MotionEvent): Boolean {
                    // Returning false on ACTION_DOWN makes onTouchEvent return false, so the
                    // framework sends no further events of that gesture to this view.
                    return gestureReady && (e?.y ?: 0F) > topGesturePadding
                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // e1 is nullable; without a start event no distance exists, so the fling is
                    // left unhandled.
                    if (e1 != null && e2 != null) {
                        val diffX = e2.x - e1.x
                        val diffY = e2.y - e1.y
                        // The move must be mostly horizontal and exceed both thresholds. For
                        // example, diffX -150, diffY 40 and velocityX -800 pass and give
                        // StartAlign, while diffX 90 fails the distance check.
                        if (abs(diffX) > abs(diffY) &&
                            abs(diffX) > minSwipeDistance && abs(velocityX) > minSwipeVelocity
                        ) {
                            if (diffX > 0) {
                                this@CloudContainerView.onSwipe?.invoke(ItemAlignMode.EndAlign)
                            } else {
                                this@CloudContainerView.onSwipe?.invoke(ItemAlignMode.StartAlign)
                            }
                            // Self-assignment reruns the setter. The hint views hide and, if
                            // swiping is still enabled, the 3 s timer starts again.
                            gestureReady = gestureReady
                            return true
                        }
                    }
                    return false
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    return false
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return false
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    return false
                }

                override fun onContextClick(e: MotionEvent): Boolean {
                    return false
                }
            }
        )
    }

    init {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            applyBottomInset(v, insets)
        }
        binding.root.applyInsetsWhenAttached()
        // Eight bubbles start at random x across the screen width and y at the screen height, so
        // they rest at the bottom edge until showEmojiBubbles moves them.
        repeat(8) {
            addView(
                inflateEmojiBubble(
                    mMeasuredWidth * Random.nextFloat(),
                    mMeasuredHeight.toFloat()
                )
            )
        }
    }

    private fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        (binding.llSwipeContainer.layoutParams as FrameLayout.LayoutParams).run {
            // Margin is the navigation bar's bottom inset plus 32 converted by toPixelSize,
            // recomputed on every inset dispatch.
            bottomMargin = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + 32f.toPixelSize(resources)
            binding.llSwipeContainer.layoutParams = this
        }
        // Insets are returned unchanged, so they are not consumed here.
        return insets
    }

    private fun startSwipeAnimation(cycle: Long) {
        binding.run {
            // Text, arrow and hand animate in parallel. Only the text's completion callback
            // restarts the cycle, via the setter's 3 s timer.
            tvSwipeText?.animateSwipeText {
                // Runs the hint again while swiping is still enabled
                if (gestureReady) {
                    gestureReady = true
                }
            }
            ivSwipeArrowLeft?.animateSwipeArrowLeft()
            ivSwipeHand?.animateSwipeHand()
        }
    }

    /**
     * Passing an error consumer means timer errors are dropped here rather than reaching RxJava's
     * global error handler.
     */
    private fun ignoreError(error: Throwable) {}

    /**
     * With the default count 3 this runs four one-second passes (count 3, 2, 1, 0). Each pass
     * resets alpha and offset, then fades while sliding left by 24 converted px.
     */
    private fun View.animateSwipeArrowLeft(count: Int = 3) {
        alpha = 1f
        translationX = 0F
        animate().setDuration(1000)
            .alpha(0f)
            .translationX(
                -24f.toPixels(resources)
            )
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                if (count > 0) {
                    animateSwipeArrowLeft(count - 1)
                }
            }
            .start()
    }

    /**
     * Four one-second slides of 20 converted px to the left, each restarting from 0. The last pass
     * is followed by a fade to 0.
     */
    private fun View.animateSwipeHand(count: Int = 3) {
        alpha = 1f
        translationX = 0F
        animate().setDuration(1000)
            .translationX(
                -20f.toPixels(resources)
            )
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                if (count > 0) {
                    animateSwipeHand(count - 1)
                } else {
                    animateAlpha(endAlpha = 0f)
                }
            }
            .start()
    }

    /**
     * Only alpha goes to 1, so after the first pass the later passes hold the text visible for
     * about 1 s each. The final fade then calls andThen.
     */
    private fun View.animateSwipeText(
        count: Int = 3,
        andThen: () -> Unit
    ) {
        animate().alpha(1f).setDuration(1000)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                if (count > 0) {
                    animateSwipeText(count - 1, andThen)
                } else {
                    animateAlpha(endAlpha = 0f, andThen = andThen)
                }
            }.start()
    }

    /**
     * Inflated with this as parent for layout params but not attached; the caller adds it. The
     * stored reference makes showCelebration inflate it only once.
     */
    private fun inflateCelebrationView(): View {
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.inflated_view_celebration,
                this,
                false
            ) as CelebrationView
        view.id = ViewCompat.generateViewId()
        celebrationView = view
        return view
    }


    private fun inflateEmojiBubble(x: Float, y: Float): View {
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.inflated_emoji_bubble_view,
                this,
                false
            )
        (view as EmojiBubbleView).id = ViewCompat.generateViewId()
        view.setXY(x, y)
        return view
    }

    /**
     * Target y example: screen height 2000, converted 192 as 400, insets 100 and 50, converted 84
     * as 160 and random 0.5 gives 2000-400+150-80 = 1670.
     */
    private fun showEmojiBubbles(emoji: CharSequence) {
        children.forEach { view ->
            (view as? EmojiBubbleView)?.run {
                setText(emoji)
                startPulse()
                animatePosition(
                    mMeasuredWidth * Random.nextFloat(),
                    mMeasuredHeight - 192f.toPixelSize(this@CloudContainerView.resources) +
                            ScreenInsets.topInset() +
                            ScreenInsets.bottomInset() -
                            Random.nextFloat() * 84f.toPixelSize(this@CloudContainerView.resources)
                )
            }
        }
    }

    /**
     * Sends each bubble back below the screen (height plus both insets), calls stop and scales it
     * to 0.
     */
    fun resetEmojiBubbles() {
        children.forEach { view ->
            (view as? EmojiBubbleView)?.run {
                animatePosition(
                    mMeasuredWidth * Random.nextFloat(),
                    mMeasuredHeight.toFloat() + ScreenInsets.topInset() +
                            ScreenInsets.bottomInset()
                )
                stop()
                animateScale(0f)
            }
        }
    }

    fun showCelebration(celebration: Feedback) {
        if (celebration is Feedback.TextFeedback) {
            showEmojiBubbles(celebration.text)
        } else {
            if (celebrationView == null) {
                addView(inflateCelebrationView())
            }
            // Each call launches a fresh main-thread scope and overwrites celebrationJob.
            // onDetachedFromWindow cancels the job held at that time.
            celebrationJob = CoroutineScope(SupervisorJob() + Dispatchers.Main)
                .launch {
                    delay(100L)
                    celebrationView?.showCelebration(celebration)
                }
        }
    }

    /**
     * gestureReady keeps its value here, which lets onAttachedToWindow restart the hint.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        celebrationJob?.cancel()
        compositeDisposable.clear()
        binding.run {
            tvSwipeText.animate().cancel()
            ivSwipeArrowLeft.animate().cancel()
            ivSwipeHand.animate().cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (gestureReady) {
            gestureReady = true
        }
    }

    // Only move events are handed to the gesture detector while intercepting
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean =
        when (event?.action) {
            MotionEvent.ACTION_UP -> false
            MotionEvent.ACTION_BUTTON_PRESS -> false
            MotionEvent.ACTION_MOVE ->
                gestureDetector.onTouchEvent(event)
            else -> false
        }

    /**
     * Every event goes to the detector, so on ACTION_DOWN the onDown result decides whether this
     * view keeps the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
