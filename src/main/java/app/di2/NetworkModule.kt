/*
 * Builds the HTTP and GraphQL networking stack. Both OkHttp clients use the same timeouts and pin
 * one certificate hash for AppUrls.apiHost. The second client also runs AuthHeaderInterceptor and
 * then a request interceptor passed in by the caller. provideHeaderInterceptor creates an
 * interceptor that stamps fixed client headers on every request. It also adds the advertising id,
 * which applyAdvertisingIdHeader looks up again for each request. provideApolloClient wraps a
 * given OkHttpClient. getAndroidId reads a device id that callers can pass in as udid.
 */
package app.di2

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.data.session.SessionRepository
import app.graphql.input.CustomType
import app.network.interceptor.AuthHeaderInterceptor
import app.session.AdvertisingIdRepository
import app.support.sdkInt
import app.urls.AppUrls
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.data.networking.adapters.ISO8601DateAdapter
import com.pelsario.learnandearn.shared.data.networking.adapters.ISO8601DateTimeAdapter
import com.pelsario.learnandearn.shared.data.repository.CouldNotFetchAdvertisingId
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.TimeUnit
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

class NetworkModule {

    companion object

    /**
     * When the repository returns a null result or a null id, the header is not touched, so any
     * value copied from the original request stays. When the lookup throws, the exception is
     * reported to Crashlytics and the header is sent empty, so the request still goes out.
     */
    private fun applyAdvertisingIdHeader(
        requestBuilder: Request.Builder,
        advertisingIdRepository: AdvertisingIdRepository
    ) {
        try {
            val advertisingId = advertisingIdRepository.getAdvertisingId()
            advertisingId?.advertisingId?.let { advId ->
                requestBuilder.header("X-CLIENT-DEVICEADID", advId)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(CouldNotFetchAdvertisingId(e))
            requestBuilder.header("X-CLIENT-DEVICEADID", "")
        }
    }

    /**
     * The lint suppression only silences the hardware-id warning. The result can be null.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(
        context: Context
    ): String? {
        val cr: ContentResolver = context.getContentResolver()
        return Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID)
    }

    /**
     * Both the HTTP cache policy and the response fetcher are NETWORK_ONLY, so every operation
     * goes to the server. The two ISO8601 custom scalars are parsed through the shared date
     * adapters.
     */
    fun provideApolloClient(okHttpClient: OkHttpClient): ApolloClient {
        return ApolloClient.builder()
            .serverUrl(AppUrls.graphqlUrl)
            .okHttpClient(okHttpClient)
            .addCustomTypeAdapter(CustomType.ISO8601DATETIME, ISO8601DateTimeAdapter())
            .addCustomTypeAdapter(CustomType.ISO8601DATE, ISO8601DateAdapter())
            .defaultHttpCachePolicy(HttpCachePolicy.NETWORK_ONLY)
            .defaultResponseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            .build()
    }

    /**
     * A null udid is sent as an empty X-CLIENT-UDID header.
     */
    fun provideHeaderInterceptor(
        udid: String?,
        advertisingIdRepository: AdvertisingIdRepository
    ): Interceptor {
        return Interceptor interceptor@{ chain ->
            val original = chain.request()
            // header() replaces any header of the same name already on the request, so these
            // values override the caller's. method(original.method, original.body) keeps the verb
            // and body unchanged.
            val requestBuilder = original.newBuilder()
                .header("Accept", "application/json")
                .header("Authorization", "auth-token")
                .header("X-CLIENT-PLATFORM", "android")
                .header("X-CLIENT-APP", "com.example.studyapp")
                .header("X-CLIENT-HARDWARE", "${Build.MANUFACTURER} - ${Build.DEVICE}")
                .header("X-VERSION", "v1")
                .header("X-CLIENT-OS", "$sdkInt")
                .header("X-CLIENT-UDID", udid ?: "")
                .header("User-Agent", "IGAndroid/1.18.0")
                .header("X-CLIENT-BUILD", "1.18.0")
                .method(original.method, original.body)

            // This runs inside the interceptor, so the advertising id is fetched again on every
            // request rather than once when the interceptor is built.
            applyAdvertisingIdHeader(requestBuilder, advertisingIdRepository)

            val request = requestBuilder.build()
            // Passes the rewritten request to the next interceptor or the network, and returns its
            // response.
            return@interceptor chain.proceed(request)
        }
    }

    fun provideBlastTokenInterceptor(
        learnAndEarnApplication: LearnAndEarnApplication,
        sessionRepository: SessionRepository
    ): AuthHeaderInterceptor =
        AuthHeaderInterceptor(learnAndEarnApplication, sessionRepository)

    /**
     * Read and write time out after 30 s, connect after 15 s.
     */
    fun provideOkHttpClient(
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder
            .readTimeout(30000L, TimeUnit.MILLISECONDS)
            .writeTimeout(30000L, TimeUnit.MILLISECONDS)
            .connectTimeout(15000L, TimeUnit.MILLISECONDS)
        // certificate pinning only in the production flavor
        if ("production" == "production") {
            // Connections to AppUrls.apiHost fail with SSLPeerUnverifiedException unless a
            // certificate in the chain matches this SHA-256 public-key hash. Other hosts are not
            // pinned.
            builder.certificatePinner(
                CertificatePinner.Builder()
                .add(
                    AppUrls.apiHost,
                    "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                .build()
            )
        }
        return builder.build()
    }

    /**
     * Same base settings as provideOkHttpClient, plus the two interceptors below.
     */
    fun provideBlastOkHttpClient(
        blastTokenInterceptor: AuthHeaderInterceptor,
        blastRequestInterceptor: Interceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()

        builder
            .readTimeout(30000L, TimeUnit.MILLISECONDS)
            .writeTimeout(30000L, TimeUnit.MILLISECONDS)
            .connectTimeout(15000L, TimeUnit.MILLISECONDS)

        // certificate pinning only in the production flavor
        if ("production" == "production") {
            builder.certificatePinner(
                CertificatePinner.Builder()
                    .add(
                        AppUrls.apiHost,
                        "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="
                    )
                    .build()
            )
        }

        // Application interceptors run in the order they are added. The token interceptor sees
        // each request before blastRequestInterceptor does, and sees each response after it.
        builder.addInterceptor(blastTokenInterceptor)
        builder.addInterceptor(blastRequestInterceptor)
        return builder.build()
    }
}
