// Stand-in for the outside SDK Firebase Dynamic Links KTX (com.google.firebase:firebase-dynamic-links-ktx),
// which no registry serves: the Kotlin builders the app calls, each a thin wrapper over the Java API
// of firebase-dynamic-links (served). The blocks get the builder as their parameter (`it`), the
// way the app's calls are written.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

fun FirebaseDynamicLinks.shortLinkAsync(
    suffix: Int,
    init: (DynamicLink.Builder) -> Unit,
): Task<ShortDynamicLink> {
    val builder = createDynamicLink()
    init(builder)
    return builder.buildShortDynamicLink(suffix)
}

fun DynamicLink.Builder.androidParameters(init: (DynamicLink.AndroidParameters.Builder) -> Unit) {
    val builder = DynamicLink.AndroidParameters.Builder()
    init(builder)
    setAndroidParameters(builder.build())
}

fun DynamicLink.Builder.iosParameters(
    bundleId: String,
    init: (DynamicLink.IosParameters.Builder) -> Unit,
) {
    val builder = DynamicLink.IosParameters.Builder(bundleId)
    init(builder)
    setIosParameters(builder.build())
}

fun DynamicLink.Builder.googleAnalyticsParameters(
    init: (DynamicLink.GoogleAnalyticsParameters.Builder) -> Unit,
) {
    val builder = DynamicLink.GoogleAnalyticsParameters.Builder()
    init(builder)
    setGoogleAnalyticsParameters(builder.build())
}

fun DynamicLink.Builder.itunesConnectAnalyticsParameters(
    init: (DynamicLink.ItunesConnectAnalyticsParameters.Builder) -> Unit,
) {
    val builder = DynamicLink.ItunesConnectAnalyticsParameters.Builder()
    init(builder)
    setItunesConnectAnalyticsParameters(builder.build())
}

fun DynamicLink.Builder.navigationInfoParameters(
    init: (DynamicLink.NavigationInfoParameters.Builder) -> Unit,
) {
    val builder = DynamicLink.NavigationInfoParameters.Builder()
    init(builder)
    setNavigationInfoParameters(builder.build())
}

operator fun ShortDynamicLink.component1(): Uri? = shortLink
