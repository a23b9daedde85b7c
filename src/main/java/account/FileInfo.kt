/*
 * Pairs a statement's display name with its file key, both copied from a StatementFragment.
 */
package account

import app.fragments.StatementFragment

data class FileInfo(
    val displayName: String,
    val fileKey: String
) {
    constructor(data: StatementFragment) : this(
        displayName = data.displayName(),
        fileKey = data.fileKey()
    )
}
