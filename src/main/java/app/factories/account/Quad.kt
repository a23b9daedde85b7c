/*
 * Holds four values of independent types, compared and copied as a data class.
 */
package app.factories.account

data class Quad<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
