package com.pelsario.learnandearn.shared.data.networking.exceptions

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import app.support.AppLog
import com.apollographql.apollo.api.Error as GraphQlError
import com.google.gson.Gson

// A network error whose GraphQL errors are read from the exception message,
// from the part before "HTTP 200".
@Keep
class ApolloNonFatal(val error: Exception) : NetworkError(error) {

    // Get the GraphQl errors, or an empty list if they can't be parsed.
    val errors: List<GraphQlError>
        get() {
            return try {
                val listType = ErrorListType().type

                // Only the text before the first "HTTP 200" is parsed; a message without it is
                // parsed whole, and a null message passes null.
                val responseMessage = error.message?.split("HTTP 200")?.getOrNull(0)
                Gson().fromJson<List<GraphQlError>>(responseMessage, listType)
            } catch (e: Exception) {
                // Parse failures are logged here and yield an empty list instead of being thrown.
                AppLog.e("ApolloNonFatal", "error parsing response: ${e.message}")
                listOf()
            }
        }

    private class ErrorListType : TypeToken<List<GraphQlError>>()
}
