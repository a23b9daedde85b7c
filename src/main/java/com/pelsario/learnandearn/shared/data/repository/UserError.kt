/*
 * Turns raw error text into one fixed error object, each holding a substring to match and a
 * message to show. fromMessage runs the checks top to bottom and returns the first object whose
 * substring the text contains, or a new Unknown holding the text. fromString gives the same
 * result, and fromError gives null in place of Unknown.
 */
package com.pelsario.learnandearn.shared.data.repository

sealed class UserError(
    val error: String,
    val userFriendlyMessage: String
) : Exception(userFriendlyMessage) {
    /**
     * Returns the same text as userFriendlyMessage, which is also the exception message.
     */
    val userMessage: String get() = userFriendlyMessage

    object InvalidPhone : UserError("Phone number is not valid.", "Invalid phone number.")
    object MutationPermissionFailed : UserError(
        "An object of type Mutation was hidden due to permissions",
        "You do not have permission.")
    object QueryPermissionFailed : UserError(
        "An object of type Query was hidden due to permissions",
        "Session Expired. Please log in again.")
    object InvalidClassCode : UserError("Invalid code!", "Invalid class code.")
    object InvalidPhoneVerificationCode : UserError(
        "invalid phone verification",
        "Invalid verification code.")
    /**
     * The user message is empty, so showing userMessage for this case shows nothing.
     */
    object ResendVerificationCodeFailed : UserError("User not found", "")
    object InvalidLoginPhoneVerificationCode : UserError(
        "Invalid authentication paramaters",
        "Invalid verification code.")
    object NetworkError : UserError(
        "Failed to execute http call",
        "Looks like we ran into some network issues. Please try again.")
    object PhoneTaken : UserError("has already been taken", "Phone number is taken.")
    object Unauthorized : UserError("Unauthorized", "Unauthorized")
    /**
     * Keeps the unmatched text as both the match text and the user message, so the raw text
     * reaches the user.
     */
    class Unknown(message: String) : UserError(message, message)

    companion object {
        /**
         * Matching is case-sensitive and the first match wins. For example, "Error: An object of
         * type Mutation was hidden due to permissions" gives MutationPermissionFailed, but
         * "INVALID CODE!" falls through to Unknown.
         */
        fun fromMessage(error: String): UserError = when {
            error.contains(InvalidPhone.error) -> InvalidPhone
            error.contains(MutationPermissionFailed.error) -> MutationPermissionFailed
            error.contains(QueryPermissionFailed.error) -> QueryPermissionFailed
            error.contains(InvalidClassCode.error) -> InvalidClassCode
            error.contains(InvalidPhoneVerificationCode.error) -> InvalidPhoneVerificationCode
            error.contains(InvalidLoginPhoneVerificationCode.error) -> InvalidLoginPhoneVerificationCode
            error.contains(ResendVerificationCodeFailed.error) -> ResendVerificationCodeFailed
            error.contains(NetworkError.error) -> NetworkError
            error.contains(PhoneTaken.error) -> PhoneTaken
            // Comes last among the known cases, so text that contains "Unauthorized" and an
            // earlier substring maps to the earlier case.
            error.contains(Unauthorized.error) -> Unauthorized
            else -> Unknown(error)
        }

        fun fromString(error: String): UserError = fromMessage(error)

        /**
         * Null when the text matches no known error.
         */
        fun fromError(error: String): UserError? = fromMessage(error).takeIf { it !is Unknown }
    }
}
