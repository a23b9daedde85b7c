/*
 * Holds one row-scoped composable that draws the localized next label as plain Text.
 */
package app.deposit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelsario.learnandearn.R

object NextButtonHolder {
    val nextButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.next))
    }
}
