package ads.identity

import com.atm.sdk.shared.data.db.ATMOffersDatabase
import gb.OfferConfig
import nm.e1_2
import nm.g
import sl.R

open class OfferPortalConfigRepository(private val atmOffersDatabase: ATMOffersDatabase) {
    suspend fun deleteConfigDb() {
        g(e1_2.b()) { atmOffersDatabase.offersDao.deleteAllOfferPortalConfigs() }
    }

    suspend fun loadOfferPortalConfig(): OfferConfig? = g(e1_2.b()) {
        atmOffersDatabase.offersDao.allOfferPortalConfigs().R()
    }

    suspend fun upsertOfferPortalConfig(
        offerPortalConfig: OfferConfig
    ): OfferConfig? {
        return g(e1_2.b()) {
            atmOffersDatabase.offersDao.updateOfferPortalConfig(offerPortalConfig)
            // The argument itself is returned, not a fresh read from the database.
            offerPortalConfig
        }
    }

    companion object
}
