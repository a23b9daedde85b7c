package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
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
 * Opens the link from any context; nothing happens for a null context or url, or when no app can
 * handle the link.
 */
@JvmName("openUrlOf")
fun openUrl(context: Context?, url: String?) {
    if (context == null || url == null) return
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (ex: ActivityNotFoundException) {
    }
}
