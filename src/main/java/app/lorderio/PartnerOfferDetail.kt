/*
 * Holds the call-to-action and terms texts for a partner offer. A null fragment, like the
 * no-argument constructor, turns every field into an empty string.
 */
package app.lorderio

import app.fragments2.PartnerOfferDetailFragment

data class PartnerOfferDetail(
    val ctaTitle: String,
    val ctaUrl: String,
    val description: String,
    val disclosure: String,
    val disclosureMd: String,
    val termsAndConditionsUrl: String
) {
    /**
     * These getters only return the primary fields under other names and store nothing of their
     * own.
     */
    val buttonText: String get() = ctaTitle
    val buttonLink: String get() = ctaUrl
    val termsBody: String get() = disclosure
    val termsLinkBody: String get() = disclosureMd
    val termsUrl: String get() = termsAndConditionsUrl

    constructor() : this("", "", "", "", "", "")
    constructor(item: PartnerOfferDetailFragment?) : this(
        item?.ctaTitle() ?: "",
        item?.ctaUrl() ?: "",
        item?.description() ?: "",
        item?.disclosure() ?: "",
        item?.disclosureMd() ?: "",
        item?.termsAndConditionsUrl() ?: ""
    )
}
