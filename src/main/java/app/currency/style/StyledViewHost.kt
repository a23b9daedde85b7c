/*
 * Embeds StyledView in Compose through AndroidView. Height and color are set once when the view is
 * built; percentage is set at creation and again on each update.
 */
package app.currency.style

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.currency.view.StyledView
import com.pelsario.learnandearn.R

object StyledViewHost {
    @JvmStatic
    @Composable
    fun drawStyledView(
        modifier: Modifier = Modifier,
        height: Int = 8,
        percentage: Double = 0.0,
        progressColor: Int = R.color.white
    ) {
        // Only percentage is pushed again through update on recomposition; height and
        // progressColor reach the view once, in factory.
        AndroidView(
            factory = { context: Context ->
                StyledView(context).apply {
                    applyStyle(height, progressColor)
                    updateAlpha(percentage)
                }
            },
            modifier = modifier,
            update = { view ->
                view.updateAlpha(percentage)
            }
        )
    }
}
