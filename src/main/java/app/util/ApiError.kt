/*
 * Maps error text from the API onto typed, throwable errors. Each known case is a singleton whose
 * message is the substring searched for. Text that matches no known case becomes a GenericApiError
 * that carries the raw text. Because ApiError extends Error, any case can be thrown directly.
 */
package app.util

sealed class ApiError private constructor(override val message: String) : Error() {
    class GenericApiError(message: String) : ApiError(message)

    object EmailTakenError : ApiError("email has already been taken")
    object PhoneTakenError : ApiError("phone has already been taken")
    object PhoneVerificationExpiredError : ApiError("phone verification expiration is expired")
    object PhoneVerificationTokenInvalidError : ApiError("phone verification token is invalid")
    object PhoneVerificationMaxAttemptsError : ApiError("phone verification attempts max attempts exceeded")
    object BankAccountUnknownError : ApiError("bank account unknown error")

    /**
     * These messages must appear in the server text exactly as written, since fromMessage looks
     * for them with a plain substring search.
     */
    object WithdrawalAmountExceededError: ApiError("amount withdrawal amount exceeds available amount")
    object WithdrawalCreationError: ApiError("withdrawal an error occurred while creating withdrawal")

    object BankAccountLimitError : ApiError("bank account max linked limit")
    object InvestmentAccountUnknownError :
            ApiError("investment account unknown error")

    companion object {
        /**
         * Cases are checked top to bottom and the first contained message wins. For example,
         * "Validation failed: email has already been taken" gives EmailTakenError. The search is
         * case-sensitive, so "Email has already been taken" falls through to GenericApiError. An
         * empty string becomes GenericApiError("").
         */
        fun fromMessage(error: String): ApiError =
                when {
                    error.contains(EmailTakenError.message) -> EmailTakenError
                    error.contains(PhoneTakenError.message) -> PhoneTakenError
                    error.contains(PhoneVerificationExpiredError.message) -> PhoneVerificationExpiredError
                    error.contains(PhoneVerificationTokenInvalidError.message) -> PhoneVerificationTokenInvalidError
                    error.contains(PhoneVerificationMaxAttemptsError.message) -> PhoneVerificationMaxAttemptsError
                    error.contains(BankAccountUnknownError.message) -> BankAccountUnknownError

                    error.contains(WithdrawalAmountExceededError.message) -> WithdrawalAmountExceededError
                    error.contains(WithdrawalCreationError.message) -> WithdrawalCreationError
                    
                    error.contains(BankAccountLimitError.message) -> BankAccountLimitError
                    error.contains(InvestmentAccountUnknownError.message) -> InvestmentAccountUnknownError
                    else -> GenericApiError(error)
                }

    }
}
