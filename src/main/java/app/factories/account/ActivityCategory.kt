package app.factories.account

/**
 * The activity screen's categories. The label is the text of the category's chip, which also keys
 * the screen's cache.
 */
enum class ActivityCategory(val label: String) {
    Rewards("\uD83C\uDF3F Income"),
    Expenses("\uD83D\uDCB5 Expenses"),
    Portfolio("Portfolio"),
    Redemptions("\u2728 Redemptions"),
    Withdrawals("Withdrawals"),
    Deposits("Deposits")
}
