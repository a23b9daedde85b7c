/*
 * Copies the stored offer configuration into headers on every request. intercept reads the first
 * config row inside a database transaction. It adds that row's identifiers, client app and build,
 * SDK build and optional authorization, then passes the request on.
 */
package app.headers

import android.content.Context
import com.atm.sdk.shared.data.db.ATMOffersDatabase
import okhttp3.Interceptor
import okhttp3.Response

class ConfigHeaderInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        val db = ATMOffersDatabase.getInstance(context)
        // With no config row, the request goes on without these headers. addHeader appends, so a
        // header of the same name already on the request is kept alongside the new one; when the
        // row's client app or build is null, the fixed fallback strings are sent instead.
        db.runInTransaction {
            val offerConfig = db.offersDao.offerConfig.firstOrNull()
            if (offerConfig != null) {
                requestBuilder.addHeader("Shared-User-Id", offerConfig.sharedUserId)
                requestBuilder.addHeader("Publisher-API-Key", offerConfig.publisherApiKey)
                requestBuilder.addHeader("Placement-Id", offerConfig.placementId)
                requestBuilder.addHeader("X-Client-App", offerConfig.clientApp ?: "com.atm.sdk.production")
                requestBuilder.addHeader("X-Client-Build", offerConfig.clientBuild ?: "0.1.17")
                requestBuilder.addHeader("X-Sdk-Build", "0.1.17")
                val authorization = offerConfig.authorization
                if (authorization != null) {
                    requestBuilder.addHeader("Authorization", authorization)
                }
            }
        }
        return chain.proceed(requestBuilder.build())
    }

}
