package sdkconfig

import android.content.Context
import android.content.Intent
import com.atm.sdk.offers.activities.ATMOffersActivity

/** The app's way into the offers SDK: sendEvent opens its rewards portal. */
object EventsBridge {
    fun getInstance(): EventsBridge = this

    fun sendEvent(context: Context, config: OfferConfig, userRules: String?, authToken: String?) {
        context.startActivity(Intent(context, ATMOffersActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
