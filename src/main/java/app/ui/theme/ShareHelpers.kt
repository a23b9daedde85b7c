/*
 * Launches view and share intents from a possibly null Activity, doing nothing when it is null.
 * Each share helper builds a plain-text ShareCompat chooser and starts it with request code 1002.
 * The link opener uses ACTION_VIEW and turns a missing handler into a toast. The @JvmName wrappers
 * expose the same calls as plain static functions that take the activity as an argument.
 */
package app.ui.theme

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.app.ShareCompat
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.registration.data.JsonShareObject

/**
 * Opens a URL with ACTION_VIEW; shows a toast when no app can handle it.
 */
fun Activity?.openLink(url: String?) {
    // A null url is skipped silently, the same as a null activity.
    if (this != null && url != null) {
        try {
            // Uri.parse does not validate, so a url no app accepts only fails at startActivity and
            // lands in the catch.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught; other failures propagate.
            Toast.makeText(this, resources.getString(R.string.unable_to_follow_link), Toast.LENGTH_LONG).show()
        }
    }
}

/**
 * Shares a [JsonShareObject] as plain text through the system chooser.
 */
fun Activity?.shareObject(jsonShareObject: JsonShareObject) {
    if (this != null) {
        startActivityForResult(
            ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setSubject(jsonShareObject.getTitleOrDefault(resources))
                .setText(jsonShareObject.buildShareText())
                .createChooserIntent(),
            1002
        )
    }
}

/**
 * Shares pre-formatted text with an explicit subject line.
 */
fun Activity?.shareText(title: String, text: String) {
    if (this != null) {
        startActivityForResult(
            ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setSubject(title)
                .setText(text)
                .createChooserIntent(),
            1002
        )
    }
}

/**
 * Shares a guardian invite with [text] filled into the invite copy.
 */
fun Activity?.shareInvite(text: String) {
    if (this != null) {
        startActivityForResult(
            ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setSubject("Invite to Learn & Earn")
                .setText(resources.getString(R.string.guardian_invite_copy, text))
                .createChooserIntent(),
            1002
        )
    }
}

/**
 * Distinct JVM names keep these wrappers from clashing with the extensions, which compile to the
 * same static signature.
 */
@JvmName("openLinkOf")
fun openLink(activity: Activity?, url: String?) = activity.openLink(url)

@JvmName("shareObjectOf")
fun shareObject(activity: Activity?, jsonShareObject: JsonShareObject) = activity.shareObject(jsonShareObject)

@JvmName("shareInviteOf")
fun shareInvite(activity: Activity?, text: String) = activity.shareInvite(text)
