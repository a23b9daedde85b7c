/*
 * Supplies an AdvertisingId synchronously from a fixed, constant value wrapped in a deferred
 * Flowable.
 */
package ads.identity

import app.model.AdvertisingId
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class AdvertisingIdProvider() {
    companion object

    private fun advertisingIdFlowable(): Flowable<AdvertisingId> = defaultAdvertisingId().toFlowable()

    private fun defaultAdvertisingId(): Single<AdvertisingId> = Single.just(
        AdvertisingId("", "", false)
    )

    /**
     * blockingFirst blocks the caller, but the Single emits at once, so it returns immediately.
     */
    fun blockingAdvertisingId(): AdvertisingId = Flowable.defer { advertisingIdFlowable() }.blockingFirst()
}
