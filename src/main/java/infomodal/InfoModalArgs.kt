/*
 * Title and message handed to InfoModalDialog through its arguments Bundle.
 */
package infomodal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoModalArgs(
    val title: String,
    val message: String
) : Parcelable
