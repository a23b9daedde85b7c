package res

/**
 * String resources of the offer detail screen.
 */
object StringRes {
    val offerDetails = R.string.offer_details
    val partnerDetails = R.string.partner_details
    val pending = R.string.pending
    val completed = R.string.completed
    val noActivityYet = R.string.no_activity_yet
}
