package app.headers

import app.offer.dao.OfferPortalConfigDao
import app.offer.model.OfferConfig
import com.atm.sdk.shared.data.db.ATMOffersDatabase

/** The stored offers portal configurations, read for the headers of the offers SDK's requests. */
val ATMOffersDatabase.offersDao: OfferPortalConfigDao get() = getOffersDao()

val OfferPortalConfigDao.offerConfig: List<OfferConfig> get() = getCachedOfferPortalConfigs()

/** The user id the app shares with the offers SDK (sent as the client's udid). */
val OfferConfig.sharedUserId: String get() = clientUdidHeaderValue ?: ""

val OfferConfig.clientApp: String? get() = appIntegratorPackageIdentifier

val OfferConfig.clientBuild: String? get() = appIntegratorVersion

val OfferConfig.authorization: String? get() = authorizationHeaderValue
