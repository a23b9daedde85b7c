/*
 * Lets a CoordinatorLayout sit inside another nested scrolling parent. It still handles nested
 * scroll from its descendants through the inherited parent callbacks, and it also forwards those
 * events upward through a NestedScrollingChildHelper. Each start, pre-scroll, scroll, pre-fling,
 * fling and stop callback calls super, before or after, so the child behaviors react, and it
 * dispatches the same event to the outer parent. The helper only reaches an outer parent for a
 * type after startNestedScroll has succeeded for that type, which the onStartNestedScroll
 * overrides do at the start of each gesture. The typed overloads carry the touch or non-touch
 * type, and the untyped ones follow the older API.
 */
package com.pelsario.learnandearn.features.home.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.NestedScrollingChildHelper
import com.pelsario.learnandearn.R

/**
 * Child coordinator layout for the nested scroll case: it also acts as a nested scrolling child,
 * so scroll and fling events are passed on to its own nested scrolling parent as well.
 */
class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @SuppressLint("PrivateResource") defStyleAttr: Int = R.attr.coordinatorLayoutStyle
) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild2 {

    /**
     * This is the link to the outer parent. It is declared before the init block so it already
     * exists when init calls the overridden setter.
     */
    private val nestedScrollingHelper = NestedScrollingChildHelper(this)

    init {
        isNestedScrollingEnabled = true
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean =
        nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean =
        nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean =
        nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean =
        nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean =
        nestedScrollingHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type
        )

    override fun hasNestedScrollingParent(): Boolean = nestedScrollingHelper.hasNestedScrollingParent()

    override fun hasNestedScrollingParent(type: Int): Boolean =
        nestedScrollingHelper.hasNestedScrollingParent(type)

    override fun isNestedScrollingEnabled(): Boolean = nestedScrollingHelper.isNestedScrollingEnabled()

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // This overload hands the child's unchanged values to the outer parent before super runs,
        // while the other onNestedScroll overloads dispatch after super. The consumed array is
        // only filled by super.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type)
        super.onNestedScroll(
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val superResult = super.onStartNestedScroll(child, target, axes, type)
        // super runs first so the behaviors are asked in every case. startNestedScroll is the left
        // operand, so it is always evaluated. The gesture is accepted if either the outer parent
        // or a behavior takes it.
        return startNestedScroll(axes, type) || superResult
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // This stops after super so the behaviors see the end of the gesture before the outer
        // parent is released.
        stopNestedScroll(type)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // The own behaviors and the outer parent each get the full dx and dy in separate arrays,
        // and their shares are summed. With dy 30, if the behaviors take 10 and the parent takes
        // 15, consumed[1] becomes 25.
        val thisConsumed = intArrayOf(0, 0)
        super.onNestedPreScroll(target, dx, dy, thisConsumed, type)
        val parentConsumed = intArrayOf(0, 0)
        dispatchNestedPreScroll(dx, dy, parentConsumed, null, type)
        consumed[0] = thisConsumed[0] + parentConsumed[0]
        consumed[1] = thisConsumed[1] + parentConsumed[1]
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        val thisConsumed = intArrayOf(0, 0)
        super.onNestedPreScroll(target, dx, dy, thisConsumed)
        val parentConsumed = intArrayOf(0, 0)
        dispatchNestedPreScroll(dx, dy, parentConsumed, null)
        consumed[0] = thisConsumed[0] + parentConsumed[0]
        consumed[1] = thisConsumed[1] + parentConsumed[1]
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        val superResult = super.onNestedFling(target, velocityX, velocityY, consumed)
        // Dispatch is on the left so the outer parent always hears of the fling. The result is
        // true if either it or super consumed the fling.
        return dispatchNestedFling(velocityX, velocityY, consumed) || superResult
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val superResult = super.onNestedPreFling(target, velocityX, velocityY)
        // This uses the same order as onNestedFling: the outer parent is always asked, and either
        // side can claim the pre-fling.
        return dispatchNestedPreFling(velocityX, velocityY) || superResult
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        val superResult = super.onStartNestedScroll(child, target, axes)
        return startNestedScroll(axes) || superResult
    }

    override fun onStopNestedScroll(target: View) {
        super.onStopNestedScroll(target)
        stopNestedScroll()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // The flag is stored in the helper, and isNestedScrollingEnabled reads it back from there,
        // so both stay in step.
        nestedScrollingHelper.setNestedScrollingEnabled(enabled)
    }

    override fun startNestedScroll(axes: Int): Boolean =
        nestedScrollingHelper.startNestedScroll(axes)

    override fun startNestedScroll(axes: Int, type: Int): Boolean =
        nestedScrollingHelper.startNestedScroll(axes, type)

    override fun stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll()
    }

    override fun stopNestedScroll(type: Int) {
        nestedScrollingHelper.stopNestedScroll(type)
    }
}
