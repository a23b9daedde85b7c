package rewards2

import androidx.recyclerview.widget.RecyclerView
import app.lorderio.ClientEventInput
import com.atm.sdk.offers.activities.ATMOffersActivity

/** Hands the portal's tracked offer views to the activity's impression tracking before it leaves the screen. */
internal fun ATMOffersActivity.showRewardsScreen(
    offerViewsList: List<Pair<ClientEventInput, RecyclerView.ViewHolder>>,
    grouped: Boolean
) = trackOfferImpressions(offerViewsList, grouped)
