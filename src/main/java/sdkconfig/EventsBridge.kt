package sdkconfig

import android.content.Context
import com.atm.sdk.offers.activities.ATMOffersActivity

/** The app's way into the offers SDK: sendEvent opens its rewards portal. */
object EventsBridge {
    fun getInstance(): EventsBridge = this

    fun sendEvent(context: Context, config: OfferConfig, userRules: String?, authToken: String?) {
        ATMOffersActivity.start(context, config.portalConfig(authToken), null, null)
    }
}
