/*
 * Renders an active-course card in a RecyclerView. createViewHolder inflates the layout, and bind
 * casts the holder and item and hands off to the holder. The holder sizes the card from the screen
 * width, sets up and animates the progress indicator, and fills the banner, title and play icon.
 * When a view is detached, the delegate calls the holder's startProgressAnimation, which calls
 * startBannerAnimation on the banner. The size values are computed lazily, once per holder, and
 * reused on every rebind.
 */
package app.home.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.FeatureFlags
import compat.ColorResolver
import app.home.listitem.ActiveCourseListItem
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.support.getScreenWidth
import app.support.setVisible
import app.support.toPixels
import app.ui.binding2.CourseActiveItemBinding
import com.pelsario.learnandearn.R

class ActiveCourseDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = CourseActiveItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return ActiveCourseListItemViewHolder(binding)
    }

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as ActiveCourseListItemViewHolder).bind(item as ActiveCourseListItem)
    }

    override fun onViewDetached(holder: RecyclerView.ViewHolder?) {
        super.onViewDetached(holder)
        (holder as ActiveCourseListItemViewHolder).startProgressAnimation()
    }

    class ActiveCourseListItemViewHolder constructor(
        val binding: CourseActiveItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These values are read on the first bind and cached for the holder's life. For example, a
         * 1080 px screen gives itemWidth 270 and itemHeight 336 (1080 * 117 / 375 = 336.96,
         * truncated).
         */
        private val screenWidth by lazy { binding.root.context.getScreenWidth() }
        private val itemWidth: Int by lazy { (screenWidth / 4.0).toInt() }
        private val itemHeight by lazy { (screenWidth * 117.0 / 375.0).toInt() }

        fun bind(item: ActiveCourseListItem) {
            // The minimum sizes are written only when they differ, so rebinding a recycled holder
            // leaves the layout untouched.
            if (binding.rootLayout.minWidth != itemWidth || binding.rootLayout.minHeight != itemHeight) {
                binding.rootLayout.minWidth = itemWidth
                binding.rootLayout.minHeight = itemHeight
            }
            binding.rootLayout.setOnClickListener { item.onClick() }
            binding.progress.setProgressColor(ColorResolver.resolveColor(binding.root.context, R.color.faded_purple))
            binding.progress.setProgressWidth(2.0f.toPixels(binding.root.resources))
            binding.progress.setRounded(true)
            // progress is multiplied by 100 and truncated to an Int, so 0.456 becomes 45.
            binding.progress.animateToProgress((item.progress * 100).toInt())
            binding.courseBanner.setImage(item.courseBannerImage)
            binding.title.text = item.title
            // The play icon needs both the feature flag and a non-null banner video URL.
            binding.playIcon.setVisible(FeatureFlags.isCourseBannerVideoIconEnabled() && item.bannerVideoUrl != null)
        }

        fun startProgressAnimation() {
            binding.courseBanner.startBannerAnimation()
        }
    }
}
