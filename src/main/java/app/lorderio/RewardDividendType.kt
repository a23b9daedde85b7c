/*
 * Lists the kinds of reward dividend as singleton objects of a sealed class and gives each one a
 * display label. Some kinds share a label, and some labels span two lines.
 */
package app.lorderio

sealed class RewardDividendType {
    object MonthlyFeeDividend : RewardDividendType()
    object DataDatingDividend : RewardDividendType()
    object ColonyDividend : RewardDividendType()
    object RewardQuoteDividend : RewardDividendType()
    object LinkEngagementDividend : RewardDividendType()
    object UnspecifiedDividend : RewardDividendType()
    object RewardDividend : RewardDividendType()
    object RewardDividendsFirst : RewardDividendType()
    object RewardDividendsSecond : RewardDividendType()
    object ReferralRewardDividend : RewardDividendType()
    object TransactionDividend : RewardDividendType()
    object CashWithdrawalDividend : RewardDividendType()


    /**
     * The when needs no else branch because it covers every subclass, so adding a subclass without
     * a branch here does not compile. RewardDividendsFirst and RewardDividendsSecond both give
     * "Reward Dividends", and UnspecifiedDividend gives the same text as TransactionDividend.
     */
    fun getLabel(): String = when (this) {
        MonthlyFeeDividend -> "Monthly Fee"
        DataDatingDividend -> "Data Dating\u00ae Dividends"
        ColonyDividend -> "Colony Dividends"
        RewardDividendsFirst -> "Reward Dividends"
        RewardDividendsSecond -> "Reward Dividends"
        CashWithdrawalDividend -> "Cash Withdrawal"
        RewardQuoteDividend -> "Reward Dividend\nQuote"
        LinkEngagementDividend -> "Reward Dividend\nLink Engagement"
        UnspecifiedDividend -> "Reward Dividend\nTransaction"
        RewardDividend -> "Reward Dividend"

        TransactionDividend -> "Reward Dividend\nTransaction"
        ReferralRewardDividend -> "Referral Reward"
    }
}
