/*
 * Renders a featured course card whose banner is 80% of the screen width, at a 200:375
 * height-to-width ratio. A full bind sizes the image and its clickable container, then sets text,
 * reward state, bottom margin, click handler and play icon. A payload bind takes the last payload
 * as the item and refreshes content and the click handler but leaves sizes and margin alone.
 * Detaching a view calls startBannerAnimation on the banner through the holder. The image sizes
 * are computed lazily once per holder, and the image's minimum size is applied at once or deferred
 * until layout.
 */
package app.home.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.FeatureFlags
import app.graphql.input.Currency2
import app.home.listitem.FeaturedCourseListItem
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.support.getScreenWidth
import app.support.setVisible
import support.toPixelSize
import app.ui.binding2.FeaturedCourseItemBinding

class FeaturedCourseDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = FeaturedCourseItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return FeaturedCourseListItemViewHolder(binding)
    }

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as FeaturedCourseListItemViewHolder).bind(item as FeaturedCourseListItem)
    }

    /**
     * Only the last payload is used, and it must be a FeaturedCourseListItem or the cast throws.
     * An empty list makes last() throw.
     */
    override fun bindWithPayloads(holder: RecyclerView.ViewHolder?, item: ListItem, payloads: List<Any>, position: Int) {
        (holder as FeaturedCourseListItemViewHolder).bindPartial(payloads.last() as FeaturedCourseListItem)
    }

    override fun onViewDetached(holder: RecyclerView.ViewHolder?) {
        super.onViewDetached(holder)
        (holder as FeaturedCourseListItemViewHolder).startProgressAnimation()
    }

    class FeaturedCourseListItemViewHolder constructor(
        val binding: FeaturedCourseItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are computed once per holder. For example, a 1080 px screen gives imageWidth 864
         * and imageHeight 460 (864 * 200 / 375 = 460.8, truncated).
         */
        private val imageWidth by lazy { (binding.root.context.getScreenWidth() * 0.8f).toInt() }
        private val imageHeight: Int by lazy { (imageWidth * 200.0 / 375.0).toInt() }

        fun bind(item: FeaturedCourseListItem) {
            // If the image has finished layout and has no pending layout request, the minimum
            // sizes are applied now. Otherwise a one-shot listener applies them after the next
            // layout pass.
            if (ViewCompat.isLaidOut(binding.featuredImage) && !binding.featuredImage.isLayoutRequested) {
                if (binding.featuredImage.minimumWidth != imageWidth || binding.featuredImage.minimumHeight != imageHeight) {
                    binding.featuredImage.minimumWidth = imageWidth
                    binding.featuredImage.minimumHeight = imageHeight
                }
            } else {
                binding.featuredImage.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first so it runs once. Each bind that takes
                        // this branch adds a new listener.
                        view.removeOnLayoutChangeListener(this)
                        if (view.minimumWidth != imageWidth || view.minimumHeight != imageHeight) {
                            view.minimumWidth = imageWidth
                            view.minimumHeight = imageHeight
                        }
                    }
                })
            }
            // The clickable container always gets exactly the image's width and height. The cast
            // requires FrameLayout params, and the cast throws otherwise.
            binding.clickableContainer.layoutParams = (binding.clickableContainer.layoutParams as FrameLayout.LayoutParams).apply {
                width = imageWidth
                height = imageHeight
            }
            binding.featuredImage.setImage(item.courseBannerImage)
            binding.title.text = item.title
            binding.author.setVisible(item.author != null)
            binding.author.text = item.author
            binding.reward.text = item.reward
            // isActivated is true for any reward type other than USD.
            binding.reward.isActivated = item.rewardType != Currency2.USD
            val bottomMargin = 16.0f.toPixelSize(binding.root.resources)
            // The params are reassigned only when the bottom margin differs from the converted 16
            // value. Assigning layoutParams requests a new layout, so skipping an unchanged value
            // avoids that on rebinds.
            if ((binding.reward.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin != bottomMargin) {
                binding.reward.layoutParams = (binding.reward.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.bottomMargin = bottomMargin
                }
            }
            binding.clickableContainer.setOnClickListener { item.onClick() }
            binding.playIcon.setVisible(FeatureFlags.isCourseBannerVideoIconEnabled() && item.bannerVideoUrl != null)
        }

        /**
         * Repeats the content part of bind but leaves sizes, listeners and margins alone. Those
         * keep the values from the last full bind.
         */
        fun bindPartial(item: FeaturedCourseListItem) {
            binding.featuredImage.setImage(item.courseBannerImage)
            binding.title.text = item.title
            binding.author.setVisible(item.author != null)
            binding.author.text = item.author
            binding.reward.text = item.reward
            binding.clickableContainer.setOnClickListener { item.onClick() }
            binding.reward.isActivated = item.rewardType != Currency2.USD
            binding.playIcon.setVisible(FeatureFlags.isCourseBannerVideoIconEnabled() && item.bannerVideoUrl != null)
        }

        fun startProgressAnimation() {
            binding.featuredImage.startBannerAnimation()
        }
    }
}
