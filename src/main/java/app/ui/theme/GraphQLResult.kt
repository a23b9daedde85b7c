package app.ui.theme

import com.apollographql.apollo.api.Response
import com.pelsario.learnandearn.shared.data.repository.UserError
import com.pelsario.learnandearn.shared.util.extensions.LEGraphQLErrorException

/**
 * Throws when the response carries GraphQL errors: the [UserError] matching
 * the first error's message, or [LEGraphQLErrorException] when there is no
 * match or the match is [UserError.Unknown]. Returns the response otherwise.
 */
fun <T> Response<T>.throwOnErrors(): Response<T> {
    // A null error list counts as no errors; only the first error is inspected.
    val errs = errors.orEmpty()
    if (errs.isNotEmpty()) {
        val first = errs.first()
        val error = UserError.fromMessage(first.message)
        // Unknown is wrapped too, so callers see a specific UserError only when the message maps
        // to one.
        throw if (error == null || error is UserError.Unknown) {
            LEGraphQLErrorException(first.message)
        } else {
            error
        }
    }
    return this
}

@JvmName("throwOnErrorsOf")
fun <T> throwOnErrors(response: Response<T>): Response<T> = response.throwOnErrors()
