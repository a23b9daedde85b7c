/*
 * Pushes one user's identity to Leanplum, UserLeap and Crashlytics, in that order.
 */
package app.ui.theme

/**
 * Identifies the user to analytics and crash-reporting SDKs. No-op
 * if `user` is null.
 */
fun identifyUser(user: com.pelsario.learnandearn.shared.data.networking.models.User?) {
    val u = user ?: return
    com.leanplum.Leanplum.setUserId(u.id)
    // Attributes are sent only when email or user type is present, so a user with neither gets
    // just the id.
    val attrs = mutableMapOf<String, String>()
    u.email?.let { attrs["email"] = it }
    u.userType?.rawValue()?.let { attrs["user_type"] = it }
    if (attrs.isNotEmpty()) com.leanplum.Leanplum.setUserAttributes(attrs.toMap())

    com.userleap.UserLeap.setUserIdentifier(u.id)
    // setLocale receives the country code, while the language goes as a separate visitor
    // attribute.
    com.userleap.UserLeap.setLocale(java.util.Locale.getDefault().country)
    com.userleap.UserLeap.setVisitorAttribute("language", java.util.Locale.getDefault().language)
    u.email?.let { com.userleap.UserLeap.setEmailAddress(it) }
    u.userType?.rawValue()?.let { com.userleap.UserLeap.setVisitorAttribute("user_type", it) }

    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(u.id)
}
