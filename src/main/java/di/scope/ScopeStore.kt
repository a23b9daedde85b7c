/*
 * Holds string-keyed instances in a map from KoinPlatformTools.safeHashMap, starting empty.
 */
package di.scope

import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

class ScopeStore(_koin: Koin) {
    private val instances: MutableMap<String, Any> = KoinPlatformTools.safeHashMap()
}
