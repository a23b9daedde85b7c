package di.scope

class ScopeRegistry(private val koin: ao.a_2) {
    private val scopesById: MutableMap<String, ko.a_2> = oo.a_2.e()
    private val scopeIds: HashSet<io.a_2> = HashSet()
    private val rootScope = ko.a_2(
        ROOT_QUALIFIER,
        "_",
        true,
        koin
    ).also {
        // The root scope is registered in both collections as soon as it is built.
        scopeIds += it.m()
        scopesById[it.i()] = it
    }

    fun getRootScope(): ko.a_2 = rootScope

    fun deleteScope(scope: ko.a_2) {
        koin.b().c(scope)
        scopesById.remove(scope.i())
    }

    fun loadModules(modules: List<go.a_2>) {
        modules.forEach(::loadModule)
    }

    private fun loadModule(module: go.a_2) {
        // The set ignores duplicates, so loading the same module again adds nothing.
        scopeIds += module.d()
    }

    companion object {
        val ROOT_QUALIFIER = io.b_2.a("_")
    }
}
