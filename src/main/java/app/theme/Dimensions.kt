package app.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Paddings and the corner shape shared by the compose screens; each is built once.
 */
object Dimensions {
    val innerPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
    val checkboxButtonPadding get() = innerPadding
    val outerPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
    val cornerShape = RoundedCornerShape(8.dp)
}
