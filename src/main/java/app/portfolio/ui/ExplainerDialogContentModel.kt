/*
 * Holds the text of an explainer dialog: a title, a body, optional titled sections and an optional
 * link. It implements Parcelable by hand so it can travel in a Bundle. writeToParcel and CREATOR
 * must handle fields in the same order: title, text, a presence flag, then a count and pairs, then
 * the URL.
 */
package app.portfolio.ui

import android.os.Parcel
import android.os.Parcelable

data class ExplainerDialogContentModel(
    val title: String,
    val text: String,
    val titledText: List<Pair<String, String>>? = null,
    val learnMoreUrl: String? = null,
) : Parcelable {
    /**
     * Read-only alias that returns the same list as titledText.
     */
    val titledTexts: List<Pair<String, String>>? get() = titledText


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        // A 0/1 flag tells null apart from an empty list; for example, two sections write 1, 2,
        // then two pairs, while null writes only 0.
        if (titledText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titledText.size)
            for (it in titledText) {
                // Kotlin's Pair is Serializable, so each section is written with Java
                // serialization.
                dest.writeSerializable(it)
            }
        }
        dest.writeString(learnMoreUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExplainerDialogContentModel> {
            override fun createFromParcel(input: Parcel): ExplainerDialogContentModel {
                // The non-null assertion throws if the parcel holds a null here, which
                // writeToParcel never produces because title is non-null.
                val title = input.readString()!!
                val text = input.readString()!!
                val titledText = if (input.readInt() == 0) {
                    null
                } else {
                    val size = input.readInt()
                    val txt: MutableList<Pair<String, String>> = ArrayList(size)
                    for (i in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        txt += (input.readSerializable() as Pair<String, String>)
                    }
                    txt
                }
                val learnMoreUrl = input.readString()
                return ExplainerDialogContentModel(title, text, titledText, learnMoreUrl)
            }

            override fun newArray(size: Int): Array<ExplainerDialogContentModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
