package app.ui.snackbar

import android.content.res.Resources
import account.UserAccountStrengthTask
import com.pelsario.learnandearn.R

/**
 * What the account-strength snackbar shows after a task is completed: the title, the share of
 * tasks done (0.0 to 1.0), the completed task, and whether every task is done. The snackbar
 * dismisses itself once every task is done.
 */
data class ContentModel(
    val title: String = "",
    val progress: Double = 0.0,
    val task: UserAccountStrengthTask = UserAccountStrengthTask(),
    val isCompleted: Boolean = false
) {
    /** Whether the snackbar dismisses itself: only once every task is done. */
    val isAuto: Boolean
        get() = isCompleted

    val isAutoDeposit: Boolean
        get() = isCompleted

    /** The completed task, whose completion notification is marked as seen. */
    val key: UserAccountStrengthTask
        get() = task

    val accountStrength: UserAccountStrengthTask
        get() = task

    val isNotificationSeen: UserAccountStrengthTask
        get() = task

    companion object {
        /** The number of completed steps, such as "3 steps". */
        fun createTitle(resources: Resources, completedCount: Int): String =
            resources.getString(R.string.value_steps, completedCount.toString())

        fun buildTitle(resources: Resources, completedCount: Int): String = createTitle(resources, completedCount)

        fun toTitle(resources: Resources, completedCount: Int): String = createTitle(resources, completedCount)

        fun createMessage(resources: Resources, completedCount: Int): String = createTitle(resources, completedCount)
    }
}
