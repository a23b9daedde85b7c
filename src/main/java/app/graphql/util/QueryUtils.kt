package app.graphql.util

object QueryUtils {
    @JvmStatic
    fun compactQuery(queryDocument: String): String {
        // Collapses each whitespace run to one space; "{\n  a }" becomes "{ a }".
        return lm.i_2("\\s *").d(queryDocument, " ")
    }
}
