/*
 * Room type converter that stores a nullable Boolean as 1 or 0 and reads only 1 or 0 back, so any
 * other integer becomes null.
 */
package app.converters

class BooleanIntConverter {

    @androidx.room.TypeConverter
    fun booleanToInt(value: Boolean?): Int? {
        if (value == true) {
            return 1
        } else if (value == false) {
            return 0
        }
        return null
    }

    @androidx.room.TypeConverter
    fun intToBoolean(value: Int?): Boolean? {
        if (value == 0) {
            return false
        } else if (value == 1) {
            return true
        }
        return null
    }
}
