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
        /** The payment account must be linked again before a withdrawal. */
        val AccountNeedsAttention: WithdrawResult get() = Loading

        /** The payment account is fine: go on to the amount input. */
        val AccountReady: WithdrawResult get() = Idle
    }
}
