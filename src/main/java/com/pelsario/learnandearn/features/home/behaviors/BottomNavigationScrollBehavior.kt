/*
 * Slides a bottom navigation view off and back onto the screen along Y in response to vertical
 * nested scrolling inside a CoordinatorLayout. onLayoutChild records how far the view must travel
 * to leave the screen. onStartNestedScroll accepts only vertical scrolls, so onNestedScroll is
 * delivered just for those, and it picks hide or show from the sign of the consumed distance.
 */
package com.pelsario.learnandearn.features.home.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Slides the bottom navigation out of view while content is scrolled down
 * and brings it back when content is scrolled up.
 */
class BottomNavigationScrollBehavior(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<BottomNavigationView>(
    context,
    attrs
) {

    /**
     * Pixels to push the view down so it is fully off screen; it is zero until the first layout
     * pass, so hiding before then moves nothing.
     */
    private var hiddenOffset = 0

    private fun hide(view: View) {
        view.clearAnimation()
        view.animate().translationY(hiddenOffset.toFloat()).setDuration(200L)
    }

    private fun show(view: View) {
        view.clearAnimation()
        view.animate().translationY(0f).setDuration(200L)
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: BottomNavigationView,
        layoutDirection: Int
    ): Boolean {
        // Example: a 56 px tall view with a 16 px bottom margin gives 72; without margin layout
        // params the margin counts as 0.
        hiddenOffset = child.height + ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: BottomNavigationView,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        when {
            // Positive consumed dy means content scrolled toward its end, so the bar hides;
            // negative shows it; zero leaves it where it is.
            dyConsumed > 0 -> hide(child)
            dyConsumed < 0 -> show(child)
            else -> {
                // ignore
            }
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: BottomNavigationView,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only the exact vertical flag is accepted, so a scroll that reports both axes together is
        // refused.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

}
