package errors

import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.atm.sdk.shared.data.networking.exceptions.FatalUnknown
import com.atm.sdk.shared.data.networking.exceptions.Maintenance
import com.atm.sdk.shared.data.networking.exceptions.NetworkError
import com.atm.sdk.shared.data.networking.exceptions.NoInternet
import com.atm.sdk.shared.data.networking.exceptions.Unauthorized
import java.io.IOException

/**
 * The offers SDK's mapping: no connection is NoInternet, HTTP 401 Unauthorized and 503
 * Maintenance; anything else is FatalUnknown. A NetworkError is returned as it is.
 */
fun toNetworkError(throwable: Throwable): NetworkError = when {
    throwable is NetworkError -> throwable
    throwable is IOException || throwable is ApolloNetworkException -> NoInternet(throwable)
    (throwable as? ApolloHttpException)?.code() == 401 -> Unauthorized(throwable)
    (throwable as? ApolloHttpException)?.code() == 503 -> Maintenance(throwable)
    else -> FatalUnknown(throwable)
}
