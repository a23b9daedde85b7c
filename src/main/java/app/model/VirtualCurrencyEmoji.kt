/*
 * Models a parcelable virtual-currency emoji that can be built from a query fragment or from
 * factory functions, and maps its emoji to a name through a fixed lookup.
 */
package app.model

import android.os.Parcelable
import app.fragments.VirtualCurrencyEmojiFragment
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class VirtualCurrencyEmoji(
    val emojiId: String,
    val emoji: String,
    val sortOrder: Int,
): Parcelable {
    /** The emoji itself. */
    val value: String get() = emoji


    /**
     * Matches the exact emoji string; anything not listed, including the empty emoji from
     * createEmpty, yields an empty name.
     */
    fun getEmojiName(): String = when (emoji) {
        "\uD83E\uDD51" -> "avocado_default"
        "\uD83D\uDC8E" -> "diamond"
        "\uD83D\uDD25" -> "fire"
        "\uD83E\uDD16" -> "robot"
        "\uD83C\uDF44" -> "mushroom"
        "\uD83C\uDF40" -> "clover"
        "\uD83E\uDD84" -> "unicorn"
        "\uD83C\uDF69" -> "donut"
        "\uD83C\uDF2F" -> "burrito"
        else -> ""
    }

    companion object {
        /** The avocado, used when no emoji has been chosen. */
        val default: VirtualCurrencyEmoji get() = createAvocado()
        fun default(): VirtualCurrencyEmoji = createAvocado()

        /**
         * Each call draws a fresh random emojiId, so two avocados built this way are never equal
         * as data-class values, even though their emoji and sortOrder match.
         */
        fun createAvocado(): VirtualCurrencyEmoji = VirtualCurrencyEmoji(
            emojiId = UUID.randomUUID().toString(),
            emoji = "\uD83E\uDD51",
            sortOrder = 9,
        )

        /**
         * Like createAvocado, this gets a random id, but its emoji is empty and its sortOrder is 1
         * rather than 9.
         */
        fun createEmpty(): VirtualCurrencyEmoji = VirtualCurrencyEmoji(
            emojiId = UUID.randomUUID().toString(),
            emoji = "",
            sortOrder = 1,
        )
    }

    /**
     * Copies the fragment's id, emoji and sortOrder field for field.
     */
    constructor(data: VirtualCurrencyEmojiFragment) : this(
        data.id,
        data.emoji,
        data.sortOrder
    )
}
