package app.util

import com.atm.sdk.shared.util.extensions.ATMGraphQLErrorException
import r9.p_2

fun <T : Any?> p_2<T>.checkGraphQlErrors(): p_2<T> {
    val errors = d().takeUnless { it.isNullOrEmpty() } ?: emptyList()


    if (errors.isNotEmpty()) {
        // Only the first error decides the thrown exception, and any later errors are dropped.
        // With no errors, the receiver is returned.
        val apiError = ApiError.fromMessage(errors.map { it.a() }.first())

        throw when (apiError) {
            is ApiError.GenericApiError -> ATMGraphQLErrorException(errors.map { it.a() }.first())
            else -> apiError
        }
    }
    return this
}
