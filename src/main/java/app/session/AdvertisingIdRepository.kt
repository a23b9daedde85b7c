package app.session

import app.model.AdvertisingId
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import uk.b_2
import uk.e_2
import uk.j_2
import java.io.IOException

/**
 * Reads the stored advertising ID first and only asks Play services when the database has none.
 */
class AdvertisingIdRepository(
    private val context: LearnAndEarnApplication,
    private val learnAndEarnDatabase: LearnAndEarnDatabase
) {

    /**
     * The getter runs a fresh DAO query on every access.
     */
    private val dbAdvertisingId: e_2<AdvertisingId>
        get() = learnAndEarnDatabase.advertisingIdDao().find()

    /**
     * Rebuilt on every access, and each fetched ID goes through persistAdvertisingId.
     */
    private val networkAdvertisingId: j_2<AdvertisingId>
        get() = j_2.e { fetchAdvertisingIdInfo() }
            .v(ol.a_2.c())
            .o { toAdvertisingId(it) }
            .y()
            .R { persistAdvertisingId(it) }
            .J()

    /**
     * getAdvertisingIdInfo blocks on I/O and runs as soon as this is called.
     */
    @Throws(GooglePlayServicesNotAvailableException::class, IOException::class)
    private fun fetchAdvertisingIdInfo(): j_2<AdvertisingIdClient.Info> {
        return j_2.n(
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        )
    }

    /**
     * doNotTrack carries the limit-ad-tracking flag so it is stored with the ID.
     */
    private fun toAdvertisingId(info: AdvertisingIdClient.Info): AdvertisingId = AdvertisingId(
        advertisingId = info.id,
        doNotTrack = info.isLimitAdTrackingEnabled
    )

    private fun persistAdvertisingId(advertisingId: AdvertisingId): po.a_2<AdvertisingId> {
        return b_2.w {
            storeAdvertisingId(advertisingId)
        }
    }

    /**
     * Returns its argument so the insert can sit in a chain that passes the ID on.
     */
    private fun storeAdvertisingId(advertisingId: AdvertisingId): AdvertisingId {
        learnAndEarnDatabase.advertisingIdDao().insert(advertisingId)
        return advertisingId
    }

    // Falls back to Play services (and stores the result) when no ID is stored yet
    private fun cachedAdvertisingId(): j_2<AdvertisingId> {
        return dbAdvertisingId.u(networkAdvertisingId)
    }

    private fun resolveAdvertisingId(): po.a_2<AdvertisingId> {
        return cachedAdvertisingId().y()
    }

    // Blocks the calling thread until an ID is available
    fun getAdvertisingId(): AdvertisingId? {
        return b_2.q { resolveAdvertisingId() }.d()
    }

    /**
     * Skips the stored ID and always asks Play services, still persisting the result.
     */
    fun networkAdvertisingIdOnIo(): j_2<AdvertisingId> {
        return networkAdvertisingId.v(ol.a_2.c())
    }

    companion object {
    }
}
