package errors

import app.ui.theme.toException
import com.apollographql.apollo.exception.ApolloHttpException
import com.pelsario.learnandearn.shared.data.networking.exceptions.AccountLocked
import com.pelsario.learnandearn.shared.data.networking.exceptions.BigBlock454
import com.pelsario.learnandearn.shared.data.networking.exceptions.FatalUnknown
import com.pelsario.learnandearn.shared.data.networking.exceptions.NetworkError
import com.pelsario.learnandearn.shared.data.networking.exceptions.Unauthorized

/**
 * Maps an error of the app's network calls to the case the screens act on: HTTP 401 is
 * Unauthorized, 423 AccountLocked and 454 BigBlock454; anything else is FatalUnknown. A
 * NetworkError is returned as it is.
 */
fun Throwable.toNetworkError(): NetworkError {
    if (this is NetworkError) return this
    val exception = toException()
    return when ((this as? ApolloHttpException)?.code()) {
        401 -> Unauthorized(exception)
        423 -> AccountLocked(exception)
        454 -> BigBlock454(exception)
        else -> FatalUnknown(exception)
    }
}
