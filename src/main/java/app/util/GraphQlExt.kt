/*
 * Turns GraphQL errors on an Apollo response into thrown exceptions, and otherwise returns the
 * response unchanged so calls can be chained.
 */
package app.util

import com.atm.sdk.shared.util.extensions.ATMGraphQLErrorException
import com.apollographql.apollo.api.Response

fun <T : Any?> Response<T>.checkGraphQlErrors(): Response<T> {
    val errors = this.errors.takeUnless { it.isNullOrEmpty() } ?: emptyList()


    if (errors.isNotEmpty()) {
        // Only the first error's message is classified, and any later errors are ignored.
        val apiError = ApiError.fromMessage(errors.map { it.message }.first())

        throw when (apiError) {
            is ApiError.GenericApiError -> ATMGraphQLErrorException(errors.map { it.message }.first())
            else -> apiError
        }
    }
    return this
}

@JvmName("checkGraphQlErrorsOf")
fun <T : Any?> checkGraphQlErrors(response: Response<T>): Response<T> = response.checkGraphQlErrors()
