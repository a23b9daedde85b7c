/*
 * Holds a user's account amounts as doubles, built either from defaults or from a BalanceFragment
 * by parsing each of its string amounts with CurrencyFormatter. The id is always the same fixed
 * value. The pending figure is total plus pendingBalance floored to one decimal, and
 * formattedPendingBalance puts that sum into the pending_x string.
 */
package com.pelsario.learnandearn.features.account.data.models

import android.content.res.Resources
import androidx.annotation.Keep
import app.fragments.BalanceFragment
import app.support.CurrencyFormatter
import com.pelsario.learnandearn.R
import math.Rounding

@Keep
data class Balance(
    val id: String = "user_balance_id",
    val cashAvailable: Double = 0.0,
    val cashTotal: Double =0.0,
    val earned: Double=0.0 ,
    val equitiesTotal: Double=0.0,
    val pendingBalance: Double=0.0,
    val total: Double=0.0,
    val withdrawalAllowed: Double =0.0,
    val withdrawn: Double =0.0
) {
    constructor(data: BalanceFragment) : this(
        id = "user_balance_id",
        cashAvailable = CurrencyFormatter.parse(data.cashAvailable()),
        cashTotal = CurrencyFormatter.parse(data.cashTotal()),
        earned = CurrencyFormatter.parse(data.earned()),
        equitiesTotal = CurrencyFormatter.parse(data.equitiesTotal()),
        pendingBalance = CurrencyFormatter.parse(data.pending()),
        total = CurrencyFormatter.parse(data.total()),
        withdrawalAllowed = CurrencyFormatter.parse(data.withdrawalAllowed()),
        withdrawn = CurrencyFormatter.parse(data.withdrawn())
    )

    /**
     * Scales by 10 to the power decimalPlace, floors, then scales back, so this rounds down rather
     * than to nearest: 2.37 with 1 place gives 23.7, floored to 23, which is 2.3. Negative amounts
     * move away from zero: -2.37 gives -2.4. A decimalPlace of zero or less leaves the factor at
     * 1.
     */
    private fun round(amount: Double, decimalPlace: Int): Double {
        var roundAmount = 1.0
        var i = 0
        while (i < decimalPlace) {
            i++
            roundAmount *= 10
        }
        return Math.floor(amount * roundAmount) / roundAmount
    }

    fun accountBalance(): Double = total

    fun accountPending(): Double = this.pending()+this.accountBalance()

    fun pending(): Double = round(pendingBalance, 1)

    fun formattedPendingBalance(resources: Resources): String {

        // Sums of 1 or more are formatted as they are with the flag true; smaller sums are first
        // passed through Rounding.roundUp and formatted with the flag false. For example, total
        // 0.5 and pending 0.27 give 0.5 + 0.2 = 0.7, which takes the second branch.
        val pendingBalanceString = if (accountPending() >= 1) {
            resources.getString(
                R.string.pending_x,
                CurrencyFormatter.format(accountPending(), true)
            )
        } else {
            resources.getString(
                R.string.pending_x,
                CurrencyFormatter.format(Rounding.roundUp(accountPending()), false)
            )
        }

        return pendingBalanceString
    }


}
