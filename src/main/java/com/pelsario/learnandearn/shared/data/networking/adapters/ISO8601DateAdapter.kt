/*
 * Converts between JSON values and Date, accepting three ISO 8601 forms on input. decode tries a
 * date-time parser, then a zoned date-time parser, then a date-only parser, stopping at the first
 * that returns a date. Non-string content, or text that no parser accepts, decodes to null. encode
 * passes the date's epoch milliseconds to formatTimestamp.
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
class ISO8601DateAdapter : JsonValueAdapter<Date> {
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

            if (date == null) {
                date = CurrencyFormatter
                        .parseIsoDate(text)
            }
        }

        return date
    }

    override fun encode(value: Date?): JsonValue<*> {
        return JsonValue.StringValue(CurrencyFormatter.formatTimestamp(value?.time))
    }
}
