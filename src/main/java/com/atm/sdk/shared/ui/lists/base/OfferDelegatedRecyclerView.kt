/*
 * RecyclerView that takes its layout from XML attributes and shows ListItem lists through one
 * DelegateAdapter, which callers fill with delegates keyed by integer. Construction picks the
 * orientation, nesting and a linear, grid or staggered grid manager, and then installs the
 * adapter. Swipe and paging are switched on afterwards through canSwipe and canPaginate.
 */
package com.atm.sdk.shared.ui.lists.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ui.list.DelegateAdapter
import ui.list.ItemDelegate
import ui.list.ListItem
import ui.list.SwipeCallback
import app.pagination.legacy.PagingScrollListener
import app.telletix.StyleIds

internal class OfferDelegatedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    val delegateAdapter = DelegateAdapter()

    private var nested = false

    /**
     * The first switch to true attaches one ItemTouchHelper, and setting it back to false leaves
     * it attached.
     */
    var canSwipe = false
        set(value) {
            if (value && !field) ItemTouchHelper(SwipeCallback(delegateAdapter)).attachToRecyclerView(this)
            field = value
        }
    var canPaginate = false
        set(value) {
            // The lambda reads onPaginate on each call, so a callback assigned later is still the
            // one used.
            if (value && !field) addOnScrollListener(PagingScrollListener { onPaginate() })
            field = value
        }

    var onPaginate: () -> Unit = {}

    init {
        overScrollMode = OVER_SCROLL_NEVER
        clipChildren = false
        clipToPadding = false

        context.obtainStyledAttributes(attrs, StyleIds.resourceIds).run {

            // Only "horizontal" gives a horizontal list; null attrs, a missing value or any other
            // text gives vertical.
            val direction = when (attrs?.let { getString(StyleIds.indexThree) }) {
                "horizontal" -> RecyclerView.HORIZONTAL
                else -> RecyclerView.VERTICAL
            }

            nested = getBoolean(StyleIds.indexZero, false)
            if (nested) isNestedScrollingEnabled = false

            val layoutManager = when (getString(StyleIds.indexOne)) {
                "staggered_grid" -> {
                    val rows = getInteger(StyleIds.indexTwo, 1)

                    StaggeredGridLayoutManager(rows, direction)
                }
                "grid" -> {
                    val spans = getInteger(StyleIds.indexTwo, 1)

                    GridLayoutManager(context, spans, direction, false).also { manager ->
                        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                            // Full-span items take min(2, spanCount) spans, so 2 with 3 spans and
                            // 1 with 1 span; all other items take 1.
                            override fun getSpanSize(position: Int) = if (delegateAdapter.isFullSpan(position)) {
                                minOf(2, manager.spanCount)
                            } else 1
                        }.apply { setSpanIndexCacheEnabled(true) })
                    }
                }
                else -> LinearLayoutManager(context, direction, false)
            }

            // Every attribute is read before this point, since the TypedArray must not be used
            // after it is recycled.
            recycle()

            this@OfferDelegatedRecyclerView.layoutManager = layoutManager
        }

        adapter = delegateAdapter

        if (canSwipe) {
            ItemTouchHelper(SwipeCallback(delegateAdapter)).attachToRecyclerView(this)
        }

        if (canPaginate) {
            addOnScrollListener(PagingScrollListener(onPaginate))
        }
    }

    /**
     * Each entry is put into the map from getDelegates(), so an existing key gets its delegate
     * replaced.
     */
    fun addDelegates(delegates: HashMap<Int, ItemDelegate>) {
        delegates.forEach {
            delegateAdapter.getDelegates().put(it.key, it.value)
        }
    }

    fun setDelegatesToAdd(delegates: HashMap<Int, ItemDelegate>) = addDelegates(delegates)

    fun setOptions(delegates: HashMap<Int, ItemDelegate>) = addDelegates(delegates)

    fun setDelegates(delegates: Map<Int, ItemDelegate>) = addDelegates(HashMap(delegates))

    fun setList(items: List<ListItem>?) = setItems(items)

    fun setItems(items: List<ListItem>?) {
        // A null list is ignored and the adapter keeps its current items.
        items ?: return
        delegateAdapter.submitList(items)
    }

    /**
     * Each intercepted event also passes through this view's onTouchEvent before the normal
     * intercept decision.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    fun setNested(nested: Boolean) {
        this.nested = nested
    }

    /**
     * Only a staggered grid is changed; other managers ignore the call, and an unchanged count is
     * not reassigned.
     */
    fun setNumRows(num: Int) {
        (layoutManager as? StaggeredGridLayoutManager)?.let { grid ->
            if (grid.spanCount != num) {
                grid.spanCount = num
            }
        }
    }
}
