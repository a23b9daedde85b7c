package json

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

/** The Apollo 2 custom scalar adapter; decode gives null for a value it cannot read. */
typealias JsonValueAdapter<T> = CustomTypeAdapter<T?>

/** A custom scalar's value as the Apollo 2 runtime hands it to an adapter. */
typealias JsonValue<T> = CustomTypeValue<T>

val CustomTypeValue<*>.content: Any?
    get() = value

@Suppress("FunctionName")
fun CustomTypeValue.Companion.StringValue(value: String): CustomTypeValue<*> = CustomTypeValue.GraphQLString(value)
