/*
 * Converts between JSON values and Date like ISO8601DateAdapter, but decodes only date-time text.
 * It tries the plain date-time parser and then the zoned one, with no date-only fallback, so
 * non-string content or text neither parser accepts becomes null. Encoding is the same
 * formatTimestamp call on the epoch milliseconds.
 */
package com.pelsario.learnandearn.shared.data.networking.adapters

import androidx.annotation.Keep
import java.util.Date
import json.JsonValue
import json.JsonValueAdapter
import json.StringValue
import json.content
import app.support.CurrencyFormatter

@Keep
class ISO8601DateTimeAdapter : JsonValueAdapter<Date> {
    override fun decode(value: JsonValue<*>): Date? {
        var date: Date? = null

        if (value.content is String) {
            val text = (value.content as String)

            date = CurrencyFormatter
                    .parseIsoDateTime(text)

            if (date == null) {
                date = CurrencyFormatter
                        .parseIsoDateTimeZone(text)
            }
        }

        return date
    }

    override fun encode(value: Date?): JsonValue<*> {
        return JsonValue.StringValue(CurrencyFormatter.formatTimestamp(value?.time))
    }
}
