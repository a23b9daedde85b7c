package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

fun Activity?.openUrl(
    url: String?,
    onFailToOpen: (String) -> Unit
) {
    // A null url or null activity silently does nothing. onFailToOpen runs only when no installed
    // app can handle the link.
    url?.let {
        this?.let { activity ->
            try {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(it)
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.also {
                    activity.startActivity(it)
                }
            } catch (ex: ActivityNotFoundException) {
               onFailToOpen(url)
            }
        }
    }
}

/**
 * Opens the link with nothing done when no app can handle it.
 */
@JvmName("openUrlOf")
fun openUrl(activity: Activity?, url: String?) = activity.openUrl(url) {}
