/*
 * Answers, as an RxJava Single, whether the running app version is marked deprecated in a JSON
 * document fetched with OkHttp and parsed by Gson. The first result is cached in isDeprecated, so
 * later calls skip the network. A missing URL, a network error or a parse failure yields false
 * rather than an error.
 */
package deprecation

import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.landing.data.DeprecationData
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import app.support.AppLog
import app.urls.AppUrls

/**
 * Checks whether the current build is deprecated. The result is kept in memory once known.
 */
class DeprecationChecker(
    private val appContext: LearnAndEarnApplication,
    private val okHttpClient: OkHttpClient,
) {
    /**
     * Stays null until a check completes. It also holds a fallback false, so a failed check is not
     * retried.
     */
    var isDeprecated: Boolean? = null

    fun checkDeprecated(): Single<Boolean> {
        if (isDeprecated != null) {
            return Single.fromCallable { isDeprecated!! }
        }
        // defer holds back the blocking HTTP call until subscription, so that it runs on the io
        // scheduler set below.
        return Single.defer<Boolean> {
            val url = AppUrls.versionsUrl
            if (url == null) return@defer Single.fromCallable { false }

            val request = Request.Builder().url(url).build()
            Single.just(
                FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
            ).map { response ->
                val body = response.body
                val jsonString = body?.string()
                var data: DeprecationData? = null
                try {
                    data = Gson().fromJson(jsonString, DeprecationData::class.java)
                } catch (e: Exception) {
                    AppLog.printError("DEPRECATION", e.message ?: "parse error")
                }
                if (data == null) false
                else data.isDeprecated(DeprecationData.versionName(appContext))
            }
        }
            .onErrorReturn { false }
            .doOnSuccess { isDeprecated = it }
            .subscribeOn(Schedulers.io())
    }
}
