package di.scope

class ScopeStore(_koin: ao.a_2) {
    private val instances: MutableMap<String, Any> = oo.a_2.e()
}
