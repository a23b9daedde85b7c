/*
 * Binds a sort header row: a title plus a spinner listing the item's sort options, with the
 * current choice preselected. Picking a different option in the spinner calls the item's onSelect
 * with that option's text.
 */
package portfolio.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.support.toPixels
import app.ui.binding2.SortHeaderBinding
import app.ui.listitems.SortHeaderListItem
import com.pelsario.learnandearn.R

class SortHeaderDelegate : ItemViewDelegate {

    class SortHeaderListItemViewHolder(val binding: SortHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SortHeaderListItem) {
            binding.sortTitle.text = item.title
            // A new adapter is created on every bind. It uses a right-aligned layout for the
            // closed spinner and a separate layout for the drop-down rows.
            ArrayAdapter(
                binding.root.context,
                R.layout.dropdown_menu_textview_right_aligned,
                item.options
            ).apply {
                setDropDownViewResource(R.layout.dropdown_menu_textview)
            }.also {
                binding.sortSpinner.adapter = it
            }

            // If item.selected is not among the options, indexOf gives -1 and the spinner's
            // selection is left as it is.
            val selectedIndex = item.options.indexOf(item.selected)
            if (selectedIndex != -1) {
                binding.sortSpinner.setSelection(selectedIndex)
            }

            binding.sortSpinner.dropDownVerticalOffset = 24F.toPixels(binding.root.resources).toInt()

            binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                    // Skips the option that is already selected, so a callback that reports the
                    // current choice, as the spinner can after setSelection or a rebind, does not
                    // call onSelect again.
                    if (item.options[position] != item.selected) {
                        item.onSelect(item.options[position])
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        SortHeaderListItemViewHolder(
            SortHeaderBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        holder as SortHeaderListItemViewHolder
        item as SortHeaderListItem
        holder.bind(item)
    }
}
