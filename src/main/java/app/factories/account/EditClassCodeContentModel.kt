/*
 * Data class holding a nullable class code, so it is compared by content.
 */
package app.factories.account

data class EditClassCodeContentModel (
    val classCode: String?
)
