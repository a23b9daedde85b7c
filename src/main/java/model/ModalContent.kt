package model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the interstitial modal shows: an image, a title, a body and one button that opens
 * actionUrl.
 */
@Parcelize
data class ModalContent(
    val imageUrl: String,
    val title: String,
    val body: String,
    val buttonText: String,
    val actionUrl: String
) : Parcelable
