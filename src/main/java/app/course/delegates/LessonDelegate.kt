/*
 * Binds one lesson row: the title, a start button and a status image chosen from the item's
 * ContentKind status. Clicking the button calls the item's optional onStart callback.
 */
package app.course.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.ContentKind
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitems.LessonListItem
import app.support.setVisible
import app.ui.binding2.ItemLessonBinding
import com.pelsario.learnandearn.R

class LessonDelegate : ItemViewDelegate {
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = ItemLessonBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return LessonListItemViewHolder(binding)
    }

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        val vh = holder as LessonListItemViewHolder
        val pvi = item as LessonListItem
        vh.bind(pvi)
    }

    class LessonListItemViewHolder(private val binding: ItemLessonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LessonListItem) {
            binding.tvTitle.text = item.title
            binding.btnStart.setOnClickListener {
                invokeAction(item, it)
            }
            // Text sets the complete icon and Image sets the locked icon. Video and Empty only
            // change the button label, to continue or start.
            when (item.status) {
                ContentKind.Text -> binding.ivStatusImage.setImageResource(R.drawable.ic_complete)
                ContentKind.Image -> binding.ivStatusImage.setImageResource(R.drawable.ic_locked)
                ContentKind.Video -> binding.btnStart.text = binding.root.resources.getString(R.string.continue_button)
                ContentKind.Empty -> binding.btnStart.text = binding.root.resources.getString(R.string.start)
            }
            // The button shows only for Empty and Video, and the status image shows for every
            // status except Empty. For example, Text gives an image and no button, and Empty gives
            // a button and no image.
            binding.btnStart.setVisible(item.status == ContentKind.Empty || item.status == ContentKind.Video)
            binding.ivStatusImage.setVisible(item.status != ContentKind.Empty)
        }

        /**
         * The clicked view is not used. If onStart is null, a click does nothing.
         */
        private fun invokeAction(item: LessonListItem, view: View)  {
            item.onStart?.invoke()
        }
    }
}
