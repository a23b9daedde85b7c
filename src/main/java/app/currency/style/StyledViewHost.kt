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
        padding: Int = 8,
        alpha: Double = 0.0,
        color: Int = R.color.white
    ) {
        AndroidView(
            factory = { context: Context ->
                StyledView(context).apply {
                    // Padding and color are applied only when the view is first created. Later
                    // changes to them are ignored, because update re-applies only alpha.
                    applyStyle(padding, color)
                    updateAlpha(alpha)
                }
            },
            modifier = modifier,
            update = { view ->
                view.updateAlpha(alpha)
            }
        )
    }

    /** The progress-bar form: height in pixels, the filled share and its color resource. */
    @JvmStatic
    @JvmName("drawProgressView")
    @Composable
    fun drawStyledView(modifier: Modifier = Modifier, height: Int, percentage: Double, progressColor: Int) =
        drawStyledView(modifier = modifier, padding = height, alpha = percentage, color = progressColor)
}
