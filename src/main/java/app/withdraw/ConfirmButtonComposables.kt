/*
 * Supplies the content for a confirm button: a Text with the localized confirm string, left in the
 * button's default styling.
 */
package app.withdraw

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelsario.learnandearn.R

object ConfirmButtonComposables {

    val confirmButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.confirm))
    }

}
