/*
 * Holds a nullable donation amount tagged as weekly or one-time, and the subclass itself is the
 * frequency. withAmount swaps the amount but keeps the frequency, and toMap pairs amountText with
 * frequencyKey.
 */
package donation

import app.support.CurrencyFormatter

sealed class DonationAmount(
    private val amount: Double?
) {
    class WeeklyAmount(amount: Double?) : DonationAmount(amount)

    class OneTimeAmount(amount: Double?) : DonationAmount(amount)

    fun amountText(): String {
        /**
         * A null amount becomes "0.0" here, while formattedAmount returns null instead.
         */
        return amount?.toString() ?: "0.0"
    }

    fun frequencyKey(): String {
        return when (this) {
            is OneTimeAmount -> "one-time"
            is WeeklyAmount -> "weekly"
        }
    }

    fun toMap(): Map<String, String> {
        return mapOf(
            "amount" to amountText(),
            "frequency" to frequencyKey()
        )
    }

    /**
     * The caller keeps its frequency across amount edits because the result has the receiver's
     * subclass.
     */
    fun withAmount(double: Double?): DonationAmount {
        return when (this) {
            is OneTimeAmount -> OneTimeAmount(double)
            is WeeklyAmount -> WeeklyAmount(double)
        }
    }

    fun formattedAmount(): String? {
        return amount?.let { CurrencyFormatter.formatAmount(it) }
    }

    fun getAmount(): Double? {
        return amount
    }
}
