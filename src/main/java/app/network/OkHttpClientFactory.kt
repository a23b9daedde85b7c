/*
 * Derives a client from a base OkHttp client, adding certificate pinning for one flavor and three
 * interceptors; the flavor comes from a saved preference rather than a parameter. newBuilder
 * leaves the base client itself unchanged.
 */
package app.network

import android.content.Context
import app.config.AtmOffersFlavor
import app.config.UrlConstants
import app.config.flavorOf
import app.headers.ConfigHeaderInterceptor
import app.headers.SessionInterceptor
import app.prefs.readPreference
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpClientFactory {

    fun createOkHttpClient(
        context: Context,
        baseOkHttpClient: OkHttpClient,
        offersTokenInterceptor: ConfigHeaderInterceptor,
        dataWarehouseInterceptor: SessionInterceptor,
        atmRequestInterceptor: Interceptor,
        visibleHttpLoggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        val okHttpClientBuilder = baseOkHttpClient.newBuilder()
        val customFlavor = flavorOf(readPreference(context, "shared_pref_flavor"))

        // Certificate pinning is only applied for this flavor
        if (customFlavor == AtmOffersFlavor.Pinned) {
            // Connections to hosts matching the flavor's pinned pattern fail unless the server's
            // certificate chain matches the pin.
            okHttpClientBuilder.certificatePinner(
                CertificatePinner.Builder()
                    .add(UrlConstants.getPinnedHostPattern(customFlavor), UrlConstants.getCertificatePin())
                    .build(),
            )
        }
        // Application interceptors run in the order added: config headers first, then session,
        // then the request interceptor.
        okHttpClientBuilder.addInterceptor(offersTokenInterceptor)
        okHttpClientBuilder.addInterceptor(dataWarehouseInterceptor)
        okHttpClientBuilder.addInterceptor(atmRequestInterceptor)
        return okHttpClientBuilder.build()
    }
}
