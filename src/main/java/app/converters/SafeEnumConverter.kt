/*
 * Room converter for Currency2 that writes rawValue() and reads through safeValueOf, leaving null
 * columns as null.
 */
package app.converters

import app.graphql.input.Currency2

class SafeEnumConverter {
    @androidx.room.TypeConverter
    fun parseSafeEnum(s: String?) = s?.let { v -> Currency2.safeValueOf(v) }

    @androidx.room.TypeConverter
    fun safeEnumToRaw(status: Currency2) = status.rawValue()
}
