package telletix

/**
 * Placeholder drawables of the partner offer cards, shown while an image or logo loads.
 */
object PartnerOfferDrawables {
    val PLACEHOLDER_IMAGE = res.R.drawable.category_banner_placeholder
    val PLACEHOLDER_LOGO = app.R.drawable.point_placeholder
}
