package sdkconfig

import app.config.AtmOffersFlavor

/** What the app hands the offers SDK when it opens the rewards portal for a user. */
data class OfferConfig(
    val udid: String,
    val partnerId: String,
    val environment: AtmOffersFlavor,
    val secret: String,
    val isDebug: Boolean,
    val hideHnW: Boolean,
    val hideHnWPromoTrack: Boolean,
    val hidePromotions: Boolean,
    val hideAntoExpress: Boolean,
    val logoUrl: String?,
    val mtaVersion: String,
    val mtaPackageName: String
) {
    /** The portal's own configuration for this user: the SDK keys, its server flavor and the headers it sends. */
    fun portalConfig(authorization: String?) = app.offer.model.OfferConfig(
        id = udid,
        publisherApiKey = secret,
        atmOffersFlavor = environment,
        placementId = partnerId,
        useOfferDetailProgressBar = !hideHnWPromoTrack,
        clientUdidHeaderValue = udid,
        authorizationHeaderValue = authorization,
        appIntegratorPackageIdentifier = mtaPackageName,
        appIntegratorVersion = mtaVersion
    )
}
