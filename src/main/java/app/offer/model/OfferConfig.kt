package app.offer.model

import android.os.Parcel
import android.os.Parcelable
import app.config.AtmOffersFlavor
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * One stored configuration of the offers portal (table OfferPortalConfig): which publisher and
 * placement it serves, against which server flavor, the screen options, and the header values
 * sent with its requests.
 */
@Parcelize
@TypeParceler<AtmOffersFlavor, AtmOffersFlavorParceler>()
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
) : Parcelable {
    val flavor: AtmOffersFlavor get() = atmOffersFlavor
    val emptyStateEnabled: Boolean get() = useFullZeroStateScreen
    val isNoResultsEnabled: Boolean get() = useFullSearchZeroStateScreen
    val progressBarEnabled: Boolean get() = useOfferDetailProgressBar
    val offerHistoryEnabled: Boolean get() = showOfferDetailHistoryItemFullDetails
    val isEnabled: Boolean get() = showOfferCategoryBanner
    val isHidden: Boolean get() = !useFullZeroStateScreen
}

/** Writes a flavor as its name; fromName maps it back to the same object. */
object AtmOffersFlavorParceler : Parceler<AtmOffersFlavor> {
    override fun create(parcel: Parcel): AtmOffersFlavor =
        AtmOffersFlavor.fromName(parcel.readString()) ?: AtmOffersFlavor.Default

    override fun AtmOffersFlavor.write(parcel: Parcel, flags: Int) {
        parcel.writeString(toString())
    }
}
