/*
 * Binds a social row that shows an image, from a URL through ImageLoader or from a drawable
 * resource id, and calls the item's onClick when the image is tapped.
 */
package app.course.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.transform.ImageLoader
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitems.SocialListItem
import app.ui.binding2.SocialItemBinding
import com.pelsario.learnandearn.R

class SocialDelegate : ItemViewDelegate {
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = SocialItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return SocialViewHolder(binding)
    }

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        val vh = holder as SocialViewHolder
        val cti = item as SocialListItem
        vh.bind(cti)
    }

    class SocialViewHolder(val binding: SocialItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SocialListItem) {
            // When imageUrl is null, no load is started. When it is set, the charcoal circle
            // placeholder shows until the load completes.
            item.imageUrl?.let {
                ImageLoader
                    .load(binding.imageView)
                    .url(it)
                    .placeholder(R.drawable.ic_circle_charcoal)
                    .into(binding.imageView)
            }
            // This runs after the URL load request when both fields are set. The resource id is
            // converted with toInt() before use.
            item.imageResourceId?.let { binding.imageView.setImageResource(it.toInt()) }
            binding.imageView.setOnClickListener {
                invokeAction(item, it)
            }
        }

        /**
         * The view argument is unused. onClick is non-null and is called on every tap.
         */
        private fun invokeAction(item: SocialListItem, view: View)  {
            item.onClick.invoke()
        }
    }
}
