/*
 * Renders a back row in a list: the view holder wraps an inflated BackLayoutBinding, and binding
 * installs a window-insets listener that pads the row below the system bars, then wires the back
 * button to the item's click function.
 */
package app.lists.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitem.BackListItem
import app.support.toPixels
import app.ui.binding2.BackLayoutBinding
import app.ui.theme.applyInsetsWhenAttached
import app.ui.theme.setPaddingValues

class BackDelegate : ItemViewDelegate {

    class BackListItemViewHolder(val binding: BackLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with attachToRoot false, since the RecyclerView attaches the row itself.
     */
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        BackListItemViewHolder(
            BackLayoutBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) =
        bindBack((holder as BackListItemViewHolder).binding, item as BackListItem)

    private fun bindBack(binding: BackLayoutBinding, item: BackListItem) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Top padding is the inset plus 8 extra
            binding.rootLayout.setPaddingValues(
                top = barInsets.top + 8f.toPixels(binding.root.resources).toInt()
            )

            // Returns the insets unconsumed, so views further down still receive them.
            insets
        }
        binding.rootLayout.applyInsetsWhenAttached()
        /**
         * getOnClick() returns a function, which the second pair of parentheses invokes on each
         * tap.
         */
        binding.backButton.setOnClickListener { item.getOnClick()() }
    }

}
