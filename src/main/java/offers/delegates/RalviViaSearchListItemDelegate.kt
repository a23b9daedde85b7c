/*
 * Renders one rewards-portal search result row in a RecyclerView. The delegate inflates the row
 * binding, and routes both full binds and payload binds into the view holder. Each bind sends an
 * impression event to the item's tracker when one is set, loads the partner logo as a circle, and
 * fills in the name, amount and description. It also wires the offer button to the item's click
 * callback, and payload binds redraw the row from the newest payload.
 */
package offers.delegates

import ui.list.ItemDelegate
import ui.list.ListItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import databinding.RewardsPortalSearchListItemBinding
import app.support.setVisible
import formatting.formatWithUnit
import listitems.RewardsPortalSearchListItem
import sdk.R
import app.util.forceHttps
import app.util.isVisibleOnScreen

class RalviViaSearchListItemDelegate : ItemDelegate {
  override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
    return RalviViaSearchListItemViewHolder(
      RewardsPortalSearchListItemBinding.inflate(
        LayoutInflater.from(parent?.context),
        parent,
        false,
      )
    )
  }

  class RalviViaSearchListItemViewHolder(
    private val binding: RewardsPortalSearchListItemBinding,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RewardsPortalSearchListItem) {
      // The holder itself is passed along with the event, and no event is built or sent when
      // impressionTracker is null.
      item.impressionTracker?.trackImpression(
        item.createImpressionEvent(),
        this,
      )
      // The safe call leaves a null logo URL null instead of calling forceHttps, and the
      // placeholder drawable shows while the image loads.
      Glide.with(binding.ivLogo)
        .load(item.offer.partner.logoUrl?.forceHttps())
        .transform(CircleCrop())
        .placeholder(R.drawable.sweeps)
        .into(binding.ivLogo)

      binding.tvPartnerName.text = item.offer.partner.name
      // The amount view is hidden when the reward has no value, but its text below is still set on
      // every bind.
      binding.tvAmount.setVisible(/* visible = */ item.offer.reward.hasValue)
      binding.tvAmount.text = binding.root
        .resources
        .getString(R.string.amount_of_money, formatWithUnit(item.offer.reward))

      binding.tvDescription.text = item.offer.details.description

      // The listener is replaced on every bind, so a recycled holder always invokes the callback
      // of the item it currently shows.
      binding.btnOffer.setOnClickListener {
        item.onClick.invoke()
      }
    }

    // The payload carries the complete updated item, so it is bound in place of the old one.
    fun bindWithPayload(item: RewardsPortalSearchListItem, payload: RewardsPortalSearchListItem) {
      bind(payload)
    }

    /**
     * Only the logo view is checked to decide whether the row's content is visible.
     */
    fun isContentVisible(): Boolean {
      return binding.ivLogo.isVisibleOnScreen()
    }
  }

  /**
   * The casts expect only this delegate's holder and RewardsPortalSearchListItem items here; any
   * other type throws ClassCastException.
   */
  override fun bindViewHolder(
    holder: RecyclerView.ViewHolder?,
    item: ListItem,
    position: Int,
  ) {
    (holder as RalviViaSearchListItemViewHolder).bind(item as RewardsPortalSearchListItem)
  }

  /**
   * Needs a non-empty payload list whose last element is a RewardsPortalSearchListItem; earlier
   * payloads and the old item are ignored.
   */
  override fun bindViewHolderWithPayloads(
    holder: RecyclerView.ViewHolder?,
    item: ListItem,
    payloads: List<Any>,
    position: Int,
  ) {
    (holder as RalviViaSearchListItemViewHolder).bindWithPayload(
      item as RewardsPortalSearchListItem,
      payloads.last() as RewardsPortalSearchListItem,
    )
  }
}
