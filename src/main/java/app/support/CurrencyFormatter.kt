package app.support

import android.content.Context
import android.telephony.PhoneNumberUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Formats and parses the app's amounts (US dollars), numbers and dates. Amounts show two decimals
 * unless withCents is false, which drops them ("$1,234"); a negative amount reads "-$12.50".
 */
object CurrencyFormatter {

    /** The same formatter, reached as CurrencyFormatter.NumberFormatter. */
    val NumberFormatter: CurrencyFormatter
        get() = this

    private const val ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val ISO_DATE_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ssXXX"
    private const val ISO_DATE = "yyyy-MM-dd"

    // Halves round up, so 1234.5 without cents shows as "$1,235".
    private fun decimal(pattern: String) =
        DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).apply { roundingMode = RoundingMode.HALF_UP }

    private fun dateFormat(pattern: String, utc: Boolean = false) =
        SimpleDateFormat(pattern, Locale.US).apply {
            if (utc) timeZone = TimeZone.getTimeZone("UTC")
        }

    // Amounts

    /** "$1,234.56", or "$1,235" without cents. */
    fun formatCurrency(value: Double, withCents: Boolean = true): String {
        val number = decimal(if (withCents) "#,##0.00" else "#,##0").format(abs(value))
        return if (value < 0) "-$$number" else "$$number"
    }

    fun format(value: Double, withCents: Boolean = true): String = formatCurrency(value, withCents)

    fun formatAmount(value: Double, withCents: Boolean = true): String = formatCurrency(value, withCents)

    fun formatAccountBalance(value: Double): String = formatCurrency(value)

    /** A number with grouping and no currency sign: "1,234.50", or "1,235" without cents. */
    fun formatNumber(value: Double, withCents: Boolean = true): String =
        decimal(if (withCents) "#,##0.00" else "#,##0").format(value)

    /** A count with grouping: 1234 gives "1,234". */
    fun format(value: Int): String = decimal("#,##0").format(value.toLong())

    /** Two decimals and a percent sign: 1.234 gives "1.23%". */
    fun formatPercent(value: Double): String = decimal("#,##0.00").format(value) + "%"

    /**
     * The change from reference to value in percent, always signed: 104 against 100 gives
     * "+4.00%". A zero reference gives "0.00%".
     */
    fun formatChange(value: Double, reference: Double): String {
        if (reference == 0.0) return formatPercent(0.0)
        val percent = (value - reference) / reference * 100
        return (if (percent >= 0) "+" else "-") + formatPercent(abs(percent))
    }

    /** "$0.52"; a missing dividend gives "-". */
    fun formatDividend(value: Double?): String = value?.let { formatCurrency(it) } ?: "-"

    /** Two decimals; a missing ratio gives "-". */
    fun formatRatio(value: Double?): String = value?.let { decimal("#,##0.00").format(it) } ?: "-"

    /** Shortened with one decimal: 1,234,567,890 gives "1.2B", 345,600,000 "345.6M", 12,300 "12.3K". */
    fun formatLargeNumber(value: Long): String {
        val one = decimal("#,##0.#")
        return when {
            abs(value) >= 1_000_000_000_000L -> one.format(value / 1_000_000_000_000.0) + "T"
            abs(value) >= 1_000_000_000L -> one.format(value / 1_000_000_000.0) + "B"
            abs(value) >= 1_000_000L -> one.format(value / 1_000_000.0) + "M"
            abs(value) >= 1_000L -> one.format(value / 1_000.0) + "K"
            else -> value.toString()
        }
    }

    /** A number sent by the server as text; null or text that is not a number gives 0.0. */
    fun parse(value: String?): Double = parseDouble(value, 0.0)

    fun parseDouble(value: String?, default: Double): Double = value?.toDoubleOrNull() ?: default

    /** Typed amounts may carry "$" and grouping commas: "$1,234.50" gives 1234.5; other text gives 0.0. */
    fun parseAmount(value: String): Double =
        value.replace("$", "").replace(",", "").trim().toDoubleOrNull() ?: 0.0

    /** The amount typed into an input, or null when the text is not an amount. */
    fun amountFromInput(value: String): Double? =
        value.replace("$", "").replace(",", "").trim().toDoubleOrNull()

    // Dates

    /** "Jan 5, 2021"; a missing date gives "". */
    fun formatDate(date: Date?): String = date?.let { dateFormat("MMM d, yyyy").format(it) } ?: ""

    /** "3:07 PM"; a missing date gives "". */
    fun formatTime(date: Date?): String = date?.let { dateFormat("h:mm a").format(it) } ?: ""

    /** "Jan 5, 2021 3:07 PM". */
    fun formatDateTime(date: Date): String = dateFormat("MMM d, yyyy h:mm a").format(date)

    /** Epoch milliseconds as an ISO 8601 UTC timestamp; null gives "". */
    fun formatTimestamp(time: Long?): String = time?.let { dateFormat(ISO_DATE_TIME, true).format(Date(it)) } ?: ""

    fun formatTimestamp(date: Date?): String = formatTimestamp(date?.time)

    /** Epoch milliseconds as an ISO 8601 UTC timestamp. */
    fun format(time: Long): String = formatTimestamp(time)

    /**
     * The largest whole unit of a span in milliseconds: "3 days", "5 hours", "12 minutes". A span
     * under a minute, or a past one, gives "0 minutes".
     */
    fun formatDuration(millis: Long): String {
        val minutes = millis.coerceAtLeast(0) / 60_000
        val hours = minutes / 60
        val days = hours / 24
        return when {
            days > 0 -> plural(days, "day")
            hours > 0 -> plural(hours, "hour")
            else -> plural(minutes, "minute")
        }
    }

    fun formatRemaining(millis: Long): String = formatDuration(millis)

    private fun plural(count: Long, unit: String) = if (count == 1L) "1 $unit" else "$count ${unit}s"

    /** An ISO date-time in UTC with milliseconds, such as "2021-01-05T15:07:00.000Z"; null if it is not one. */
    fun parseIsoDateTime(text: String): Date? = parseWith(ISO_DATE_TIME, text, true)

    /** An ISO date-time with an offset, such as "2021-01-05T15:07:00-05:00"; null if it is not one. */
    fun parseIsoDateTimeZone(text: String): Date? = parseWith(ISO_DATE_TIME_ZONE, text, false)

    /** An ISO date, such as "2021-01-05"; null if it is not one. */
    fun parseIsoDate(text: String): Date? = parseWith(ISO_DATE, text, false)

    /** Any of the ISO forms above, tried in that order; null when none fits. */
    fun parseDate(text: String?): Date? {
        if (text == null) return null
        return parseIsoDateTime(text) ?: parseIsoDateTimeZone(text) ?: parseIsoDate(text)
    }

    private fun parseWith(pattern: String, text: String, utc: Boolean): Date? =
        try {
            dateFormat(pattern, utc).apply { isLenient = false }.parse(text)
        } catch (e: ParseException) {
            null
        }

    /** A date for logs: "2021-01-05 15:07:00". */
    fun Date.readableFormatted(): String = dateFormat("yyyy-MM-dd HH:mm:ss").format(this)

    // Phone numbers

    /**
     * A US number as "(555) 123-4567"; null for a missing number. A number that cannot be formatted
     * is returned as it is.
     */
    fun formatPhoneNumber(context: Context, phone: String?): String? {
        if (phone.isNullOrBlank()) return null
        return PhoneNumberUtils.formatNumber(phone, "US") ?: phone
    }
}

/** The number and date formatter, the same object as CurrencyFormatter. */
typealias NumberFormatter = CurrencyFormatter
