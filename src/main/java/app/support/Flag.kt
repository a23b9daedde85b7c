/*
 * Wraps a flag's id and local setting, exposed both as methods and as properties, with the known
 * preference keys kept in the companion object.
 */
package app.support

data class Flag(private val id: String, private val local: Boolean, private val leanplum: Boolean?) {

    fun getFlagId(): String = id

    fun isLocal(): Boolean = local

    /**
     * Renaming the getters stops them clashing on the JVM with the getFlagId and isLocal methods
     * declared above.
     */
    @get:JvmName("flagId")
    val flagId: String get() = id

    @get:JvmName("local")
    val isLocal: Boolean get() = local

    companion object {

        private const val parentFirstRegKey = "flag_parent_first_reg"

        private const val artScreenKey = "pref_is_custodian_app"

        private val allKeys: List<String> = listOf(
            parentFirstRegKey,
            artScreenKey
        )

        fun allKeys(): List<String> = allKeys

        fun getAllKeys(): List<String> {
            return allKeys
        }
    }
}
