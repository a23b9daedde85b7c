package app.network.interceptor

import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import app.data.session.SessionRepository
import app.support.CurrencyFormatter
import net.eltaria.c0_2
import net.eltaria.v_2
import java.util.Date
import java.util.UUID

class AuthHeaderInterceptor(
    private val applicationContext: LearnAndEarnApplication,
    private val sessionRepository: SessionRepository
) : v_2 {

    override fun a(chain: v_2.a_2): c0_2 {

        val requestBuilder = chain.p().h()

        val dataBase = LearnAndEarnDatabase.getDatabase(applicationContext)

        //Setup request adding authorization and session id.
        dataBase.runInTransaction(Runnable {

            // With no stored user, or a null token, the authorization header is left off instead
            // of being sent empty.
            val authToken = dataBase.userDao().getUsers().firstOrNull()?.token
            authToken?.apply {

                requestBuilder.a("AuthorizationToken", authToken)

            }

            requestBuilder.a(
                "x-session-id",
                sessionRepository.getSession().sessionId
            )
        })

        // A new random UUID is made on every pass, so a repeated request gets a different id.
        requestBuilder.a(
            "x-request-id",
            UUID.randomUUID().toString()
        )

        // Uses the current time in epoch milliseconds.
        requestBuilder.a(
            "x-request-timestamp",
            CurrencyFormatter.NumberFormatter.formatTimestamp(Date().time)
        )

        return chain.a(requestBuilder.b())
    }
}
