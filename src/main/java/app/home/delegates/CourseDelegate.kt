/*
 * Renders a course earnings card backed by EarningsListItem. A full bind runs the text, layout and
 * image steps. A payload bind takes only the last payload as the new item and skips the layout
 * step, so width and margins keep whatever the last full bind set. The card width depends on
 * item.active. Detaching a view calls startBannerAnimation on the course image through the holder.
 */
package app.home.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.FeatureFlags
import app.graphql.input.Currency2
import app.home.listitem.EarningsListItem
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.support.CurrencyFormatter
import app.support.getScreenWidth
import app.support.setTextAppearanceCompat
import app.support.setVisible
import app.support.setVisibleOrInvisible
import support.toPixelSize
import app.ui.binding2.CourseItemBinding
import app.ui.theme.startConstraintWeightAnimation as animateAlpha
import app.ui.theme.setSelectOnTouch
import com.pelsario.learnandearn.R
import java.util.Date

class CourseDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = CourseItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return CourseListItemViewHolder(binding)
    }

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as CourseListItemViewHolder).bind(item as EarningsListItem)
    }

    /**
     * Only the last payload is used, and it must be an EarningsListItem or the cast throws. An
     * empty payload list makes last() throw.
     */
    override fun bindWithPayloads(holder: RecyclerView.ViewHolder?, item: ListItem, payloads: List<Any>, position: Int) {
        (holder as CourseListItemViewHolder)
            .bindPartial(payloads.last() as EarningsListItem)
    }

    override fun onViewDetached(holder: RecyclerView.ViewHolder?) {
        super.onViewDetached(holder)
        (holder as CourseListItemViewHolder).startProgressAnimation()
    }

    class CourseListItemViewHolder constructor(
        val binding: CourseItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private fun bindImage(item: EarningsListItem) {
            binding.courseImage.setImage(item.courseBannerImage)
            binding.playIcon.setVisible(
                FeatureFlags.isCourseBannerVideoIconEnabled() &&
                    item.courseTitle != null
            )
        }

        private fun bindLayout(item: EarningsListItem) {
            // Both margins and the width offset go through toPixelSize, and the bottom margin
            // comes from the item's cornerRadius. For example, if 40.0f converts to 120 px on a
            // 1080 px screen, size is 540 - 120 = 420.
            val margin = 16.0f.toPixelSize(binding.root.resources)
            val bottomMargin = item.cornerRadius.toPixelSize(binding.root.resources)
            val size = (binding.root.context.getScreenWidth() / 2.0 - 40.0f.toPixelSize(binding.root.resources)).toInt()
            // Layout params are replaced only when a margin or the width differs.
            if ((binding.card.layoutParams as RecyclerView.LayoutParams).bottomMargin != bottomMargin ||
                (binding.card.layoutParams as RecyclerView.LayoutParams).marginStart != margin ||
                binding.card.layoutParams.width !=
                (if (item.active) size else ViewGroup.LayoutParams.MATCH_PARENT)
            ) {
                // Both branches build fresh params with the same margins. Only the width differs:
                // a fixed half-screen size for active items, MATCH_PARENT otherwise.
                if (item.active) {
                    binding.card.layoutParams = RecyclerView.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        marginStart = margin
                        this.bottomMargin = bottomMargin
                    }
                } else {
                    binding.card.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart = margin
                        this.bottomMargin = bottomMargin
                    }
                }
            }
        }

        private fun bindText(item: EarningsListItem) {
            binding.title.text = item.title
            binding.title.setSelectOnTouch()
            binding.bulletPoint.setVisibleOrInvisible(item.date != null)
            // With a date, the milliseconds from now until that date (negative once it has passed)
            // are formatted and put into x_left. Without a date the text is empty.
            binding.emptyText.text = item.date
                ?.let { binding.root.resources.getString(R.string.x_left, CurrencyFormatter.NumberFormatter.formatRemaining(it.time - Date().time)) }.orEmpty()
            binding.earnAmount.text = item.earnAmount?.let { text -> text }
            // PL earnings use Eyebrow_Alt, and any other earnType value uses Eyebrow_Bold_Green.
            binding.earnAmount.setTextAppearanceCompat(
                when (item.earnType) {
                    Currency2.PL -> R.style.Eyebrow_Alt
                    else -> R.style.Eyebrow_Bold_Green
                }
            )
            // The listener is replaced on every bind, so a recycled card runs the current item's
            // onClick.
            binding.card.setOnClickListener {
                item.onClick()
            }
            binding.progressContainer.setVisible(item.progressPercent != null)
            if (item.progressPercent != null) {
                // Very small progress values are raised to a visible minimum.
                val percent = if (item.progressPercent!! < 0.05) 0.05 else item.progressPercent!!
                // For example, progressPercent 0.02 is raised to 0.05, while 0.4 passes unchanged.
                // The result goes to startConstraintWeightAnimation, imported as animateAlpha, on
                // the guideline.
                binding.guideline.animateAlpha(percent)
            }
        }

        fun bind(item: EarningsListItem) {
            bindText(item)
            bindLayout(item)
            bindImage(item)
        }

        /**
         * Payload updates skip bindLayout, so changes to active or cornerRadius show only after a
         * full bind.
         */
        fun bindPartial(item: EarningsListItem) {
            bindText(item)
            bindImage(item)
        }

        fun startProgressAnimation() {
            binding.courseImage.startBannerAnimation()
        }
    }
}
