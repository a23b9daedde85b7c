package res

/**
 * Colour resources of the offer detail screen.
 */
object ColorRes {
    val description = R.color.gray_mid
}
