/*
 * Room converter that writes ActivityStatus through rawValue() and reads it back with valueOf,
 * passing null columns through as null.
 */
package app.converters

import app.graphql.input.ActivityStatus

class EnumConverter {
    @androidx.room.TypeConverter
    fun decodeEnum(s: String?) = s?.let { v -> ActivityStatus.valueOf(v) }

    @androidx.room.TypeConverter
    fun encodeEnum(status: ActivityStatus) = status.rawValue()
}
