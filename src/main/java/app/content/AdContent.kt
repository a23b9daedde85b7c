package app.content

/**
 * With three fixed kinds, a when over AdContent needs no else branch.
 */
sealed class AdContent {
    data class Url(val url: String) : AdContent()
    data class Generated(val config: ArtConfig) : AdContent()
    data class Sponsored(val iconUrl: String?, val brandColor: String?) : AdContent()
}
