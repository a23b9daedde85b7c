/*
 * Lets rows whose holders implement SwipeableViewHolder be swiped sideways, fading as they move,
 * then gives the holder its item from an ItemListAdapter. Dragging never starts: long-press drag
 * is off and onMove refuses every move.
 */
package app.itemlist

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeToDismissCallback(private val adapter: ItemAdapter) : ItemTouchHelper.Callback() {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (viewHolder is SwipeableViewHolder) {
            // The item is null when the adapter is not an ItemListAdapter or the holder has no
            // valid position.
            viewHolder.onSwiped((adapter as? ItemListAdapter)?.getItemAt(viewHolder.adapterPosition))
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return if (viewHolder is SwipeableViewHolder) {
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END)
        } else {
            // With the idle state, makeFlag sets only an idle bit and leaves the swipe and drag
            // bits empty, so other rows are never picked up.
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
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder is SwipeableViewHolder) {
            // Opacity falls linearly with distance: a 1080px-wide row swiped 540px gives alpha 1 -
            // 540/1080 = 0.5, reaching 0 at a full width.
            val alpha = 1 - Math.abs(dX) / viewHolder.itemView.width
            viewHolder.itemView.alpha = alpha
            viewHolder.itemView.translationX = dX
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun isLongPressDragEnabled() = false

    override fun isItemViewSwipeEnabled() = true

    companion object {

    }
}
