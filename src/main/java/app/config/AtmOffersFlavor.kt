package app.config

/**
 * The offers SDK's server environment. Pinned is production with certificate pinning; Default is
 * what the app uses when no flavor was chosen.
 */
sealed class AtmOffersFlavor {
    object Default : AtmOffersFlavor()
    object Development : AtmOffersFlavor()
    object Staging : AtmOffersFlavor()
    object Production : AtmOffersFlavor()
    object Pinned : AtmOffersFlavor()

    /**
     * The object's simple name, which fromName maps back to the same flavor.
     */
    override fun toString(): String = javaClass.simpleName

    val name: String get() = toString()

    companion object {
        /**
         * A null or unknown name gives null, so the caller picks the fallback.
         */
        fun fromName(name: String?): AtmOffersFlavor? = when (name) {
            Default.toString() -> Default
            Development.toString() -> Development
            Staging.toString() -> Staging
            Production.toString() -> Production
            Pinned.toString() -> Pinned
            else -> null
        }
    }
}
