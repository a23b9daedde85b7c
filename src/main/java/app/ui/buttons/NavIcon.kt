/*
 * Maps each navigation icon kind to its drawable resource ID for NavButton.
 */
package app.ui.buttons

import androidx.annotation.DrawableRes
import com.pelsario.learnandearn.R

sealed class NavIcon(@DrawableRes val drawableRes: Int) {
    object BackIcon : NavIcon(R.drawable.ic_back)
    object CloseIcon : NavIcon(R.drawable.ic_close)
}
