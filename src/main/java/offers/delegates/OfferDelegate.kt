/*
 * Shows partner offers as RecyclerView rows. The delegate inflates an OfferBinding for each row
 * and casts the holder and the item to the offer types before handing binding to OfferViewHolder.
 * The holder records the card's and content container's inflated layout params once, when it is
 * constructed. Each bind can then switch between a narrow card sized from the screen width and the
 * recorded grid sizing, and restore the grid sizing on a recycled row. A bind reports an
 * impression, loads the logo, fills the texts, visibility and click action, and animates the
 * progress ring.
 */
package offers.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ui.list.ItemDelegate
import ui.list.ListItem
import app.formatters.format
import app.listitems3.RalviViaOfferListItem
import app.telletix.DefaultColors
import app.telletix.DefaultDrawables
import app.prefs.dpToPixels
import app.prefs.screenWidth
import app.prefs.setAllVisible
import app.prefs.setVisibleOrGone
import app.ui.binding.OfferBinding
import app.util.forceHttps
import app.util.isVisibleOnScreen
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class OfferDelegate : ItemDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = OfferBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return OfferViewHolder(binding)
    }

    /**
     * Precondition: the holder came from createViewHolder and the item is a RalviViaOfferListItem,
     * otherwise the cast throws ClassCastException.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as OfferViewHolder).bindOffer(item as RalviViaOfferListItem)
    }

    /**
     * Only the newest payload is used and it must itself be a RalviViaOfferListItem; an empty
     * payload list makes last() throw.
     */
    override fun bindViewHolderWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) {
        (holder as OfferViewHolder).bindOfferWithPayload(
            item as RalviViaOfferListItem,
            payloads.last() as RalviViaOfferListItem
        )
    }

    class OfferViewHolder(
        val binding: OfferBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        companion object

        /**
         * These are read at construction, before any bind changes the params, so they keep the
         * inflated layout values that the grid branch restores on recycled rows.
         */
        private val gridCardWidth = (binding.offerCard.layoutParams as ConstraintLayout.LayoutParams).width
        private val gridCardHeight = (binding.offerCard.layoutParams as ConstraintLayout.LayoutParams).height
        private val gridCardRatio = (binding.offerCard.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio
        private val gridContentWidth = binding.contentContainer.layoutParams.width
        private val gridContentHeight = binding.contentContainer.layoutParams.height

        fun bindOffer(item: RalviViaOfferListItem) {

            // Runs on every bind, including rebinds of the same item, and each call builds a new
            // event with a fresh id; a null listener sends nothing.
            item.listItemLifecycleListener?.onImpression(item.createImpressionEvent(), this)

            Glide.with(binding.ivLogo)
                .load(item.partnerOffer.partner.logoUrl?.forceHttps())
                .transform(CircleCrop())
                .placeholder(DefaultDrawables.placeholder)
                .into(binding.ivLogo)

            binding.tvPartnerName.text = item.partnerOffer.partner.name
            binding.flAmount.setVisibleOrGone(item.partnerOffer.amountDisplay.hasAmount)
            binding.tvAmount.text = item.partnerOffer.amountDisplay.format()

            binding.offerCard.setOnClickListener { item.onClick.invoke() }

            // Checkmark and amount text are exclusive: a selected offer shows the checkmark and
            // hides the amount, while flAmount's own visibility depends only on hasAmount.
            setAllVisible(item.partnerOffer.selection != null, binding.ivCheckmark)
            setAllVisible(item.partnerOffer.selection == null, binding.tvAmount)

            // The background is set again on every bind, so a recycled row always starts from the
            // default card background.
            binding.offerCard.background = ResourcesCompat
                .getDrawable(binding.root.resources, DefaultDrawables.cardBackground, null)

            if (!item.styleForGrid) {
                (binding.offerCard.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Example: on a 1080 px wide screen this gives 1080 * 0.26 = 280.8, truncated
                    // to 280 px, and clearing dimensionRatio lets the height follow the wrapped
                    // content.
                    width = (binding.root.context.screenWidth() * 0.26f).toInt()
                    dimensionRatio = null
                }
                binding.contentContainer.layoutParams.apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
            } else {
                (binding.offerCard.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = gridCardHeight
                    width = gridCardWidth
                    dimensionRatio = gridCardRatio
                }
                binding.contentContainer.layoutParams.apply {
                    height = gridContentHeight
                    width = gridContentWidth
                }
            }

            binding.progressView.apply {
                setProgressColor(ContextCompat.getColor(binding.root.context, DefaultColors.progressColor))
                setProgressWidth(3f.dpToPixels(binding.root.resources))
                setRounded(true)
                // Progress is a fraction: 0.375 becomes 37.5 and toInt truncates it to 37; the 500
                // ms animation restarts on every bind.
                val percent = (item.partnerOffer.progress * 100).toInt()
                animateProgress(percent, 500L)
            }
        }

        fun bindOfferWithPayload(
            item: RalviViaOfferListItem,
            payload: RalviViaOfferListItem
        ) {
            // The bound item is ignored and the payload gets a full bind.
            bindOffer(payload)
        }

        fun isLogoVisibleOnScreen() = binding.ivLogo.isVisibleOnScreen()

        /**
         * Content visibility is judged only by whether the logo is on screen.
         */
        fun isContentVisible() = isLogoVisibleOnScreen()
    }
}
