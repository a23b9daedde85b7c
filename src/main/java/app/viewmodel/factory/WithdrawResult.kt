package app.viewmodel.factory

sealed class WithdrawResult {
    /**
     * Success still carries a Boolean, so a Success can hold false.
     */
    class Success(val success : Boolean) : WithdrawResult()
    class Failure(val exception : Exception) : WithdrawResult()
    object Loading : WithdrawResult()
    object Idle : WithdrawResult()
}
