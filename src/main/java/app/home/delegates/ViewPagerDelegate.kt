/*
 * Hosts a ViewPager2 paired with a TabLayout as one row of a RecyclerView. Each holder owns one
 * ItemListAdapter for the pages. A full bind sizes the pager from the screen width, sets the
 * offscreen limit, attaches the adapter once, submits the pages and replaces the tab mediator. A
 * payload bind only resubmits the pages. Screen width and pager height are computed lazily once
 * per holder and reused across binds.
 */
package app.home.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.listitem.ViewPagerListItem
import app.itemlist.ItemListAdapter
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.support.getScreenWidth
import app.ui.binding2.ViewPagerItemBinding
import com.google.android.material.tabs.TabLayoutMediator

class ViewPagerDelegate : ItemViewDelegate {

    override fun onViewDetached(holder: RecyclerView.ViewHolder?) =
        super.onViewDetached(
            holder
        )

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        ViewPagerItemBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        ).let(::ViewPagerListItemViewHolder)

    override fun onViewAttached(holder: RecyclerView.ViewHolder?) =
        super.onViewAttached(
            holder
        )

    /**
     * Payloads are ignored and the item argument carries the update. Only the pages are
     * resubmitted, and the mediator from the last full bind stays in place.
     */
    override fun bindWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) =
        (holder as ViewPagerListItemViewHolder).updateItems(
            item = item as ViewPagerListItem
        )

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) =
        (
                holder as
                        ViewPagerListItemViewHolder
                ).bindViewPager(
            item = item as ViewPagerListItem
        )

    class ViewPagerListItemViewHolder(
        val binding: ViewPagerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // There is one adapter per holder, kept across recycling, so a rebind only swaps its
        // items.
        private val adapter: ItemListAdapter =
            ItemListAdapter()

        // Holds the current mediator so the next full bind can detach it before creating a new
        // one.
        private var mediator: TabLayoutMediator? = null

        private val screenWidth: Lazy<Int> = lazy {
            getScreenWidth(
                context = binding.root.context
            )
        }

        // Height is 200 scaled by screenWidth / 375. For example, a 1080px width gives 1080 × 200
        // / 375 = 576px. The lazy caches the result for the holder's lifetime.
        private val pagerHeight: Lazy<Int> = lazy {
            // This getScreenWidth() resolves to the holder's private no-arg method, which reads
            // the screenWidth lazy.
            with(getScreenWidth()) {
                val base = 200.0
                val minWidth = 375.0
                val proportionalHeight = (this.times(base).div(minWidth))
                proportionalHeight.toInt()
            }
        }

        fun bindViewPager(item: ViewPagerListItem) {
            with(binding.viewPager) {
                // The property is written only when the value differs, so a rebind with the same
                // height leaves the pager untouched.
                if (
                    binding.viewPager.minimumHeight != getPagerHeight()
                ) {
                    minimumHeight = getPagerHeight()
                }

                if (
                    offscreenPageLimit != 2
                ) {
                    offscreenPageLimit = 2
                }

                /**
                 * Configure adapter
                 */
                if (
                    this.adapter == null
                ) {
                    // The qualifier is needed because a bare adapter inside
                    // with(binding.viewPager) means the pager's own property. The assignment
                    // happens only while the pager has no adapter, which is the holder's first
                    // full bind.
                    this.adapter = this@ViewPagerListItemViewHolder.adapter
                }
            }
            adapter.submitItems(
                items = item.list
            )
            // The previous mediator is detached before the new one attaches, so after a rebind the
            // tabs are never driven by two mediators. The configure lambda sets nothing on each
            // tab.
            mediator?.detach()
            mediator = TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager
            ) { _, _ ->
            }.also { it.attach() }
        }

        fun updateItems(item: ViewPagerListItem) {
            adapter.submitItems(
                items = item.list
            )
        }

        private fun getPagerHeight(): Int = pagerHeight.value

        private fun getScreenWidth(): Int = screenWidth.value
    }
}
