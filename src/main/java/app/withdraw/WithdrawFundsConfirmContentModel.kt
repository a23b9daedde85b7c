/*
 * Holds a withdrawal's destination account, transfer date and total, and writes itself to and
 * rebuilds itself from an Android Parcel by hand.
 */
package app.withdraw

import android.os.Parcel
import android.os.Parcelable

data class WithdrawFundsConfirmContentModel(
    val toPaymentAccountId:String,
    val toPaymentAccountName:String,
    val transferDate:String,
    val total:Double) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, and createFromParcel must read them back in the
     * same order and with the same types, or the values shift.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(toPaymentAccountId)
        out.writeString(toPaymentAccountName)
        out.writeString(transferDate)
        out.writeDouble(total)
    }

    companion object CREATOR : Parcelable.Creator<WithdrawFundsConfirmContentModel> {
        /**
         * The !! makes a null string from readString() throw instead of building a model.
         */
        override fun createFromParcel(parcel: Parcel): WithdrawFundsConfirmContentModel =
            WithdrawFundsConfirmContentModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble()
            )

        override fun newArray(size: Int): Array<WithdrawFundsConfirmContentModel?> =
            arrayOfNulls(size)
    }
}
