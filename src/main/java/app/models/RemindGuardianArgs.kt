package app.models

/**
 * What the remind-guardian screen shares: the invite link for the guardian, and the student and
 * pending amount that the tap is tracked with.
 */
data class RemindGuardianArgs(
    val userId: String,
    val dynamicLink: String,
    val amount: String
) {
    val inviteLink: String
        get() = dynamicLink

    val trackingId: String
        get() = userId

    val trackingSource: String
        get() = amount
}
