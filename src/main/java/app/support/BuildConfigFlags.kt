/*
 * Fixed build flags: the literal comparisons make isProduction and isFeatureEnabled true, and
 * isDevelopment, isNotProduction and isLegacyMode false.
 */
package app.support

// The build environment is "production"
object BuildConfigFlags {

    val isLegacyMode: Boolean
        get() = false

    val isDevelopment: Boolean
        get() = "production" == "development"

    val isNotProduction: Boolean
        get() = !isProduction

    val isProduction: Boolean
        get() = "production" == "production"

    fun isFeatureEnabled(): Boolean {
        return true
    }
}
