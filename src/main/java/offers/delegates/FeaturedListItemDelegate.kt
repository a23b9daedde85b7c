/*
 * Binds a featured partner-offer card in a RecyclerView. The delegate inflates a
 * FeaturedListItemBinding and sends both bind paths to the holder's single-argument binding. Each
 * bind reports an impression through the item's lifecycle listener, loads the cover image and a
 * round logo with Glide, fills in the partner name and reward amount, and wires the card click to
 * item.onClick.
 */
package offers.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import ui.list.ItemDelegate
import ui.list.ListItem
import bindings.FeaturedListItemBinding
import app.prefs.dpToPixels
import app.support.setVisible
import formatting.AmountFormatter
import app.listitems3.RalviViaFeaturedListItem
import telletix.PartnerOfferDrawables
import app.util.forceHttps
import app.util.isVisibleOnScreen

internal class FeaturedListItemDelegate : ItemDelegate {
    override fun onViewAttached(holder: RecyclerView.ViewHolder?) {
        super.onViewAttached(holder)
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = FeaturedListItemBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return FeaturedListItemViewHolder(binding)
    }

    override fun onViewDetached(holder: RecyclerView.ViewHolder?) {
        super.onViewDetached(holder)
    }

    /**
     * The casts are unchecked, so a holder or item of another type throws ClassCastException.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as FeaturedListItemDelegate.FeaturedListItemViewHolder).binding(item as RalviViaFeaturedListItem)
    }

    /**
     * Binds from payloads.last() only. An empty list throws, and the payload replaces item for
     * binding.
     */
    override fun bindViewHolderWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) {
        (holder as FeaturedListItemDelegate.FeaturedListItemViewHolder).binding(
            item as RalviViaFeaturedListItem,
            payloads.last() as RalviViaFeaturedListItem
        )
    }

    internal class FeaturedListItemViewHolder(private val binding: FeaturedListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binding(item: RalviViaFeaturedListItem) {
            // This runs on every bind, including payload rebinds, and builds a new event each
            // time, so every impression carries a fresh request id. The holder itself is passed
            // with the event. With no listener set, nothing is tracked.
            item.listItemLifecycleListener?.trackImpression(item.toImpressionEvent(), this)

            // Image urls are forced to https before loading. The value 4 dp is converted to pixels
            // with this view's resources before being passed to RoundedCornersTransformation.
            Glide.with(binding.ivImage)
                .load(item.partnerOffer.partner.imageUrl?.forceHttps())
                .placeholder(
                    ResourcesCompat.getDrawable(
                        binding.root.resources,
                        PartnerOfferDrawables.PLACEHOLDER_IMAGE,
                        null
                    )
                )
                .apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCornersTransformation(
                                4f.dpToPixels(binding.root.resources).toInt(),
                                0,
                                RoundedCornersTransformation.CornerType.ALL
                            )
                        )
                    )
                )
                .into(binding.ivImage)

            // The logo is cropped to a circle, and a drawable placeholder shows while it loads.
            Glide.with(binding.ivLogo)
                .load(item.partnerOffer.partner.logoUrl?.forceHttps())
                .transform(CircleCrop())
                .placeholder(PartnerOfferDrawables.PLACEHOLDER_LOGO)
                .into(binding.ivLogo)

            binding.tvPartnerName.text = item.partnerOffer.partner.name
            // tvAmount is assigned whether or not the box is shown, so when the box shows again it
            // already holds this reward's text rather than text from a recycled card.
            binding.flAmount.setVisible(item.partnerOffer.reward.hasAmount)
            binding.tvAmount.text = AmountFormatter.format(item.partnerOffer.reward)

            // Setting the listener replaces the one from the previous bind, so a recycled card
            // calls the current item's onClick.
            binding.clContainer.setOnClickListener {
                item.onClick()
            }
        }

        fun binding(item: RalviViaFeaturedListItem, payload: RalviViaFeaturedListItem) {
            binding(payload)
        }

        /**
         * The result comes only from isVisibleOnScreen applied to the logo view.
         */
        fun isTitleTruncated(): Boolean {
            return isVisibleOnScreen(binding.ivLogo)
        }
    }
}
