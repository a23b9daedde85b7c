/*
 * Calls a pagination callback when a fling settles at the bottom of a vertically scrolling list.
 */
package app.util

import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.addPaginationListener(
    onPaginate: () -> Unit
) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Direction 1 checks whether the list can still scroll down
            if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_SETTLING) {
                // This runs only when the state changes to SETTLING, so a drag that stops at the
                // bottom without a fling never triggers it.
                onPaginate()
            }
        }
    })
}
