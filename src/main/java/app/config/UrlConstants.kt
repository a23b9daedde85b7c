package app.config

import app.BuildConfig

/** The offers SDK's endpoints for each flavor; Default follows the app's build (BUILD_NAME). */
object UrlConstants {
    private val defaultHost: String
        get() = if (BuildConfig.BUILD_NAME == "localhost") "http://" + (System.getProperty("api.host") ?: "127.0.0.1:3000")
        else "https://api.platform.example"

    /** A "localhost" build sends every flavor to this machine, as AppUrls does with the app's own API. */
    fun getBaseGraphQLUrl(flavor: AtmOffersFlavor): String = if (BuildConfig.BUILD_NAME == "localhost") "$defaultHost/atm/graphql" else when (flavor) {
        AtmOffersFlavor.Development -> "https://api.dev.platform.example/atm/graphql"
        AtmOffersFlavor.Staging -> "https://api.stage.platform.example/atm/graphql"
        AtmOffersFlavor.Production, AtmOffersFlavor.Pinned -> "https://api.platform.example/atm/graphql"
        AtmOffersFlavor.Default -> "$defaultHost/atm/graphql"
    }

    fun getPinnedHostPattern(flavor: AtmOffersFlavor): String = "api.platform.example"

    fun getCertificatePin(): String = "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="
}

/** The stored flavor name as a flavor; none or an unknown name is Default. */
fun flavorOf(name: String?): AtmOffersFlavor = AtmOffersFlavor.fromName(name) ?: AtmOffersFlavor.Default
