package telletix

/**
 * Text appearances of the partner offer section headers, bold while the section is expanded.
 */
object PartnerOfferStyles {
    val HEADER_EXPANDED = app.telletix.R.style.Copy_Bold
    val HEADER_COLLAPSED = app.telletix.R.style.Copy
}
