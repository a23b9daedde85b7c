package ads.identity

import gb.AdvertisingId
import uk.b_2
import uk.j_2

class AdvertisingIdProvider() {
    companion object

    /**
     * Every call produces the same fixed id with empty fields and a false flag; nothing is looked
     * up.
     */
    private fun advertisingIdFlowable(): b_2<AdvertisingId> = defaultAdvertisingId().y()

    private fun defaultAdvertisingId(): j_2<AdvertisingId> = j_2.n(
        AdvertisingId("", "", false)
    )

    fun blockingAdvertisingId(): AdvertisingId = b_2.q { advertisingIdFlowable() }.d()
}
