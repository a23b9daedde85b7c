/*
 * Renders a collapsible offer-details section as a RecyclerView row. The delegate inflates an
 * InfoModalDialog binding and sends both bind paths to the view holder's single-argument binding.
 * That method styles the header, applies the item's padding and, for an expandable section, shows
 * content chosen by the SectionItem subtype. A header click passes the item id to item.onClick and
 * animates the arrow, but the click itself changes no text or visibility. Two helpers at the end
 * let the holder read isExpandable as a property and register the nested history row delegates.
 */
package offers.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.list.ItemDelegate
import ui.list.ListItem
import bindings.InfoModalDialog
import app.prefs.dpToPixelsInt
import app.prefs.setAllVisible
import app.support.setTextAppearanceCompat
import app.support.setVisible
import app.listitems3.RalviViaExpandableTextSectionListItem
import app.listitems3.RalviViaOfferHistoryListItem
import app.listitems3.SectionItem
import telletix.PartnerOfferStrings
import telletix.PartnerOfferStyles
import app.util.rotate
import app.util.setMarkdownText
import com.atm.sdk.shared.ui.lists.base.OfferDelegatedRecyclerView

/**
 * The delegate has no fields, so one instance can bind every row of this type; each row's views
 * live in its own holder.
 */
internal class ExpandableTextSectionDelegate : ItemDelegate {
    override fun onViewAttached(holder: RecyclerView.ViewHolder?) {
        super.onViewAttached(holder)
    }

    /**
     * Inflates without attaching to parent, because RecyclerView attaches the returned holder's
     * root itself.
     */
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = InfoModalDialog.inflate(LayoutInflater.from(parent?.context), parent, false)
        return ExpandableTextSectionViewHolder(binding)
    }

    override fun onViewDetached(holder: RecyclerView.ViewHolder?) {
        super.onViewDetached(holder)
    }

    /**
     * Both casts are unchecked, so a holder or item of another type throws ClassCastException
     * here.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as ExpandableTextSectionDelegate.ExpandableTextSectionViewHolder).binding(item as RalviViaExpandableTextSectionListItem)
    }
    /**
     * Only the last (newest) payload is used, and it must be a RalviViaExpandableTextSectionListItem.
     * An empty payload list throws NoSuchElementException, and the row is bound from that payload
     * rather than from item.
     */
    override fun bindViewHolderWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) {
        (holder as ExpandableTextSectionDelegate.ExpandableTextSectionViewHolder).binding(
            item as RalviViaExpandableTextSectionListItem,
            payloads.last() as RalviViaExpandableTextSectionListItem
        )
    }

    /**
     * Holds the inflated views. Rows are recycled, so each bind must reset every view whose state
     * can differ between sections.
     */
    internal class ExpandableTextSectionViewHolder(val binding: InfoModalDialog) :
        RecyclerView.ViewHolder(binding.root) {
        fun binding(item: RalviViaExpandableTextSectionListItem) {
            // The listener captures the item from this bind, so the arrow direction follows the
            // expand state at bind time, not at click time. An expanded section rotates from -180
            // to 0, a collapsed one from 0 to -180, with 200 as the duration argument.
            binding.llHeader.setOnClickListener {
                item.onClick(item.itemId)
                binding.ivArrow.rotate(
                    if (item.expandableTextSectionType.isExpandable) -180f else 0f,
                    if (item.expandableTextSectionType.isExpandable) 0f else -180f,
                    200
                )
            }
            // The item's paddings are dp values, converted to whole pixels with this view's
            // resources.
            binding.llHeader.setPadding(
                item.paddingStart.dpToPixelsInt(binding.root.resources),
                item.paddingTop.dpToPixelsInt(binding.root.resources),
                item.paddingEnd.dpToPixelsInt(binding.root.resources),
                item.paddingBottom.dpToPixelsInt(binding.root.resources)
            )

            binding.tvHeader.text = item.expandableTextSectionType.title
            // Every branch below sets the visibility of all three content views, because a
            // recycled holder may still show views from another section.
            if (item.expandableTextSectionType.isExpandable) {
                binding.tvHeader.setTextAppearanceCompat(PartnerOfferStyles.HEADER_EXPANDED)
                //Show content section
                when (item.expandableTextSectionType) {
                    is SectionItem.AboutSection -> {
                        setAllVisible(true, binding.tvDescription)
                        setAllVisible(false, binding.drvRalviViaOfferHistory, binding.tvTermsAndConditionsLink)
                        binding.tvDescription.text = item.expandableTextSectionType.bodyCopy
                    }

                    is SectionItem.OfferHistorySection -> {
                        // A null or empty history falls back to the description view showing the
                        // NO_HISTORY string.
                        if (!item.expandableTextSectionType.offerHistory.isNullOrEmpty()) {
                            setAllVisible(true, binding.drvRalviViaOfferHistory)
                            setAllVisible(false, binding.tvDescription, binding.tvTermsAndConditionsLink)

                            // view type of the history rows mapped to their delegate
                            binding.drvRalviViaOfferHistory
                                .addDelegates(mapOf(20012 to OfferHistoryItemDelegate()))
                            // Each history row's id comes from its index and date: index 2 gives
                            // "id_2_history_item" followed by the date, and the index keeps ids
                            // distinct when two offers share a date. The delegate map is set again
                            // on every bind.
                            binding.drvRalviViaOfferHistory
                                .setItems(
                                    item.expandableTextSectionType.offerHistory.mapIndexed { index, offer ->
                                        RalviViaOfferHistoryListItem("id_${index}_history_item${offer.date}", offer)
                                    }
                                )
                        } else {
                            setAllVisible(true, binding.tvDescription)
                            setAllVisible(false, binding.drvRalviViaOfferHistory, binding.tvTermsAndConditionsLink)
                            binding.tvDescription.text = binding.root.resources.getString(PartnerOfferStrings.NO_HISTORY)
                        }
                    }

                    is SectionItem.TermsWithLinkSection -> {
                        setAllVisible(true, binding.tvDescription)
                        setAllVisible(false, binding.drvRalviViaOfferHistory, binding.tvTermsAndConditionsLink)
                        // The link starts hidden and is shown only for a non-empty termsUrl. Its
                        // click passes that url to onTermsClick, and does nothing when
                        // onTermsClick is null.
                        if (item.expandableTextSectionType.termsUrl.isNotEmpty()) {
                            binding.tvTermsAndConditionsLink.setVisible(true)
                            binding.tvTermsAndConditionsLink.setOnClickListener {
                                item.onTermsClick?.invoke(item.expandableTextSectionType.termsUrl)
                            }
                        }
                        binding.tvDescription.text =
                            item.expandableTextSectionType.bodyCopy
                    }

                    is SectionItem.TermsSection -> {
                        setAllVisible(true, binding.tvDescription)
                        setAllVisible(false, binding.drvRalviViaOfferHistory, binding.tvTermsAndConditionsLink)
                        // Only this section type renders bodyCopy as markdown; the others assign
                        // it as plain text.
                        binding.tvDescription.setMarkdownText(
                            binding.root.context,
                            item.expandableTextSectionType.bodyCopy
                        )
                    }
                }
            } else {
                // Whatever the section type, a collapsed section gets the collapsed header style
                // and all three content views are hidden.
                binding.tvHeader.setTextAppearanceCompat(PartnerOfferStyles.HEADER_COLLAPSED)
                setAllVisible(
                    false,
                    binding.tvDescription,
                    binding.drvRalviViaOfferHistory,
                    binding.tvTermsAndConditionsLink
                )
            }
        }

        fun binding(
            item: RalviViaExpandableTextSectionListItem,
            payload: RalviViaExpandableTextSectionListItem
        ) {
            binding(payload)
        }
    }
}

/** The delegate of the offer history rows (view type 20012) inside an expanded history section. */
internal typealias OfferHistoryItemDelegate = OfferHistoryDelegate

/**
 * Lets callers read isExpandable on a SectionItem as a property; it returns isExpandable().
 */
internal val SectionItem.isExpandable: Boolean
    get() = isExpandable()

/**
 * Forwards to setDelegates. Keys are row view types, such as 20012 for the history rows above.
 */
internal fun OfferDelegatedRecyclerView.addDelegates(delegates: Map<Int, ui.list.ItemDelegate>) = setDelegates(delegates)
