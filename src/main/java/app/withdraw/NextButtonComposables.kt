/*
 * Supplies the content for a next button: a Text with the localized next string, in the button's
 * default styling.
 */
package app.withdraw

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelsario.learnandearn.R

object NextButtonComposables {

    val nextButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.next))
    }

}
