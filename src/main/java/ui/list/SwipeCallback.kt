/*
 * An ItemTouchHelper callback that allows horizontal swipes on ListItemViewHolder rows and fades
 * them as they slide. Dragging is off, because onMove refuses every move and long-press drag is
 * disabled. When a swipe completes, the holder is rebound with the item now at its adapter
 * position. That item is looked up through DelegateAdapter when the adapter is one, and is null
 * otherwise.
 */
package ui.list

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeCallback(private val adapter: ItemAdapter) : ItemTouchHelper.Callback() {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (viewHolder is ListItemViewHolder) {
            // getItemAt returns null for a position outside the list, such as -1 for a holder with
            // no position, and that null is passed to bind.
            viewHolder.bind(
                (adapter as? DelegateAdapter)?.getItemAt(viewHolder.adapterPosition)
            )
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return if (viewHolder is ListItemViewHolder) {
            // Swipes go to START or END. The UP and DOWN drag flags are set, but they never lead
            // to a drag because long-press drag is disabled and onMove returns false.
            makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                ItemTouchHelper.START or ItemTouchHelper.END
            )
        } else {
            // Other holders get flags only for the idle state, which allow no drag or swipe.
            makeFlag(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.DOWN)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder is ListItemViewHolder) {
            // Alpha falls linearly with distance: on a 400 px row, dX = -100 gives 1 - 100/400 =
            // 0.75, and a full-width swipe gives 0.
            val alpha = 1 - Math.abs(dX) / viewHolder.itemView.width
            viewHolder.itemView.alpha = alpha
            viewHolder.itemView.translationX = dX
        } else {
            // Non-swipe states and other holders use the default drawing.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun isItemViewSwipeEnabled(): Boolean = true

    override fun isLongPressDragEnabled(): Boolean = false

}
