package math

/**
 * Rounding helpers for money amounts shown without cents.
 */
object Rounding {

    /**
     * Rounds up to the next whole number, so a small pending amount such as 0.37 shows as 1.
     */
    fun roundUp(value: Double): Double = Math.ceil(value)
}
