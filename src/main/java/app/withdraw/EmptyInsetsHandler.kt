/*
 * Default withdrawal callback that ignores its argument and does nothing.
 */
package app.withdraw

import account.Withdrawal

internal object EmptyInsetsHandler : (Withdrawal) -> Unit
{
    override fun invoke(withdrawal: Withdrawal) {}
}
