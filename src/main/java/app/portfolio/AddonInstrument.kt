/*
 * Builds one instrument model from three GraphQL fragment shapes, filling what a shape lacks with
 * defaults. The partial fragment gives no labels and no fundamentals, the first full fragment adds
 * labels formatted as emoji, three spaces, then label text, and the second also wraps its
 * fundamentals. Every constructor passes the logo through resolveLogo, so a null or blank logo
 * becomes a URL built from the lowercased symbol.
 */
package app.portfolio

import app.fragments.AddonInstrumentFragment
import app.fragments.AddonInstrumentFragment2
import app.fragments.PartialAddonInstrumentFragment
import java.util.Locale

data class AddonInstrument(
  val label: List<String>,
  val logo: String?,
  val name: String,
  val symbol: String,
  val isInactive: Boolean,
  val fundamentals: InstrumentFundamentals?
) {
  constructor(data: PartialAddonInstrumentFragment) : this(
    emptyList(),
    resolveLogo(data.logo(), data.symbol()),
    data.name(),
    data.symbol(),
    data.isInactive,
    null
  )

  constructor(data: AddonInstrumentFragment) : this(
    data.labels().map { "${it.emoji()}   ${it.label()}" },
    resolveLogo(data.logo(), data.symbol()),
    data.name(),
    data.symbol(),
    data.isInactive,
    null
  )

  constructor(data: AddonInstrumentFragment2) : this(
      data.labels().map { "${it.emoji()}   ${it.label()}" },
      resolveLogo(data.logo(), data.symbol()),
      data.name(),
      data.symbol(),
      data.isInactive,
      InstrumentFundamentals(data.fundamentals().fragments().instrumentFundamentalsFragment())
  )

  /**
   * ticker, imageUrl and isTradingDisabled only re-expose constructor fields under other names.
   */
  val ticker: String get() = symbol
  val imageUrl: String? get() = logo
  val isTradingDisabled: Boolean get() = isInactive

  companion object {
    // Without a logo, falls back to the image named after the given value on the symbol CDN
    fun resolveLogo(logo: String?, symbol: String): String? =
      if (logo.isNullOrBlank()) {
        "https://drivewealth.imgix.net/symbols/${symbol.lowercase(Locale.ROOT)}.png"
      } else {
        logo
      }
  }
}
