/*
 * Renders a progress banner in a RecyclerView list. The delegate inflates the banner binding, and
 * both full and payload binds reach the holder. Each bind path computes currentValue / maxValue.
 * It moves a guideline toward that fraction through an animator with duration 300, but only when
 * the guideline's current weight differs. It also sets a copy string holding both numbers. The
 * holder keeps the running animator so each new bind can cancel it, and only bind installs the
 * click listener.
 */
package account.delegates

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitems2.AccountStrengthBannerListItem
import app.ui.binding2.AccountStrengthBannerBinding
import app.ui.theme.animateAlpha
import app.ui.theme.getConstraintWeight
import com.pelsario.learnandearn.R

class AccountStrengthBannerDelegate : ItemViewDelegate {

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as AccountStrengthBannerListItemViewHolder).bind(item as AccountStrengthBannerListItem)
    }

    /**
     * Payload binds show the first payload as the banner, not item, so the caller must put the
     * updated banner first in payloads.
     */
    override fun bindWithPayloads(holder: RecyclerView.ViewHolder?, item: ListItem, payloads: List<Any>, position: Int) {
        (holder as AccountStrengthBannerListItemViewHolder).rebind(payloads.firstOrNull() as AccountStrengthBannerListItem)
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = AccountStrengthBannerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return AccountStrengthBannerListItemViewHolder(binding)
    }

    class AccountStrengthBannerListItemViewHolder(private val binding: AccountStrengthBannerBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is double division, so 3 of 4 gives 0.75, and a maxValue of 0 gives infinity or NaN
         * instead of throwing.
         */
        private fun getFraction(item: AccountStrengthBannerListItem): Double {
            return item.currentValue.toDouble() / item.maxValue.toDouble()
        }
        fun bind(item: AccountStrengthBannerListItem) {
            // Weights are compared as floats, so an unchanged fraction starts no animation and
            // leaves the guideline where it is.
            if (binding.progressGuideline.getConstraintWeight() != getFraction(item).toFloat()) {
                activeAnimator?.cancel()
                activeAnimator = binding.progressGuideline.animateAlpha(
                    endWeight = getFraction(item),
                    duration = 300
                )
                activeAnimator?.start()
            }
            binding.progressCopyText.text = binding.root.context.getString(R.string.fraction_copy_with_parameters, item.currentValue.toString(), item.maxValue.toString())
            binding.containerLayout.setOnClickListener {
                item.onClick()
            }
        }
        /**
         * The click listener set by bind is left as it is, so it keeps invoking the item captured
         * at that time.
         */
        fun rebind(item: AccountStrengthBannerListItem) {
            if (binding.progressGuideline.getConstraintWeight() != getFraction(item).toFloat()) {
                activeAnimator?.cancel()
                activeAnimator = binding.progressGuideline.animateAlpha(
                    endWeight = getFraction(item),
                    duration = 300
                )
                activeAnimator?.start()
            }
            binding.progressCopyText.text = binding.root.context.getString(R.string.fraction_copy_with_parameters, item.currentValue.toString(), item.maxValue.toString())
        }
        /**
         * There is one animator per holder, so a recycled holder cancels its own animation before
         * animating the next item.
         */
        private var activeAnimator: ValueAnimator? = null
    }
}
