package app.headers

import ads.identity.AdvertisingIdProvider
import okhttp3.Request

/** Headers the offers SDK adds to each of its requests besides the client's own. */
object HeaderHelper {
    fun addSystemHeaders(requestBuilder: Request.Builder) {
        requestBuilder.header("X-Sdk-Build", "0.1.17")
    }

    /** An empty advertising id (none known, or tracking refused) leaves the header out. */
    fun addAdvertisingIdHeader(requestBuilder: Request.Builder, advertisingIdRepository: AdvertisingIdProvider) {
        val advertisingId = advertisingIdRepository.blockingAdvertisingId()
        if (advertisingId.advertisingId.isNotEmpty()) {
            requestBuilder.header("X-Client-Deviceadid", advertisingId.advertisingId)
        }
    }
}
