/*
 * Either a retrying state that carries a flag, or an idle singleton.
 */
package app.factories.account

sealed class RetryState {
    class Retrying(val retrying: Boolean) : RetryState()
    object Idle : RetryState()
}
