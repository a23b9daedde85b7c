package app.converters

import app.graphql.input.UserType

/**
 * Stores a UserType as its raw GraphQL value; an unknown stored value reads back as `$UNKNOWN`.
 */
class UserTypeConverter {

    @androidx.room.TypeConverter
    fun userTypeToString(value: UserType?): String? = value?.rawValue()

    @androidx.room.TypeConverter
    fun stringToUserType(value: String?): UserType? = value?.let { UserType.safeValueOf(it) }
}
