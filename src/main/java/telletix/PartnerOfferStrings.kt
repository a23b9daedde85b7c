package telletix

/**
 * Strings of the partner offer sections.
 */
object PartnerOfferStrings {
    val NO_HISTORY = app.telletix.R.string.no_offer_history
}
