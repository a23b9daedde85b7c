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
)
