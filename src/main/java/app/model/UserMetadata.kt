/*
 * Wraps a user's streak count, which is read from the fragment and falls back to 0 when absent.
 */
package app.model

import app.fragments.UserMetadataFragment

data class UserMetadata(val streak: Int) {
    constructor (data: UserMetadataFragment) : this(data.streak()?.toInt() ?: 0)
}
