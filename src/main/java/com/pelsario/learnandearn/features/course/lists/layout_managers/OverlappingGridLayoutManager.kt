/*
 * Lays out RecyclerView children as one vertical stack: each adapter item is measured and placed
 * below the previous one, starting at the top padding, and filling stops once the next top edge
 * passes the bottom limit. onLayoutChildren scraps every attached view and then calls fillViews.
 * fillViews would continue below the last attached child if one existed. Children must carry
 * BeelineLayoutManager.LayoutParams, because placement reads their bottom margin and
 * bottomSpacing().
 */
package com.pelsario.learnandearn.features.course.lists.layout_managers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OverlappingGridLayoutManager : RecyclerView.LayoutManager() {

    enum class Alignment { LEFT, RIGHT, CENTER }

    class LayoutParams : BeelineLayoutManager.LayoutParams {
        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        val alignment: Alignment = Alignment.LEFT
    }

    private val topOffset: Int
        get() = getPaddingTop()

    private val availableHeight: Int
        get() = getHeight() - getPaddingBottom()

    /**
     * The cast assumes each child's params are the BeelineLayoutManager subtype; any other
     * RecyclerView.LayoutParams makes it throw ClassCastException.
     */
    private fun View.getBeelineParams(): BeelineLayoutManager.LayoutParams =
        layoutParams as BeelineLayoutManager.LayoutParams

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    /**
     * Wraps the base result in this class's LayoutParams so the later cast in getBeelineParams
     * holds for views inflated from XML.
     */
    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(c, attrs)
        return LayoutParams(params)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(lp)
        return LayoutParams(params)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // After detaching, no children remain, so fillViews starts at position 0 from the top
        // padding.
        detachAndScrapAttachedViews(recycler)

        if (state.getItemCount() <= 0) {
            return
        }

        fillViews(recycler, state.getItemCount())
    }

    private fun fillViews(recycler: RecyclerView.Recycler, count: Int) {
        var initialOffset = 0
        val start = when {
            childCount > 0 -> {
                val lastView = getChildAt(childCount - 1)!!
                initialOffset = lastView.getBeelineParams().bottomMargin + getDecoratedBottom(lastView)
                getPosition(lastView) + 1 // Start from next item
            }

            else -> {
                initialOffset = topOffset
                0
            }
        }

        // With clipToPadding the limit stops short of the bottom padding; otherwise views may fill
        // into it.
        val maxOffset = when {
            getClipToPadding() -> availableHeight
            else -> getHeight()
        }

        var initialStartingOffset = initialOffset
        for (position in start until count) {
            // The check runs before placing a view, so the last view placed may extend past
            // maxOffset. Example: maxOffset 1000 and 300-pixel items with no spacing start at 0,
            // 300, 600 and 900; the next top, 1200, ends the loop.
            if (initialStartingOffset > maxOffset) {
                // Done with filling views
                break
            }

            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)

            val measuredHeight: Int = view.measuredHeight

            val beelineParams = view.getBeelineParams()
            val topEdge = initialStartingOffset
            // bottomSpacing() is added below the measured height, so the next item starts after
            // that gap.
            val bottomEdge = topEdge + measuredHeight + beelineParams.bottomSpacing()
            layoutDecoratedWithMargins(view, getPaddingLeft(), topEdge, getWidth(), bottomEdge)

            initialStartingOffset = bottomEdge
        }
    }
}
