package com.atm.sdk.shared.data.db

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.config.AtmOffersFlavor
import app.offer.model.OfferConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ATMOffersDatabaseTest {

    @Test
    fun storedOfferConfigReadsBackAndIsReplacedByUpdate() = runBlocking(Dispatchers.IO) {
        val db = ATMOffersDatabase.getDatabase(RuntimeEnvironment.getApplication())
        val dao = db.getOffersDao()
        val config = OfferConfig(
            id = "portal", publisherApiKey = "key-1", atmOffersFlavor = AtmOffersFlavor.Staging, placementId = "home",
            showOfferCategoryBanner = true, useOfferDetailProgressBar = true, clientUdidHeaderValue = "udid-1"
        )
        dao.insertOfferPortalConfig(config)
        assertEquals(listOf(config), dao.getAllOfferPortalConfigs())

        val changed = config.copy(atmOffersFlavor = AtmOffersFlavor.Production, clientUdidHeaderValue = null, appIntegratorVersion = "1.18.0")
        dao.updateOfferPortalConfig(changed)
        assertEquals(listOf(changed), dao.getCachedOfferPortalConfigs())
        db.close()
    }
}
