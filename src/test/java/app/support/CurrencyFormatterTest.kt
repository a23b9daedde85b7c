package app.support

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

class CurrencyFormatterTest {

    @Test
    fun amountsAreDollarsWithGroupingAndOptionalCents() {
        assertEquals("$1,234.50", CurrencyFormatter.formatCurrency(1234.5))
        assertEquals("$1,235", CurrencyFormatter.format(1234.5, false))
        assertEquals("-$12.00", CurrencyFormatter.formatAmount(-12.0))
        assertEquals("75", CurrencyFormatter.NumberFormatter.formatNumber(75.0, false))
        assertEquals("1,234", NumberFormatter.format(1234))
    }

    @Test
    fun typedAndServerAmountsParse() {
        assertEquals(1234.5, CurrencyFormatter.parseAmount("$1,234.50"), 0.0)
        assertEquals(0.0, CurrencyFormatter.parseAmount("abc"), 0.0)
        assertNull(CurrencyFormatter.amountFromInput("abc"))
        assertEquals(0.0, CurrencyFormatter.parse(null), 0.0)
        assertEquals(2.5, CurrencyFormatter.parseDouble("x", 2.5), 0.0)
    }

    @Test
    fun changesAndLargeNumbersAreShortened() {
        assertEquals("+4.00%", CurrencyFormatter.formatChange(104.0, 100.0))
        assertEquals("-4.00%", CurrencyFormatter.formatChange(96.0, 100.0))
        assertEquals("1.2B", CurrencyFormatter.formatLargeNumber(1_234_567_890L))
        assertEquals("12.3K", CurrencyFormatter.formatLargeNumber(12_300L))
        assertEquals("-", CurrencyFormatter.formatRatio(null))
    }

    @Test
    fun isoTimestampsRoundTripInUtc() {
        val date = Date(1_609_859_220_000L)
        val text = CurrencyFormatter.formatTimestamp(date.time)
        assertEquals("2021-01-05T15:07:00.000Z", text)
        assertEquals(date, CurrencyFormatter.parseDate(text))
        assertEquals(date, CurrencyFormatter.parseIsoDateTimeZone("2021-01-05T10:07:00-05:00"))
        assertNull(CurrencyFormatter.parseDate("not a date"))
        assertEquals("", CurrencyFormatter.formatTimestamp(null as Long?))
    }

    @Test
    fun durationsUseTheLargestWholeUnit() {
        assertEquals("3 days", CurrencyFormatter.formatDuration(3 * 86_400_000L + 5_000L))
        assertEquals("1 hour", CurrencyFormatter.formatRemaining(3_600_000L))
        assertEquals("0 minutes", CurrencyFormatter.formatDuration(-1L))
    }
}
