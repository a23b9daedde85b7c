package app.navigation

import androidx.navigation.navArgument
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

/**
 * Object routes are singletons. Class routes are not data classes, so instances compare by
 * identity and should be matched by type.
 */
sealed class Route(name: String, private val builder: NavOptionsBuilder.() -> Unit = { }) {
    object IndividualPortalRoute : Route("individual-portal")
    object TourRoute : Route("registration.tour")
    object AgeRestrictedRoute : Route("registration.age-restricted")
    object ObjectivePickerRoute : Route("registration.objective-picker")
    // Values held by class routes are not part of the route string. Only the verify-phone-number
    // pattern has a path placeholder.
    class EnterClassCodeRoute(val classCode: String?) : Route("registration.enter-class-code")
    class EmojiPickerRoute(val emojiEnabled: Boolean = false) : Route("registration.emoji-picker")
    object EnterPhoneNumberRoute : Route("registration.enter-phone-number")
    object VerifiedPhoneNumberRoute : Route("registration.verified-phone-number")
    class VerifyPhoneNumberRoute(val phoneNumber: String) : Route(
        "registration.verify-phone-number/{phone_number}",
        // Declares the phone-number argument; the resulting list is not used.
        { listOf(navArgument("phone-number") { type = NavType.StringType }) })

    object RegistrationCompleteRoute : Route("registration.registration-complete")
    open class ParentPortalRoute(val portalId: String?) : Route("parent-portal")
    // A custodian goes on to the parent portal with the attribution code.
    class CustodianClassCodeRoute(portalId: String?) : ParentPortalRoute(portalId)
    class AgeSelectorRoute(val selection: String?) : Route("registration.age-selector")
    class JaResponseRoute(val response: String?) : Route("registration.ja-response")
    object HomeRoute : Route("home")

    companion object {
        // A student who has a class code and an emoji is done with registration.
        val ClassCodeRoute: Route
            get() = RegistrationCompleteRoute
    }
}
