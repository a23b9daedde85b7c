/*
 * Holds one reward a user has earned, built from a UserRewardFragment and passed between Android
 * components as a Parcelable. The secondary constructor normalises the fragment: a missing course
 * becomes an empty title, and a missing amount is read as zero before being formatted by currency.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, with the currency
 * written by its enum name and the date as a serialized object.
 */
package app.investing.model

import android.os.Parcel
import android.os.Parcelable
import app.fragments.UserRewardFragment
import app.graphql.input.Currency
import app.support.CurrencyFormatter
import java.util.Date

data class UserReward(
    val courseTitle: String,
    val createdAt: Date,
    val rewardAmount: String,
    val rewardType: Currency,
    val source: String
) : Parcelable {

    /**
     * Joins the epoch milliseconds, title and amount with no separator, for example 1000, "Intro"
     * and "5" give "1000Intro5".
     */
    val key: String
        get() = createdAt.time.toString() + courseTitle + rewardAmount

    val isAtmOfferReward: Boolean
        get() = source == "atm_offer_reward"

    /**
     * Returns exactly the isAtmOfferReward result, so both flags are true for the same rewards.
     */
    val isPartnerOfferReward: Boolean
        get() = isAtmOfferReward

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserReward> =
            object : Parcelable.Creator<UserReward> {
                // Reads in the order writeToParcel writes; a null string fails the !!, and a name
                // missing from Currency makes valueOf throw.
                override fun createFromParcel(obj: Parcel): UserReward = UserReward(
                    obj.readString()!!,
                    obj.readSerializable() as Date,
                    obj.readString()!!,
                    Currency.valueOf(obj.readString()!!),
                    obj.readString()!!
                )

                override fun newArray(size: Int): Array<UserReward?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(courseTitle)
            writeSerializable(createdAt)
            writeString(rewardAmount)
            writeString(rewardType.name)
            writeString(source)
        }
    }

    constructor(data: UserRewardFragment) : this(
        courseTitleOf(data),
        data.createdAt(),
        rewardAmountOf(data),
        data.rewardType(),
        data.source()
    )
}

private fun courseTitleOf(data: UserRewardFragment): String = data.course()?.title() ?: ""

private fun rewardAmountOf(data: UserRewardFragment): String = when (data.rewardType()) {
    Currency.USD ->
        CurrencyFormatter.format((data.rewardAmount() ?: "0.0").toDouble())
    // PL amounts are cut to a whole number, not rounded: "12.9" gives 12.9, then 12, then "12".
    Currency.PL ->
        (data.rewardAmount() ?: "0").toDouble().toInt().toString()
    else -> CurrencyFormatter.format(
        (data.rewardAmount() ?: "0.0").toDouble()
    )
}
