package app.viewmodel.factory

sealed class WithdrawResult {
    /**
     * Success still carries a Boolean, so a Success can hold false.
     */
    class Success(val success : Boolean) : WithdrawResult()
    class Failure(val exception : Exception) : WithdrawResult()
    object Loading : WithdrawResult() {
        /** The spinner flag travels as a Success; the Loading object itself asks for a bank link. */
        operator fun invoke(loading: Boolean): WithdrawResult = Success(loading)
    }
    object Idle : WithdrawResult()

    companion object {
        /**
         * A linked account that counts (PaymentAccount.needsAttention: active, pending or locked):
         * go on to the amount input.
         */
        val AccountNeedsAttention: WithdrawResult get() = Idle

        /** No linked account: a bank must be linked (Plaid) before a withdrawal. */
        val AccountReady: WithdrawResult get() = Loading
    }
}
