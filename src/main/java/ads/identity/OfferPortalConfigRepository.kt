/*
 * Reads, replaces and clears the stored offer portal config through the offers DAO, running each
 * call on Dispatchers.IO. Only the first row from getAllOfferPortalConfigs counts as the current
 * config, so an empty table gives null.
 */
package ads.identity

import com.atm.sdk.shared.data.db.ATMOffersDatabase
import app.offer.model.OfferConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class OfferPortalConfigRepository(private val atmOffersDatabase: ATMOffersDatabase) {
    suspend fun deleteConfigDb() {
        withContext(Dispatchers.IO) { atmOffersDatabase.getOffersDao().deleteAllOfferPortalConfigs() }
    }

    suspend fun loadOfferPortalConfig(): OfferConfig? = withContext(Dispatchers.IO) {
        atmOffersDatabase.getOffersDao().getAllOfferPortalConfigs().firstOrNull()
    }

    suspend fun upsertOfferPortalConfig(
        offerPortalConfig: OfferConfig
    ): OfferConfig? {
        // The result is the argument itself, not a row read back after the update.
        return withContext(Dispatchers.IO) {
            atmOffersDatabase.getOffersDao().updateOfferPortalConfig(offerPortalConfig)
            offerPortalConfig
        }
    }

    /**
     * Forwards to upsertOfferPortalConfig with the same result.
     */
    suspend fun upsertConfig(offerPortalConfig: OfferConfig) = upsertOfferPortalConfig(offerPortalConfig)

    companion object
}
