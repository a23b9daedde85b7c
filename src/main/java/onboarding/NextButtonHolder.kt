/*
 * Supplies a row-scoped composable lambda that renders the localized Next text inside a button
 * row.
 */
package onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelsario.learnandearn.R

object NextButtonHolder {
    val nextButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.next))
    }
}
