/*
 * Ties a user's completion time, notification-seen time and sort order to an account-strength
 * task. It is built from a GraphQL fragment or as a placeholder. When parceled, the task's own
 * fields are nested inline between the dates and the sort order.
 */
package account

import android.os.Parcel
import android.os.Parcelable
import app.fragments.UserAccountStrengthTaskFragment
import java.util.Date
import java.util.UUID

data class UserAccountStrengthTask(
    val id: String,
    val completedAt: Date?,
    val completedNotificationSeenAt: Date?,
    val accountStrengthTask: AccountStrengthTask,
    private val sortOrder: Int
) : Parcelable {

    /**
     * Unwraps the nested task fragment and builds the task through its fragment constructor.
     */
    constructor(data: UserAccountStrengthTaskFragment) : this(
        id = data.id(),
        completedAt = data.completedAt(),
        completedNotificationSeenAt = data.completedNotificationSeenAt(),
        accountStrengthTask = AccountStrengthTask(data.accountStrengthTask().fragments().accountStrengthTaskFragment()),
        sortOrder = data.sortOrder()

    )

    /**
     * Placeholder with a random id, no dates, a placeholder task and sort order 0.
     */
    constructor() : this(
        id = UUID.randomUUID().toString(),
        completedAt = null,
        completedNotificationSeenAt = null,
        accountStrengthTask = AccountStrengthTask(),
        sortOrder = 0

    )

    companion object CREATOR : Parcelable.Creator<UserAccountStrengthTask> {
        // The nested task reads its three strings from the same parcel, which leaves the read
        // position at sortOrder.
        override fun createFromParcel(parcel: Parcel): UserAccountStrengthTask {
            return UserAccountStrengthTask(
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                AccountStrengthTask.createFromParcel(parcel),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<UserAccountStrengthTask?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeSerializable(completedAt)
        out.writeSerializable(completedNotificationSeenAt)
        // Writes the task inline with no type marker, so the reader must call
        // AccountStrengthTask.createFromParcel at exactly this point.
        accountStrengthTask.writeToParcel(out, flags)
        out.writeInt(sortOrder)
    }
}
