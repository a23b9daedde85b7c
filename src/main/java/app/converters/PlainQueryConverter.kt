/*
 * Room converter that stores ModuleStyle with toString() and reads it back through
 * ModuleStyle.fromName, which also receives null columns.
 */
package app.converters

import androidx.room.TypeConverter
import app.home.data.ModuleStyle

class PlainQueryConverter {

    @TypeConverter
    fun parseQuery(s: String?) = ModuleStyle.fromName(s)

    @TypeConverter
    fun formatQuery(query: ModuleStyle) = query.toString()
}
