/*
 * Lists the text styles as singleton objects, each carrying a style resource id; textAppearance
 * returns that id, and instance returns the object.
 */
package app.listitem

import com.pelsario.learnandearn.R

sealed class TextStyle(val styleResId: Int) {
    val textAppearance: Int get() = styleResId
    val instance: TextStyle get() = this
    object Headline2Style : TextStyle(R.style.Headline2)
    object TitleStyle : TextStyle(R.style.Title)
    object TitleGrayStyle : TextStyle(R.style.Title_Gray)
    object TitleStyleVariant : TextStyle(R.style.Title)
    object CopyStyle : TextStyle(R.style.Copy)
}
