/*
 * Models an account-strength task that is built from a GraphQL fragment or as a placeholder. It is
 * Parcelable: id, task type name and title are written as three strings and read back in the same
 * order.
 */
package account

import android.os.Parcel
import android.os.Parcelable
import app.fragments.AccountStrengthTaskFragment
import app.graphql.input.RewardType
import java.util.UUID

data class AccountStrengthTask(
    private val id: String,
    val taskType: RewardType,
    val title: String,
) : Parcelable {
    /**
     * rewardType, copy and type are read-only aliases of taskType and title.
     */
    val rewardType: RewardType get() = taskType
    val copy: String get() = title
    val type: RewardType get() = taskType

    constructor(data: AccountStrengthTaskFragment) : this(
        id = data.id(),
        taskType = data.taskType(),
        title = data.title(),

    )

    /**
     * Placeholder with a random id, the $UNKNOWN type and an empty title.
     */
    constructor() : this(
        id = UUID.randomUUID().toString(),
        taskType = RewardType.`$UNKNOWN`,
        title = ""
    )

    companion object CREATOR : Parcelable.Creator<AccountStrengthTask> {
        override fun createFromParcel(parcel: Parcel): AccountStrengthTask {
            // valueOf throws if the stored name matches no RewardType constant.
            return AccountStrengthTask(
                parcel.readString()!!,
                RewardType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AccountStrengthTask?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(taskType.name)
        out.writeString(title)
    }
}
