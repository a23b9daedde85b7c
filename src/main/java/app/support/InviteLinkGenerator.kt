/*
 * Produces an invite link for a referral code and delivers it through callbacks. With the
 * dynamic-link feature flag on, createInviteLink asks Firebase Dynamic Links for a short link to
 * the registration URL. It later passes the short URL to action, or the exception to onFailure.
 * With the flag off, action gets the registration URL at once.
 */
package app.support

import android.net.Uri
import app.analytics2.FeatureFlags
import app.urls.AppUrls
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.googleAnalyticsParameters
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.itunesConnectAnalyticsParameters
import com.google.firebase.dynamiclinks.ktx.navigationInfoParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase

object InviteLinkGenerator {
    // The build environment is "production"
    @JvmStatic
    val packageName: String = when {
        "production" == "development" -> "com.example.app.dev"
        "production" == "staging" -> "com.example.app.stg"
        else -> "com.example.app"
    }

    /**
     * Like packageName, this compares literals, so only the else branch is ever taken.
     */
    @JvmStatic
    val invitePath: String = when {
        "production" == "development" -> "dev_invite"
        "production" == "staging" -> "stg_invite"
        else -> "invite" // production
    }

    private fun buildShortLink(
        referByCode: String,
        action: (referByCode: String) -> Unit,
        onFailure: ((Exception) -> Unit)?
    ) {
        Firebase.dynamicLinks.shortLinkAsync(1)
        {
            // The long link points at the registration URL carrying the referral code, which is
            // what the short link resolves to.
            it.setLink(Uri.parse(AppUrls.pledgeRegisterUrlProvider(referByCode)))
            it.setDomainUriPrefix("https://links.example")
            it.androidParameters { }
            it.iosParameters(packageName) { builder -> builder.setAppStoreId("YOUR_APP_STORE_ID") } // Add app's app store id
            it.googleAnalyticsParameters { builder ->
                builder.setCampaign(invitePath)
            }
            it.navigationInfoParameters {
                // Forced redirect sends users straight to the target instead of an interstitial
                // page.
                it.setForcedRedirectEnabled(true)
            }
            it.itunesConnectAnalyticsParameters {
                it.setCampaignToken(invitePath)
            }
        }
            .addOnSuccessListener { onShortLinkSuccess(action, it) }
            .addOnFailureListener { onShortLinkFailure(onFailure, it) }
    }

    private fun onShortLinkSuccess(action: (String) -> Unit, shortLink: ShortDynamicLink) {
        // If the short link is null, neither action nor onFailure is called.
        shortLink.shortLink?.let {
            action(it.toString())
        }
    }

    private fun onShortLinkFailure(
        onFailure: ((Exception) -> Unit)?,
        exception: Exception
    ) {
        // A null onFailure silently drops the exception.
        onFailure?.let { it(exception) }
    }

    fun createInviteLink(
        code: String,
        action: (referByCode: String) -> Unit,
        onFailure: ((Exception) -> Unit)?
    ) {
        // With the flag off, action runs synchronously with the unshortened URL and onFailure is
        // never used.
        if (FeatureFlags.isParentDynamicLinkInviteEnabled()) {
            buildShortLink(
                code,
                action,
                onFailure
            )
        } else action(AppUrls.pledgeRegisterUrlProvider(code))
    }

    fun generate(code: String, action: (String) -> Unit, onFailure: ((Exception) -> Unit)?) =
        createInviteLink(code, action, onFailure)
}
