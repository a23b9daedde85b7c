package app.converters

import java.util.Date

/**
 * Stores a Date as its epoch milliseconds; null stays null both ways. The two pairs of names are
 * the ones the DAO implementations call.
 */
class DateConverter {

    @androidx.room.TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @androidx.room.TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    fun toTimestamp(date: Date?): Long? = dateToTimestamp(date)

    fun timestampToDate(value: Long?): Date? = fromTimestamp(value)
}
