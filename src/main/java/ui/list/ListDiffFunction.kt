/*
 * Builds the DiffUtil callback from the old list, passed first, and the new list for the adapter's
 * diff pipeline.
 */
package ui.list

import androidx.recyclerview.widget.DiffUtil
import io.reactivex.rxjava3.functions.BiFunction

object ListDiffFunction : BiFunction<List<ListItem>, List<ListItem>, DiffUtil.Callback> {

    override fun apply(itemsList: List<ListItem>, updatedItemsList: List<ListItem>): DiffUtil.Callback {
        return ListItemDiffCallback(itemsList, updatedItemsList)
    }

}
