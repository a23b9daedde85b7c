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

class NetworkModule {

    companion object

    /**
     * A missing advertising id leaves the header out. A lookup exception is reported to
     * Crashlytics and the header is sent empty, so the request still goes out.
     */
    private fun applyAdvertisingIdHeader(
        requestBuilder: sm.a0_2.a_2,
        advertisingIdRepository: AdvertisingIdRepository
    ) {
        try {
            val advertisingId = advertisingIdRepository.getAdvertisingId()
            advertisingId?.advertisingId?.let { advId ->
                requestBuilder.d("X-CLIENT-DEVICEADID", advId)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(CouldNotFetchAdvertisingId(e))
            requestBuilder.d("X-CLIENT-DEVICEADID", "")
        }
    }

    /**
     * Settings.Secure.getString returns null when the setting is absent, so callers must handle
     * null.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(
        context: Context
    ): String? {
        val cr: ContentResolver = context.getContentResolver()
        return Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID)
    }

    /**
     * Both ISO8601 custom scalars are bound to adapters here; a scalar without an adapter would
     * not map to these date types.
     */
    fun provideApolloClient(okHttpClient: sm.y_2): q9.b_2 {
        return q9.b_2.a()
            .i(AppUrls.graphqlUrl)
            .h(okHttpClient)
            .a(CustomType.ISO8601DATETIME, ISO8601DateTimeAdapter())
            .a(CustomType.ISO8601DATE, ISO8601DateAdapter())
            .f(s9.b_2.a)
            .g(z9.a_2.a)
            .c()
    }

    /**
     * Every request through this interceptor gets the same fixed headers. A null udid is sent as
     * an empty X-CLIENT-UDID.
     */
    fun provideHeaderInterceptor(
        udid: String?,
        advertisingIdRepository: AdvertisingIdRepository
    ): sm.v_2 {
        return sm.v_2 interceptor@{ chain ->
            val original = chain.p()
            val requestBuilder = original.h()
                .d("Accept", "application/json")
                .d("Authorization", "auth-token")
                .d("X-CLIENT-PLATFORM", "android")
                .d("X-CLIENT-APP", "com.example.studyapp")
                .d("X-CLIENT-HARDWARE", "${Build.MANUFACTURER} - ${Build.DEVICE}")
                .d("X-VERSION", "v1")
                .d("X-CLIENT-OS", "$sdkInt")
                .d("X-CLIENT-UDID", udid ?: "")
                .d("User-Agent", "IGAndroid/1.18.0")
                .d("X-CLIENT-BUILD", "1.18.0")
                .f(original.g(), original.a())

            // Runs after the fixed headers are set. It catches its own exceptions, so a failed
            // advertising id lookup never aborts the request.
            applyAdvertisingIdHeader(requestBuilder, advertisingIdRepository)

            val request = requestBuilder.b()
            return@interceptor chain.a(request)
        }
    }

    fun provideBlastTokenInterceptor(
        learnAndEarnApplication: LearnAndEarnApplication,
        sessionRepository: SessionRepository
    ): AuthHeaderInterceptor =
        AuthHeaderInterceptor(learnAndEarnApplication, sessionRepository)

    /**
     * Uses two 30,000 ms timeouts and one 15,000 ms timeout. Connections to AppUrls.apiHost must
     * match the sha256 pin below or they fail.
     */
    fun provideOkHttpClient(
    ): sm.y_2 {
        val builder = sm.y_2.a_2()
        builder
            .I(30000L, TimeUnit.MILLISECONDS)
            .J(30000L, TimeUnit.MILLISECONDS)
            .d(15000L, TimeUnit.MILLISECONDS)
        // certificate pinning only in the production flavor
        if ("production" == "production") {
            builder.c(
                sm.g_2.a_2()
                .a(
                    AppUrls.apiHost,
                    "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                .b()
            )
        }
        return builder.b()
    }

    /**
     * Same timeouts and pin as provideOkHttpClient; keep the two in step when changing either.
     */
    fun provideBlastOkHttpClient(
        blastTokenInterceptor: AuthHeaderInterceptor,
        blastRequestInterceptor: sm.v_2
    ): sm.y_2 {
        val builder = sm.y_2.a_2()

        builder
            .I(30000L, TimeUnit.MILLISECONDS)
            .J(30000L, TimeUnit.MILLISECONDS)
            .d(15000L, TimeUnit.MILLISECONDS)

        // certificate pinning only in the production flavor
        if ("production" == "production") {
            builder.c(
                sm.g_2.a_2()
                    .a(
                        AppUrls.apiHost,
                        "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="
                    )
                    .b()
            )
        }

        // The token interceptor is added before the request interceptor, and the order they are
        // added in is the order they run.
        builder.a(blastTokenInterceptor)
        builder.a(blastRequestInterceptor)
        return builder.b()
    }
}
