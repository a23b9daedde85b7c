/*
 * Resolves the device's advertising ID, reading the stored copy from the local database first and,
 * only when none is stored, fetching it from Play services and inserting it before emitting it.
 * The private getters build a new Rx chain on every access, so nothing runs until that chain is
 * subscribed. getAdvertisingId blocks the caller on the cached path, while
 * networkAdvertisingIdOnIo skips the stored copy and always fetches and stores.
 */
package app.session

import app.model.AdvertisingId
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.reactivestreams.Publisher
import java.io.IOException

class AdvertisingIdRepository(
    private val context: LearnAndEarnApplication,
    private val learnAndEarnDatabase: LearnAndEarnDatabase
) {

    private val dbAdvertisingId: Maybe<AdvertisingId>
        get() = learnAndEarnDatabase.advertisingIdDao().find()

    /**
     * Single.defer postpones the blocking Play services call until subscription, and subscribeOn
     * runs it on the io scheduler; the detour through Flowable lets flatMap chain the database
     * insert, and firstOrError turns the one stored value back into a Single.
     */
    private val networkAdvertisingId: Single<AdvertisingId>
        get() = Single.defer { fetchAdvertisingIdInfo() }
            .subscribeOn(Schedulers.io())
            .map { toAdvertisingId(it) }
            .toFlowable()
            .flatMap { persistAdvertisingId(it) }
            .firstOrError()

    @Throws(GooglePlayServicesNotAvailableException::class, IOException::class)
    private fun fetchAdvertisingIdInfo(): Single<AdvertisingIdClient.Info> {
        // getAdvertisingIdInfo runs eagerly when this method is called, so any exception it throws
        // escapes here and Single.defer turns it into an error signal.
        return Single.just(
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        )
    }

    /**
     * The `!!` fails the chain with a NullPointerException when Play services returns no ID, so a
     * null ID is never stored; limited ad tracking becomes doNotTrack.
     */
    private fun toAdvertisingId(info: AdvertisingIdClient.Info): AdvertisingId = AdvertisingId(
        advertisingId = info.id!!,
        doNotTrack = info.isLimitAdTrackingEnabled
    )

    private fun persistAdvertisingId(advertisingId: AdvertisingId): Publisher<AdvertisingId> {
        // fromCallable runs the insert only on subscription, on whatever thread is already
        // carrying the chain.
        return Flowable.fromCallable {
            storeAdvertisingId(advertisingId)
        }
    }

    private fun storeAdvertisingId(advertisingId: AdvertisingId): AdvertisingId {
        learnAndEarnDatabase.advertisingIdDao().insert(advertisingId)
        return advertisingId
    }

    // Falls back to Play services (and stores the result) when no ID is stored yet
    private fun cachedAdvertisingId(): Single<AdvertisingId> {
        // Only an empty completion of the DAO's Maybe triggers the network branch; an error from
        // find passes straight through.
        return dbAdvertisingId.switchIfEmpty(networkAdvertisingId)
    }

    private fun resolveAdvertisingId(): Publisher<AdvertisingId> {
        return cachedAdvertisingId().toFlowable()
    }

    // Blocks the calling thread until an ID is available
    fun getAdvertisingId(): AdvertisingId? {
        // defer rebuilds the chain for each call, and blockingFirst rethrows a fetch or database
        // failure on the calling thread.
        return Flowable.defer { resolveAdvertisingId() }.blockingFirst()
    }

    fun networkAdvertisingIdOnIo(): Single<AdvertisingId> {
        // Forces the subscription onto the io scheduler and, unlike getAdvertisingId, ignores any
        // stored ID, fetching and inserting a fresh value each time.
        return networkAdvertisingId.subscribeOn(Schedulers.io())
    }

    companion object {
    }
}
