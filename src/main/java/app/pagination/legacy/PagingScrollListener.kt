/*
 * Requests another page whenever a downward scroll on a grid list nears its end, gated only by the
 * throttle, with no latch and no minimum item count, so later scroll events can fire it again.
 */
package app.pagination.legacy

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.prefs.Throttle

class PagingScrollListener(
    private val onPaginate: () -> Unit
) : RecyclerView.OnScrollListener() {

    private val throttle: Throttle = Throttle()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (dy > 0) {
            val visibleItemCount: Int? = recyclerView.layoutManager?.childCount
            val totalItemCount: Int? = recyclerView.layoutManager?.itemCount
            val lastVisibleItem: Int? =
                (recyclerView.layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition()

            // The laid-out children plus the last visible position must reach the item count, e.g.
            // 5 + 10 ≥ 15.
            if (lastVisibleItem != null && visibleItemCount != null && totalItemCount != null &&
                visibleItemCount + lastVisibleItem >= totalItemCount
            ) {
                if (!throttle.isWithinInterval()) {
                    onPaginate.invoke()
                }
            }
        }
    }
}
