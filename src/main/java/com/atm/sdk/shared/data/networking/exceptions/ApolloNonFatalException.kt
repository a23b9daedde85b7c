/*
 * Marks failures with a distinct, message-only ApolloException subtype so that callers can catch
 * them on their own.
 */
package com.atm.sdk.shared.data.networking.exceptions

import androidx.annotation.Keep
import com.apollographql.apollo.exception.ApolloException

@Keep
class ApolloNonFatalException(message: String) : ApolloException(message)
