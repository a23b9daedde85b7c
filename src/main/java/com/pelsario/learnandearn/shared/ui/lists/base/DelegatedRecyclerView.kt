/*
 * Wraps a RecyclerView around a single internal item adapter and sets up its layout manager from
 * XML attributes. Items flow in through setItems, which hands them to the adapter and resets the
 * pagination scroll listener. When that listener fires, the list first marks every pagination
 * loader item as loading by resubmitting the list, then calls the host's onPaginate callback.
 * Swipe-to-dismiss is off by default and is attached or detached whenever canSwipe changes.
 */
package com.pelsario.learnandearn.shared.ui.lists.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelsario.learnandearn.R
import app.itemlist.ItemListAdapter
import app.itemlist.ListItem
import app.itemlist.SwipeToDismissCallback
import app.listitem.PaginationLoaderListItem
import app.pagination.PaginationScrollListener
import app.support.AppLog

class DelegatedRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val adapter = ItemListAdapter()

    /**
     * Lazy, so the touch helper is only built the first time canSwipe is assigned.
     */
    private val swipeHelper by lazy { ItemTouchHelper(SwipeToDismissCallback(adapter)) }

    var canSwipe: Boolean =
        false
        set(value) {
            field = value
            // Attaching null detaches the helper, so setting false turns swiping off again.
            swipeHelper.attachToRecyclerView(if (value) this else null)
        }

    var onPaginate: () -> Unit = NoOpAction
        set(value) {
            // Removing before adding keeps the listener registered once, however often onPaginate
            // is reassigned.
            removeOnScrollListener(paginator)
            addOnScrollListener(paginator)
            field = value
        }

    /**
     * Reads onPaginate at call time, so the latest callback runs after the loader items are
     * flagged.
     */
    private val paginateAction = {
        paginate(true)
        onPaginate()
    }
    
    private val paginator =
        PaginationScrollListener(paginateAction)

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
        clipChildren = false
        clipToPadding = false
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.DelegatedRecyclerView
            )
        // Attribute indices: 0 = nested scrolling off, 1 = layout type, 2 = span count, 3 = orientation
        val orientation =
            attrs?.let {
                // Only read when attrs exist; a missing or unrecognised value falls back to
                // VERTICAL.
                when (typedArray.getString(
                    3
                )) {
                    "horizontal"    -> HORIZONTAL
                    else            -> VERTICAL
                }
            } ?: VERTICAL

        val layoutType = typedArray.getString(
            1
        )

        // Defaults to 1 column when the attribute is absent.
        val columnCount = typedArray.getInteger(
            2, 1
        )

        val layoutManager =
            when (layoutType) {
                "staggered_grid" ->
                    StaggeredGridLayoutManager(
                        columnCount,
                        orientation
                    )
                "grid"           ->
                    GridLayoutManager(
                        context,
                        columnCount,
                        orientation,
                        false
                    ).also {
                        it.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                            // Items flagged by the adapter take two spans
                            override fun getSpanSize(position: Int): Int {
                                // Selectable items span two columns but never more than the grid
                                // has: with 3 spans they take 2, with 1 span they take 1.
                                return if (adapter.isSelectableAt(position)) minOf(2, it.spanCount) else 1
                            }
                        }.apply { setSpanIndexCacheEnabled(true) })
                    }
                else             -> LinearLayoutManager(context, orientation, false)
            }


        // Index 0 turns off nested scrolling and, for linear managers, also calls setInitialPrefetchItemCount(4).
        if (typedArray.getBoolean(
                0, false
            )
        ) {
            isNestedScrollingEnabled = false
            if (layoutManager is LinearLayoutManager) {
                layoutManager.setInitialPrefetchItemCount(4)
            }
        }

        // Every attribute is read above, because the array cannot be used after recycle.
        typedArray.recycle()
        setLayoutManager(layoutManager)
        // Passing false leaves any existing views in place rather than recycling them.
        swapAdapter(adapter, false)

        if (canSwipe) ItemTouchHelper(SwipeToDismissCallback(adapter))
            .attachToRecyclerView(this)
    }


    fun getSharedViewPool() = adapter.recycledViewPool
    /**
     * JvmName stops this getter's JVM name from clashing with getSharedViewPool above; both return
     * the adapter's pool.
     */
    val sharedViewPool: RecyclerView.RecycledViewPool @JvmName("sharedViewPoolValue") get() = adapter.recycledViewPool


    private fun paginate(isLoading: Boolean) {
        AppLog.printDebug(
            "paging", "Pagination Loading"
        )
        // Loader items are flagged in place and the same list is resubmitted, which also resets
        // the paginator.
        setItems(adapter.items.map {
            if (it is PaginationLoaderListItem) {
                it.setIsLoading(isLoading)
            }
            it
        })
    }

    fun setItems(items: List<ListItem>?) {
        // Null is ignored, leaving the adapter and the pagination state untouched.
        if (items == null) return
        adapter.submitItems(items)
        paginator.resetPagination()
    }

    /** Same as setItems, for screens that submit a whole list. */
    fun submitItems(items: List<ListItem>?) = setItems(items)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Each intercepted event is also passed to this view's own touch handling before the
        // normal intercept decision.
        onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    fun setNumRows(rows: Int) {
        (layoutManager as? StaggeredGridLayoutManager)?.run {
            // Only staggered grids are affected, and setSpanCount is skipped when spanCount already equals rows.
            if (spanCount != rows) setSpanCount(rows)
        }
    }

    /**
     * Default for onPaginate, so the pagination action can always invoke it without a null check.
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() {
            // noop
        }
    }
}
