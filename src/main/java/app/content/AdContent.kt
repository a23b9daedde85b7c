/*
 * Sealed ad payloads: a URL, a generated ArtConfig, or sponsored branding.
 */
package app.content

sealed class AdContent {
    data class UrlAd(val url: String) : AdContent()
    data class GeneratedAd(val config: ArtConfig) : AdContent()
    data class SponsoredAd(val iconUrl: String?, val brandColor: String?) : AdContent()
}
