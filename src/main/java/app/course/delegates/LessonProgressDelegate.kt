/*
 * Binds a lesson progress row by passing the item's progress to animateAlpha on the
 * guidelineVolatility view and showing the expiration text.
 */
package app.course.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitems.LessonProgressListItem
import app.ui.binding2.ItemLessonProgressBinding
import app.ui.theme.startConstraintWeightAnimation as animateAlpha

class LessonProgressDelegate : ItemViewDelegate {
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = ItemLessonProgressBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return LessonProgressListItemViewHolder(binding)
    }

    /**
     * The holder and item casts are unchecked and throw ClassCastException on a mismatched type.
     */
    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        val vh = holder as LessonProgressListItemViewHolder
        val cti = item as LessonProgressListItem
        vh.bind(cti)
    }

    class LessonProgressListItemViewHolder(private val binding: ItemLessonProgressBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LessonProgressListItem) {
            // animateAlpha is the imported alias of startConstraintWeightAnimation from
            // app.ui.theme; it is called with the item's progress on every bind.
            binding.guidelineVolatility.animateAlpha(item.progress)
            binding.tvExpiration.text = item.expiration
        }
    }
}
