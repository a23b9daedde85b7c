package app.lesson

/**
 * The celebration shown beside the progress after a right answer: an emoji that changes on each
 * answer, from a shuffled cycle so the same one never shows twice in a row.
 */
class ProgressEmojis {
    private val emojis = ShuffledCycle(mutableListOf("\uD83C\uDF89", "\uD83D\uDE4C", "\uD83D\uDCAF", "\uD83D\uDD25", "\u2B50"))

    /** The text before the emoji (none) and the emoji. */
    fun resolve(): Pair<String, String> = Pair("", emojis.next())
}
