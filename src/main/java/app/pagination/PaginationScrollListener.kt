/*
 * Requests the next page when a downward scroll on a grid list nears its end, once at least 15
 * items exist; the paginating latch blocks repeat requests until resetPagination is called.
 */
package app.pagination

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.ActionThrottle

class PaginationScrollListener(
    private var onPaginate: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var paginating: Boolean = false

    private val throttle: ActionThrottle = ActionThrottle()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (dy > 0) {
            val visibleItemCount: Int? = recyclerView.layoutManager?.childCount
            val totalItemCount: Int? = recyclerView.layoutManager?.itemCount
            val lastVisibleItem: Int? =
                (recyclerView.layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition()

            // E.g. 20 items, 6 laid-out children, last visible position 14: 6 + 14 ≥ 20, so a page
            // is requested; a missing or non-grid layout manager yields nulls and skips the check.
            if (lastVisibleItem != null && visibleItemCount != null && totalItemCount != null &&
                totalItemCount >= 15 && visibleItemCount + lastVisibleItem >= totalItemCount
            ) {
                if (!throttle.isThrottled() && !paginating) {
                    onPaginate.invoke()

                    paginating = true
                }
            }
        }
    }

    fun resetPagination() {
        paginating = false
    }
}
