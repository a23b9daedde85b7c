/*
 * Streak and total counts; the UserMetadata constructor keeps the streak and starts the total at
 * 0.
 */
package app.content

import app.model.UserMetadata

data class CelebrationMetadata(val streak: Int, val total: Int) {

    constructor(userMetadata: UserMetadata) : this(userMetadata.streak, 0)

}
