/*
 * Data class holding a nullable email, so it is compared by content.
 */
package app.factories.account

data class EditEmailContentModel (
    val email: String?
)
