/*
 * Holds string helpers that upgrade http links to https and map reward type names from the backend
 * onto RewardDividendType.
 */
package app.util

import app.lorderio.RewardDividendType

fun String.forceHttps() =
        if (startsWith("http")
                && !startsWith("https")) {
            replaceFirst("http", "https")
        } else {
            this
        }

/**
 * Names must match exactly and case-sensitively. Unknown names and a null receiver both return
 * null.
 */
internal fun String?.parseRewardType() =
        when (this) {
            "ManualPartnerReward" -> RewardDividendType.RewardDividendsFirst
            "ManualReward" -> RewardDividendType.RewardDividendsSecond

            "DataMessageCallReward" -> RewardDividendType.RewardQuoteDividend
            "AtmSubscriptionFee" -> RewardDividendType.MonthlyFeeDividend
            "DataMessageReward" -> RewardDividendType.RewardDividend
            "Withdrawal" -> RewardDividendType.CashWithdrawalDividend
            "DataDatingReward" -> RewardDividendType.DataDatingDividend
            "TemporaryTransaction" -> RewardDividendType.TransactionDividend
            "DataMessageClickReward" -> RewardDividendType.LinkEngagementDividend
            "ReferralReward" -> RewardDividendType.ReferralRewardDividend
            "DataDividend" -> RewardDividendType.ColonyDividend
            "DataMessageConversionReward" -> RewardDividendType.UnspecifiedDividend
            else -> null
        }
