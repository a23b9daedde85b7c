package common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.session.AnalyticsLogger
import app.support.AppLog
import org.json.JSONObject

/** Receives the offers SDK's broadcasts: its analytic events are logged as the app's own; its errors are logged. */
class AnalyticsEventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "send_analytic_event" -> intent.getStringExtra("atm_offers_analytic_event")?.let { name ->
                val extra = intent.getStringExtra("atm_offers_analytic_event_extra_parameters")?.let { JSONObject(it) }
                AnalyticsLogger.logEvent(name, extra?.keys()?.asSequence()?.associateWith { extra.getString(it) })
            }
            "send_error" -> intent.getStringExtra("atm_offers_error")?.let { AppLog.printError("ATMOffers", it) }
        }
    }
}
