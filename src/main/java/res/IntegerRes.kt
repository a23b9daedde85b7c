package res

/**
 * Integer resources (paddings in dp) of the offer detail screen.
 */
object IntegerRes {
    val paddingStart = R.integer.offer_detail_padding_start
    val paddingEnd = R.integer.offer_detail_padding_end
    val paddingTop = R.integer.offer_detail_padding_top
    val paddingBottom = R.integer.offer_detail_padding_bottom
    val headerPaddingTop = R.integer.offer_detail_header_padding_top
}
