/*
 * Gives each RecyclerView item the same spacing on all four sides. Whenever the list's left
 * padding differs from horizontalPadding, it also resets the list's padding to horizontalPadding
 * on both sides with zero top and bottom.
 */
package question

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val horizontalPadding: Int,
    private val verticalPadding: Int
) : RecyclerView.ItemDecoration() {

    // spacing is half of the requested verticalPadding
    private val spacing = verticalPadding / 2

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Apply horizontal padding only if parent's current padding doesn't match
        if (parent.paddingLeft != horizontalPadding) {
            parent.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            parent.clipToPadding = false
        }

        // Integer division drops an odd remainder: verticalPadding 25 gives 12 per side, so
        // adjacent items sit 24 apart.
        outRect.top = spacing
        outRect.bottom = spacing
        outRect.left = spacing
        outRect.right = spacing
    }
}
