/*
 * Data class with a private, mutable phone number that defaults to null.
 */
package app.factories.account

data class EditPhoneNumberContentModel (
    private var phoneNumber: String? = null
)
