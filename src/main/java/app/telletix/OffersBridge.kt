package app.telletix

import android.content.Context
import app.config.AtmOffersFlavor
import com.atm.sdk.offers.activities.ATMOffersActivity
import sdkconfig.OfferConfig

/** The app's way into the offers SDK: sendEvent opens its rewards portal. */
class OffersBridge : EventsBridge {
    /** Nothing to register: the portal stores the flavor of the config it is opened with. */
    override fun registerListener(context: Context, offersFlavor: AtmOffersFlavor) {}

    override fun sendEvent(context: Context, config: OfferConfig, offerName: String?, requestId: String?) {
        ATMOffersActivity.start(context, config.portalConfig(null), null, null)
    }
}
