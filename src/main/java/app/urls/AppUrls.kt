/*
 * Picks server and web-page URLs for the running build by matching BuildConfig.BUILD_NAME, and
 * assembles registration links that can carry a user token, session id and expiry, and a fragment.
 * Most unknown build names fall back to production addresses. The localhost API entries read the
 * api.host system property each time they are accessed.
 */
package app.urls

import app.BuildConfig
import app.data.session.Session
import app.session.UserWithSession

object AppUrls {

  // "localhost" is this machine; the system property api.host (host:port) says where its API listens
  private val localHost: String get() = System.getProperty("api.host") ?: "127.0.0.1:3000"

  /**
   * A getter, so it is recomputed on every read and the localhost URL follows the current api.host
   * value.
   */
  val graphqlUrl: String get() = when (BuildConfig.BUILD_NAME) {
    "localhost" ->  "http://$localHost/graphql"
    "development" -> "https://api.dev.platform.example/graphql"
    "staging" -> "https://api.stage.platform.example/graphql"
    "production" -> "https://api.platform.example/graphql"
    else -> "https://api.platform.example/graphql"
  }

  /**
   * Computed once when the object initializes; the localhost build has no case here and gets the
   * production host.
   */
  val apiHost: String = when (BuildConfig.BUILD_NAME) {
    "development" -> "api.dev.platform.example"
    "staging" -> "api.stage.platform.example"
    "production" -> "api.platform.example"
    else -> "api.platform.example"
  }
  /**
   * Picks the base register URL per build, then adds '#' and the fragment when one is given; null
   * leaves the bare base URL.
   */
  val pledgeRegisterUrlProvider: (String?) -> String =  { fragment ->
    when(BuildConfig.BUILD_NAME) {
      "development" -> "https://dev.app.platform.example/pledge/register/"
      "staging" -> "https://stage.app.platform.example/pledge/register/"
      "localhost",
      "production" -> "https://app.platform.example/pledge/register/"
      else -> "https://app.platform.example/pledge/register/" }.appendFragment(fragment)
  }

  /**
   * The localhost build uses the production registration pages, unlike graphqlUrl, which points at
   * the local API.
   */
  private val individualRegistrationUrl: String = when (BuildConfig.BUILD_NAME) {
    "development" -> "https://dev.app.platform.example/individual-registration/"
    "staging" -> "https://stage.app.platform.example/individual-registration/"
    "localhost",
    "production" -> "https://app.platform.example/individual-registration/"
    else -> "https://app.platform.example/individual-registration/"}
  private val parentRegistrationUrl: String = when (BuildConfig.BUILD_NAME) {
    "development" -> "https://dev.app.platform.example/parent-registration/"
    "staging" -> "https://stage.app.platform.example/parent-registration/"
    "localhost",
    "production" -> "https://app.platform.example/parent-registration/"
    else -> "https://app.platform.example/parent-registration/"}
  /**
   * Public and fixed per build, with localhost again mapped to production.
   */
  val linkedAccountUrl: String = when (BuildConfig.BUILD_NAME) {
    "development" -> "https://dev.app.platform.example/app/linked-account/"
    "staging" -> "https://stage.app.platform.example/app/linked-account/"
    "localhost",
    "production" -> "https://app.platform.example/app/linked-account/"
    else -> "https://app.platform.example/app/linked-account/"}

  /**
   * Null for any unknown build name, so callers must handle a missing URL.
   */
  val versionsUrl get() = when (BuildConfig.BUILD_NAME) {
    "development" -> "https://static.dev.platform.example/app/android/versions.txt"
    "staging" -> "https://static.stage.platform.example/app/android/versions.txt"
    "production" -> "https://static.platform.example/app/android/versions.txt"
    "localhost" -> "http://$localHost/app/android/versions.txt"
    else -> null
  }

  /**
   * Adds the session id and expiresAt.time, e.g. base?token=abc becomes
   * base?token=abc&session_id=S&session_expires_at=T.
   */
  private fun appendSession(url: String, session: Session): String {
    // A url built without a token has no query string yet
    val separator = if (url.contains('?')) "&" else "?"
    return "$url${separator}session_id=${session.sessionId}&session_expires_at=${session.expiresAt.time}"
  }

  /**
   * A null fragment leaves the string unchanged, while an empty one still adds a trailing '#'.
   */
  fun String.appendFragment(fragment: String?): String {
    return when {
      fragment != null -> this + "#" + fragment
      else -> this
    }
  }

  /**
   * A null token gives the bare page URL; otherwise the token becomes the first query parameter.
   */
  fun buildIndividualRegistrationUrl(token: String?): String {
    return token?.let { "$individualRegistrationUrl?token=$it" } ?: individualRegistrationUrl
  }

  /**
   * Token first, then session parameters; no fragment is added for individual registration.
   */
  fun getIndividualRegistrationUrlWithSession(userWithSession: UserWithSession): String {
      return appendSession(buildIndividualRegistrationUrl(userWithSession.user.token), userWithSession.session)
    }

  fun buildParentRegistrationUrl(token: String?): String {
    return token?.let { "$parentRegistrationUrl?token=$it" } ?: parentRegistrationUrl
  }

  /**
   * The fragment is appended last, after the session query, because anything after '#' is not part
   * of the query string.
   */
  fun getParentRegistrationUrlWithSession(userWithSession: UserWithSession, fragment: String?): String {
    return appendSession(buildParentRegistrationUrl(userWithSession.user.token), userWithSession.session).appendFragment(fragment)
  }
}
