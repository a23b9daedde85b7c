package rewards2

import androidx.recyclerview.widget.RecyclerView
import app.lorderio.ClientEventInput
import com.atm.sdk.offers.activities.ATMOffersActivity
import screens.Screen

/** Sends one client event of the offers screens through the activity. */
internal fun ATMOffersActivity.trackClientEvent(event: ClientEventInput) = sendClientEvent(event)

/** Hands the category's tracked offer views to impression tracking and goes back to the portal. */
internal fun ATMOffersActivity.showOffers(offerViewsList: List<Pair<ClientEventInput, RecyclerView.ViewHolder>>) {
    trackOfferImpressions(offerViewsList)
    navigateToScreen(Screen.RalviVia)
}
