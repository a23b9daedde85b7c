/*
 * Room converter that stores a string list as one string joined by the SEPARATOR token and splits
 * it back apart on that same token.
 */
package app.converters

class StringListConverter {

    @androidx.room.TypeConverter
    fun joinList(value: List<String>): String {
        return value.joinToString(separator = SEPARATOR) { it }
    }

    @androidx.room.TypeConverter
    fun splitList(value: String): List<String> {
        return value.split(SEPARATOR)
    }

    companion object {
        private const val SEPARATOR = ":__:"
    }
}
