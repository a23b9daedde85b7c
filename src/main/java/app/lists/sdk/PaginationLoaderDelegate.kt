/*
 * Binds a pagination loader row whose opacity follows PaginationLoaderItem.visible. Showing is
 * instant, through a zero-length alpha animation to 1. Hiding fades alpha to 0 over one second
 * with a cubic ease-out curve built in the companion. Either call starts from the loader's current
 * alpha, because ViewPropertyAnimator animates from the view's present value.
 */
package app.lists.sdk

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.animation.PathInterpolatorCompat as CubicInterpolators
import ui.list.ItemDelegate
import ui.list.ListItem
import app.lists.items.PaginationLoaderItem
import app.ui.binding.PaginationLoaderBinding

class PaginationLoaderDelegate : ItemDelegate {

    companion object PaginationLoaderCompanion {

        /**
         * These are the x1, y1, x2, y2 control points passed to PathInterpolatorCompat.create for
         * a cubic curve from (0,0) to (1,1).
         */
        private val EASE_OUT = floatArrayOf(1f, 0.285f, 0.29f, 1f)

        /**
         * Returns a new interpolator on each call.
         */
        fun createEaseOutInterpolator(): Interpolator =
            CubicInterpolators.create(
                EASE_OUT[0],
                EASE_OUT[1],
                EASE_OUT[2],
                EASE_OUT[3],
            )
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        PaginationLoaderViewHolder(
            PaginationLoaderBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false,
            )
        )

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as PaginationLoaderViewHolder).bind(item as PaginationLoaderItem)
    }

    class PaginationLoaderViewHolder(
        private val binding: PaginationLoaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PaginationLoaderItem) {
            // Both branches use animate() on alpha, so a new bind replaces an alpha animation
            // still running from a previous bind.
            if (item.visible) {
                binding.loader.animate()
                    .alpha(1f)
                    .setDuration(0L)
                    .start()
            } else {
                binding.loader.animate()
                    .alpha(0f)
                    .setDuration(1_000)
                    .setInterpolator(createEaseOutInterpolator())
                    .start()
            }
        }
    }
}
