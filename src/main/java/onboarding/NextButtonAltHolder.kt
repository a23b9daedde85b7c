/*
 * Holds a row-scoped composable that shows the localized Next label, for use as a button's
 * content.
 */
package onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelsario.learnandearn.R

object NextButtonAltHolder {
    val nextButtonAlt: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.next))
    }
}
