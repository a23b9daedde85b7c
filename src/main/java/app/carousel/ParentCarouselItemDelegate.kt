/*
 * Adapts ParentCarouselItem list entries to RecyclerView rows. createViewHolder inflates the row
 * binding and wraps it in a holder. bind later casts the holder and item back and fills in the
 * image, title and subtitle. The holder keeps the binding, so each bind reuses the views already
 * inflated.
 */
package app.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.transform.ImageLoader
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.parent.carousel.ParentCarouselItem
import app.ui.binding2.ParentCarouselItemBinding

class ParentCarouselItemDelegate : ItemViewDelegate {
    class ParentCarouselItemViewHolder(val binding: ParentCarouselItemBinding) : RecyclerView.ViewHolder(binding.root)

    private fun bindItem(
        binding: ParentCarouselItemBinding,
        item: ParentCarouselItem
    ) = with(binding) {
        ImageLoader.with(image)
            .load(item.imageResourceId)
            .into(image)

        title.text = item.title
        subtitle.text = item.subtitle
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = ParentCarouselItemBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )

        return ParentCarouselItemViewHolder(binding)
    }

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        // Both casts throw if this delegate is handed a holder it did not create or an item of
        // another type.
        val binding = (holder as ParentCarouselItemViewHolder).binding
        val data = item as ParentCarouselItem

        bindItem(binding, data)
    }
}
