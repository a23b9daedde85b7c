/*
 * Shortens GraphQL query text by collapsing whitespace.
 */
package app.graphql.util

object QueryUtils {
    @JvmStatic
    fun compactQuery(queryDocument: String): String {
        // Each whitespace character plus the spaces after it becomes one space. For example, "a\n
        // b" becomes "a b".
        return Regex("\\s *").replace(queryDocument, " ")
    }
}
