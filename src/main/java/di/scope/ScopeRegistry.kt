/*
 * Keeps a root Koin scope, a map of scopes by id, and a set of scope qualifiers. Deleting a scope
 * asks Koin to delete it and drops it from the map. Loading modules only adds their scope
 * qualifiers to the set.
 */
package di.scope

import org.koin.core.Koin
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier._q
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

class ScopeRegistry(private val koin: Koin) {
    private val scopesById: MutableMap<String, Scope> = KoinPlatformTools.safeHashMap()
    private val scopeIds: HashSet<Qualifier> = HashSet()
    /**
     * The root scope goes into both the qualifier set and the id map as soon as it is built.
     */
    private val rootScope = Scope(
        ROOT_QUALIFIER,
        "_",
        true,
        koin
    ).also {
        scopeIds += it.scopeQualifier
        scopesById[it.id] = it
    }

    fun getRootScope(): Scope = rootScope

    fun deleteScope(scope: Scope) {
        koin.deleteScope(scope.id)
        scopesById.remove(scope.id)
    }

    fun loadModules(modules: List<Module>) {
        modules.forEach(::loadModule)
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun loadModule(module: Module) {
        // Reads Module.scopes, which the suppressed warnings make reachable; repeated qualifiers
        // collapse in the HashSet.
        scopeIds += module.scopes
    }

    companion object {
        val ROOT_QUALIFIER = _q("_")
    }
}
