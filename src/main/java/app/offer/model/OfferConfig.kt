package app.offer.model

import app.config.AtmOffersFlavor

/**
 * One stored configuration of the offers portal (table OfferPortalConfig): which publisher and
 * placement it serves, against which server flavor, the screen options, and the header values
 * sent with its requests.
 */
data class OfferConfig(
    val id: String,
    val publisherApiKey: String,
    val atmOffersFlavor: AtmOffersFlavor,
    val placementId: String,
    val showOfferCategoryBanner: Boolean = false,
    val useFullZeroStateScreen: Boolean = false,
    val useFullSearchZeroStateScreen: Boolean = false,
    val useOfferDetailProgressBar: Boolean = false,
    val showOfferDetailHistoryItemFullDetails: Boolean = false,
    val clientUdidHeaderValue: String? = null,
    val authorizationHeaderValue: String? = null,
    val appIntegratorPackageIdentifier: String? = null,
    val appIntegratorVersion: String? = null
)
