/*
 * Draws a step progress bar for a partner offer. Steps sit at evenly spaced fractions from 0 to 1,
 * and two guidelines animate towards the newest completed step. The holder keeps the built points,
 * the running animators and the spacing between binds. A bind rebuilds everything when the step
 * count changes, and otherwise reacts only when more steps are completed than before. While the
 * full guideline moves, it refreshes each point it reaches.
 */
package offers.delegates

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import ui.list.ItemDelegate
import ui.list.ListItem
import app.listitems3.RalviViaOfferDetailProgressBarListItem
import app.lorderio.PartnerOfferCompletion
import app.prefs.dpToPixelsInt
import app.prefs.setVisibleOrGone
import app.ui.binding.QuestionAdapter
import app.util.animateLayoutBias
import app.util.getLayoutBias
import com.atm.sdk.offers.data.models.RalviViaProgressBarPoint

class PartnerProgressBarDelegate : ItemDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = QuestionAdapter.inflate(LayoutInflater.from(parent?.context), parent, false)
        return PartnerProgressBarViewHolder(binding)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as PartnerProgressBarViewHolder).bind(item as RalviViaOfferDetailProgressBarListItem)
    }

    override fun bindViewHolderWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) {
        (holder as PartnerProgressBarViewHolder).bindWithPayload(
            item as RalviViaOfferDetailProgressBarListItem,
            payloads.last() as RalviViaOfferDetailProgressBarListItem
        )
    }

    /**
     * partnerOfferProgress is var so updatePoints can swap in newer step data without rebuilding
     * the views; pointPercentLocation is the point's position from 0 to 1.
     */
    data class PointMetaData(
        var partnerOfferProgress: PartnerOfferCompletion,
        val pointView: RalviViaProgressBarPoint,
        val pointPercentLocation: Float
    )

    class PartnerProgressBarViewHolder(val binding: QuestionAdapter) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the latest animated bias of the full guideline, written by its update listener.
         */
        private var progress: Float = 0f
        private val points: MutableList<PointMetaData> = ArrayList()
        /**
         * Kept so that starting a new animation can cancel the previous one on the same guideline.
         */
        private var partialAnimator: ValueAnimator? = null
        private var fullAnimator: ValueAnimator? = null
        /**
         * Fraction between adjacent points, set by buildPoints and used for the guideline targets.
         */
        private var segmentWidth: Float = 0f

        companion object

        private fun animatePoints(item: RalviViaOfferDetailProgressBarListItem) {
            // When the offer is not completed the target is the last completed step, and when it
            // is completed the target is the last step; with no completed step nothing animates.
            val point = if (!item.isCompleted) {
                points.lastOrNull {
                    it.partnerOfferProgress.completedAt != null
                }
            } else {
                points.lastOrNull()
            }

            // i is the target's 1-based index, so the duration grows per step: the third point
            // animates over 3000 ms.
            point?.also { p ->
                val i = points.indexOf(p) + 1
                val pb1: Number = if (item.isCompleted) {
                    0.95f.toDouble()
                } else {
                    // Example with 5 steps (segmentWidth 0.25) and the target at 0.5: the partial
                    // guideline goes to 0.65 and the full one to 0.675, so both stop short of the
                    // next point.
                    p.pointPercentLocation + segmentWidth - 0.1f
                }
                // The animation restarts only when the target differs from the current bias, and
                // the running animator is cancelled first so that it stops moving the guideline.
                if (binding.partialGuideline.getLayoutBias() != pb1) {
                    partialAnimator?.cancel()
                    partialAnimator = binding.partialGuideline.animateLayoutBias(pb1.toDouble(), 1000L * i)
                    partialAnimator?.start()
                }
                val pb2: Number = if (item.isCompleted) {
                    1.0
                } else {
                    p.pointPercentLocation + segmentWidth - 0.075f
                }
                if (binding.fullGuideline.getLayoutBias() != pb2) {
                    fullAnimator?.cancel()
                    fullAnimator = binding.fullGuideline.animateLayoutBias(pb2.toDouble(), 1000L * i)
                    fullAnimator?.also { animator ->
                        animator.start()
                        // The listener requires Float animated values; a point refreshes once the
                        // bias gets within 0.025 of it, for example the point at 0.5 refreshes at
                        // 0.475, and isAnimated stops a repeat refresh.
                        animator.addUpdateListener {
                            progress = it.animatedValue as Float
                            points.forEach {
                                if (progress + 0.025f >= it.pointPercentLocation) {
                                    if (!it.pointView.isAnimated()) {
                                        it.pointView.refresh()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        private fun buildPoints(item: RalviViaOfferDetailProgressBarListItem) {
            // Example: 5 steps give 0.25. With a single step the float division gives Infinity,
            // and that step is taken by the first branch below.
            segmentWidth = 1f / (item.progress.size - 1)
            item.progress.forEachIndexed { i, point ->
                when (i) {
                    // first point
                    0 -> {
                        points.add(PointMetaData(point, binding.pointFirst, 0f))
                        binding.pointFirst.bind(point)
                    }
                    // last point
                    item.progress.size - 1 -> {
                        points.add(PointMetaData(point, binding.pointLast, 1f))
                        binding.pointLast.bind(point)
                    }
                    // middle points
                    else -> {
                        // Middle points get zero width with weight 1, so the LinearLayout shares
                        // the space between them and the Spaces by weight.
                        val p = RalviViaProgressBarPoint(binding.root.context).apply {
                            // here binding is the point's own binding
                            layoutParams = LinearLayout.LayoutParams(
                                0f.dpToPixelsInt(binding.root.resources), ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                            gravity = Gravity.CENTER
                            clipChildren = false
                            clipToPadding = false
                        }
                        points.add(PointMetaData(point, p, segmentWidth * i))
                        // A Space goes before the first middle point and after every middle point,
                        // so Spaces and middle points alternate in pointsLayout.
                        if (i == 1) {
                            binding.pointsLayout.addView(Space(binding.root.context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    0f.dpToPixelsInt(binding.root.resources), 0f.dpToPixelsInt(binding.root.resources), 1f)
                            })
                        }
                        binding.pointsLayout.addView(p)
                        binding.pointsLayout.addView(Space(binding.root.context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                0f.dpToPixelsInt(binding.root.resources), 0f.dpToPixelsInt(binding.root.resources), 1f)
                        })
                        p.bind(point)
                    }
                }
            }
        }

        private fun updatePoints(item: RalviViaOfferDetailProgressBarListItem) {
            // Counts completed steps in the new item and in the stored points; for example, 3
            // against 2 copies the new step data in and animates. An equal or lower count changes
            // nothing, and indexing points[i] relies on bind having matched the sizes.
            val currentIndexOfDone = item.progress.count { it.completedAt != null }
            val newIndexOfDone = points.count { it.partnerOfferProgress.completedAt != null }
            if (currentIndexOfDone > newIndexOfDone) {
                item.progress.forEachIndexed { i, point ->
                    points[i].partnerOfferProgress = point
                }
                animatePoints(item)
            }
        }

        fun bind(item: RalviViaOfferDetailProgressBarListItem) {
            // The item's padding values are dp and are converted to pixels here.
            binding.paddingLayout.setPadding(
                item.paddingStart.dpToPixelsInt(binding.root.resources),
                item.paddingTop.dpToPixelsInt(binding.root.resources),
                item.paddingEnd.dpToPixelsInt(binding.root.resources),
                item.paddingBottom.dpToPixelsInt(binding.root.resources)
            )
            // The money-bags view is shown only while the item is not completed.
            binding.tvMoneyBags.setVisibleOrGone(!item.isCompleted)
            when {
                // When the built points do not match the item's steps, the points are rebuilt and
                // animated from scratch. Otherwise only newly completed steps are applied.
                points.size != item.progress.size -> {
                    // buildPoints only appends, so both the list and the layout are cleared first,
                    // otherwise points and Spaces from earlier binds would pile up.
                    points.clear()
                    binding.pointsLayout.removeAllViews()
                    buildPoints(item)
                    animatePoints(item)
                }
                else -> updatePoints(item)
            }
        }

        fun bindWithPayload(
            item: RalviViaOfferDetailProgressBarListItem,
            payload: RalviViaOfferDetailProgressBarListItem
        ) {
            // The item argument is ignored and the payload is bound in full.
            bind(payload)
        }
    }
}
