/*
 * A title and message pair that the inbox passes, as a Parcelable, in the arguments of the message
 * detail screen.
 */
package inbox.ui

import android.os.Parcel
import android.os.Parcelable

data class InboxMessageContentModel(
    val title: String,
    val message: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InboxMessageContentModel> {
        override fun createFromParcel(parcel: Parcel): InboxMessageContentModel {
            // The fields are read in the same order writeToParcel writes them, title then message,
            // and a null string read back throws.
            return InboxMessageContentModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InboxMessageContentModel?> {
            return arrayOfNulls(size)
        }
    }
}
