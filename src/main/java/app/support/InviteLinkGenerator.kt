package app.support

import android.net.Uri
import app.analytics2.FeatureFlags
import app.urls.AppUrls

object InviteLinkGenerator {
    // The build environment is "production"
    @JvmStatic
    val packageName: String = when {
        "production" == "development" -> "com.example.app.dev"
        "production" == "staging" -> "com.example.app.stg"
        else -> "com.example.app"
    }

    /**
     * Both whens compare fixed literals, so invitePath is always "invite" and packageName is
     * always "com.example.app".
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
        ri.a_2.h(ri.a_2.c(gj.a_2.a), 1)
        {
            it.g(Uri.parse(AppUrls.getPledgeRegisterUrlProvider()(referByCode)))
            it.c("https://links.example")
            ri.a_2.a(it) { }
            ri.a_2.e(it, packageName) { builder -> builder.b("YOUR_APP_STORE_ID") } // Add app's app store id
            ri.a_2.d(it) { builder ->
                builder.b(invitePath)
            }
            ri.a_2.g(it) {
                it.b(true)
            }
            ri.a_2.f(it) {
                it.b(invitePath)
            }
        }
            .i { onShortLinkSuccess(action, it) }
            .f { onShortLinkFailure(onFailure, it) }
    }

    private fun onShortLinkSuccess(action: (String) -> Unit, shortLink: pi.j_2) {
        // If ri.a_2.b returns null, neither action nor onFailure is called.
        ri.a_2.b(shortLink)?.let {
            action(it.toString())
        }
    }

    private fun onShortLinkFailure(
        onFailure: ((Exception) -> Unit)?,
        exception: Exception
    ) {
        // With a null onFailure, the exception is dropped.
        onFailure?.let { it(exception) }
    }

    /**
     * action receives a full link in both branches, not the code itself.
     */
    fun createInviteLink(
        code: String,
        action: (referByCode: String) -> Unit,
        onFailure: ((Exception) -> Unit)?
    ) {
        // With the flag off, action gets the plain register URL straight away and onFailure is
        // never called.
        if (FeatureFlags.isParentDynamicLinkInviteEnabled()) {
            buildShortLink(
                code,
                action,
                onFailure
            )
        } else action(AppUrls.getPledgeRegisterUrlProvider()(code))
    }
}
