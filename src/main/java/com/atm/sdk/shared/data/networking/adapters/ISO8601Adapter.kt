/*
 * Converts GraphQL date scalars between ISO-8601 strings and java.util.Date for Apollo, leaving
 * the parsing and formatting to DateUtils.
 */
package com.atm.sdk.shared.data.networking.adapters

import androidx.annotation.Keep
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import util.DateUtils
import java.util.Date

@Keep
class ISO8601Adapter : CustomTypeAdapter<Date?> {

    override fun decode(value: CustomTypeValue<*>): Date? {
        // The safe cast makes a non-string scalar decode to null instead of throwing.
        return (value.value as? String)?.let {
            DateUtils.parseIso8601(it)
        }
    }

    override fun encode(value: Date?): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(DateUtils.formatIso8601(value?.time))
    }
}
