/*
 * Supplies an OkHttp interceptor that stamps each request with JSON content headers and device
 * details. These are manufacturer, device, model, SDK level, OS version name and Android ID. It
 * then hands the builder to HeaderHelper for system and advertising-ID headers before proceeding.
 */
package app.headers

import ads.identity.AdvertisingIdProvider
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.prefs.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptorFactory {

    fun create(context: Context, advertisingIdRepository: AdvertisingIdProvider): Interceptor {
        return HeadersInterceptor(context, advertisingIdRepository)
    }

    /**
     * Private, so callers get it only as a plain Interceptor through create.
     */
    private class HeadersInterceptor(
        private val context: Context,
        private val advertisingIdRepository: AdvertisingIdProvider,
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {

            val request = chain.request()

            // header() replaces any value of the same name already on the request, unlike
            // addHeader, so these values override caller-set ones. method() rebuilds with the
            // request's own method and body.
            val requestBuilder = request.newBuilder()
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .header("X-Client-Platform", "android")
                .header(
                    "X-Client-Hardware",
                    "${Build.MANUFACTURER} ${Build.DEVICE} ${Build.MODEL}"
                )
                .header("X-Version", "v1")
                .header("X-Client-Os", AppUtils.getSdkVersion().toString())
                .header(
                    "X-Os-Version",
                    AppUtils.getAndroidVersionName(AppUtils.getSdkVersion())
                )
                .header(
                    "X-Client-Udid",
                    Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                )
                .method(request.method, request.body)

            // HeaderHelper runs after the fixed headers are set and before the request is built.
            HeaderHelper.addSystemHeaders(requestBuilder)
            HeaderHelper.addAdvertisingIdHeader(requestBuilder, advertisingIdRepository)
            return chain.proceed(requestBuilder.build())
        }
    }
}
