/*
 * Adds the same headers to every outgoing OkHttp request before passing it down the chain. The
 * first stored user's auth token and the current session id are read together inside one Room
 * transaction. A fresh request id and a formatted timestamp are then added.
 */
package app.network.interceptor

import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import app.data.session.SessionRepository
import app.support.CurrencyFormatter
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Date
import java.util.UUID

class AuthHeaderInterceptor(
    private val applicationContext: LearnAndEarnApplication,
    private val sessionRepository: SessionRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()

        val dataBase = LearnAndEarnDatabase.getDatabase(applicationContext)!!

        //Setup request adding authorization and session id.
        dataBase.runInTransaction(Runnable {

            // Only the first user row is consulted. If there are no users, or the token is null,
            // the AuthorizationToken header is left out.
            val authToken = dataBase.userDao().getUsers().firstOrNull()?.token
            authToken?.apply {

                requestBuilder.addHeader("AuthorizationToken", authToken)

            }

            // The session id header is added whether or not a token was found.
            requestBuilder.addHeader(
                "x-session-id",
                sessionRepository.getSession().sessionId
            )
        })

        // Each intercepted request gets its own random id.
        requestBuilder.addHeader(
            "x-request-id",
            UUID.randomUUID().toString()
        )

        // The timestamp is passed in as epoch milliseconds, and formatTimestamp determines how it
        // is written.
        requestBuilder.addHeader(
            "x-request-timestamp",
            CurrencyFormatter.NumberFormatter.formatTimestamp(Date().time)
        )

        return chain.proceed(requestBuilder.build())
    }
}
