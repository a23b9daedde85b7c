/*
 * Carries a code string, tagged by its source: URI path or query parameter.
 */
package app.ui.theme

sealed class Attribution(val value: String) {
    class Query(value: String) : Attribution(value)
    class Path(value: String) : Attribution(value)
}
