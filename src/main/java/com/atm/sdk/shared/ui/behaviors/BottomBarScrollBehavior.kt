/*
 * Slides a LinearLayout bar in a CoordinatorLayout down off screen when vertical nested scrolling
 * consumes a positive distance, and back when it consumes a negative one. Each layout pass records
 * the travel distance, and the scroll callbacks start 200 ms translation animations toward it or
 * toward zero.
 */
package com.atm.sdk.shared.ui.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/** Hides the bottom bar while content scrolls down and shows it again when scrolling up. */
internal class BottomBarScrollBehavior(
    context: Context? = null,
    attrs: AttributeSet? = null,
) : CoordinatorLayout.Behavior<LinearLayout>(context, attrs) {

    /**
     * Pixels to move the bar down; it stays zero until the first layout, so hiding before then
     * does nothing.
     */
    private var hiddenTranslation: Int = 0

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: LinearLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean = axes == ViewCompat.SCROLL_AXIS_VERTICAL

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: LinearLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        // Positive dyConsumed hides the bar, negative shows it, and zero leaves it unchanged.
        when {
            dyConsumed > 0 -> hideBar(child)
            dyConsumed < 0 -> showBar(child)
        }
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: LinearLayout, layoutDirection: Int): Boolean {
        // The margin is added so the bar fully clears the edge: height 56 plus margin 8 gives 64.
        val bottomMargin = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        hiddenTranslation = child.height + bottomMargin

        return super.onLayoutChild(parent, child, layoutDirection)
    }

    private fun hideBar(view: View) {
        view.clearAnimation()
        view.animate().translationY(hiddenTranslation.toFloat()).setDuration(200L)
    }

    private fun showBar(view: View) {
        view.clearAnimation()
        view.animate().translationY(0f).setDuration(200L)
    }
}
