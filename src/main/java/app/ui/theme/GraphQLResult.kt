package app.ui.theme

import com.pelsario.learnandearn.shared.data.repository.UserError
import com.pelsario.learnandearn.shared.util.extensions.LEGraphQLErrorException

/**
 * Throws when the response carries GraphQL errors: the [UserError] matching
 * the first error's message, or [LEGraphQLErrorException] when there is no
 * match or the match is [UserError.Unknown]. Returns the response otherwise.
 */
fun <T> r9.p_2<T>.throwOnErrors(): r9.p_2<T> {
    // A null error list counts as no errors; only the first error is inspected.
    val errs = d().orEmpty()
    if (errs.isNotEmpty()) {
        val first = errs.first()
        val error = UserError.fromMessage(first.a())
        // Unknown is wrapped too, so callers see a specific UserError only when the message maps
        // to one.
        throw if (error == null || error is UserError.Unknown) {
            LEGraphQLErrorException(first.a())
        } else {
            error
        }
    }
    return this
}
