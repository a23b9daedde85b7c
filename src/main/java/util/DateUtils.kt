package util

import app.support.CurrencyFormatter
import java.util.Date

/** ISO 8601 dates of the offers SDK's API, in the app's own formats. */
object DateUtils {
    fun parseIso8601(text: String): Date? =
        CurrencyFormatter.parseIsoDateTime(text) ?: CurrencyFormatter.parseIsoDateTimeZone(text)

    fun formatIso8601(time: Long?): String = CurrencyFormatter.formatTimestamp(time)
}
