/*
 * Shows a progress indicator row for paged lists and fades it according to the item's loading
 * flag. Both a full bind and a payload bind call a view-holder animation method. When loading, the
 * progress bar fades to fully visible in 150 ms; otherwise it fades to invisible over 1000 ms with
 * a path interpolator built from easeValues. The payload bind animates from the payload item
 * rather than the bound item.
 */
package app.lists.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitem.PaginationLoaderListItem
import app.support.AppLog
import app.ui.binding2.PaginationLoaderBinding

class PaginationLoaderDelegate : ItemViewDelegate {

    companion object {
        /**
         * Builds a fresh cubic Bézier interpolator from the four easeValues, read as the control
         * points x1, y1, x2, y2 in that order.
         */
        fun createEaseInterpolator(): Interpolator {
            with(easeValues) {
                return PathInterpolatorCompat.create(
                    this[0], this[1], this[2], this[3]
                )
            }
        }

        private val easeValues = floatArrayOf(
            1.000f, 0.285f, 0.290f, 1.000f
        )
    }

    class PaginationLoaderViewHolder(val binding: PaginationLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun animateLoader(item: PaginationLoaderListItem) {
            if (item.loading) {
                // Both branches log under the paging tag before starting their animation.
                AppLog.debug("paging", "Animate In")
                binding.progressBar.animate()
                    .alpha(1f)
                    .setDuration(150)
                    .withEndAction {
                        // The end action pins alpha at its target once the animation finishes.
                        binding.progressBar.alpha = 1f
                    }
                    .start()
            } else {
                AppLog.debug("paging", "Animate Out")
                // Forcing full alpha first means each fade-out starts from fully visible, even if
                // a fade-in was still running.
                binding.progressBar.alpha = 1f
                binding.progressBar.animate()
                    .alpha(0f)
                    .setDuration(1000)
                    .setInterpolator(createEaseInterpolator())
                    .withEndAction {
                        binding.progressBar.alpha = 0f
                    }
                    .start()
            }
        }

        fun animateLoaderWithPayload(item: PaginationLoaderListItem) {
            if (item.loading) {
                AppLog.debug("paging", "Animate In")
                binding.progressBar.animate()
                    .alpha(1f)
                    .setDuration(150)
                    .withEndAction {
                        binding.progressBar.alpha = 1f
                    }
                    .start()
            } else {
                AppLog.debug("paging", "Animate Out")
                binding.progressBar.alpha = 1f
                binding.progressBar.animate()
                    .alpha(0f)
                    .setDuration(1000)
                    .setInterpolator(createEaseInterpolator())
                    .withEndAction {
                        binding.progressBar.alpha = 0f
                    }
                    .start()
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        PaginationLoaderViewHolder(
            PaginationLoaderBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) =
        (holder as PaginationLoaderViewHolder).animateLoader(item as PaginationLoaderListItem)

    /**
     * payloads must be non-empty with a PaginationLoaderListItem first; first() throws on an empty
     * list and the cast fails on any other type.
     */
    override fun bindWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) =
        (holder as PaginationLoaderViewHolder).animateLoaderWithPayload(payloads.first() as PaginationLoaderListItem)
}
