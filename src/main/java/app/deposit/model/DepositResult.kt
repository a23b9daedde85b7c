package app.deposit.model

import app.fragments.OneTimeDepositFragment

/**
 * The one-time deposit the server created.
 */
data class DepositResult(val deposit: OneTimeDepositFragment)
