/*
 * Fixed set of singleton categories, each with a display label. Some labels begin with an emoji
 * and the others are plain text.
 */
package app.factories.account

sealed class Category(val label: String) {
    object Income : Category("🌿 Income")
    object Expenses : Category("💵 Expenses")
    object Portfolio : Category("Portfolio")
    object Withdrawals : Category("Withdrawals")
    object Deposits : Category("Deposits")
    object Redemptions : Category("✨ Redemptions")
}
