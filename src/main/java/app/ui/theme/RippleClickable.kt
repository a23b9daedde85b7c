package app.ui.theme

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

/**
 * Behaviour:
 *  - clip the receiver to a rounded rectangle of [cornerRadius]
 *  - wire the standard ripple indication on the clipped surface
 *  - run [onClick] when the user taps it
 */
@Composable
fun Modifier.rippleClickable(
    cornerRadius: Float,
    onClick: () -> Unit,
): Modifier {
    // Remembered so the same source survives recomposition and a press in progress keeps its
    // ripple state.
    val interactionSource = remember { MutableInteractionSource() }
    // The Float radius is in pixels, not dp. Clipping comes before clickable so the bounded ripple
    // stays inside the rounded corners.
    return this
        .clip(RoundedCornerShape(cornerRadius))
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true),
            onClick = onClick,
        )
}

/**
 * The same, with the corner radius in dp.
 */
@Composable
fun Modifier.rippleClickable(
    cornerRadius: Dp,
    onClick: () -> Unit,
): Modifier {
    val interactionSource = remember { MutableInteractionSource() }
    return this
        .clip(RoundedCornerShape(cornerRadius))
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true),
            onClick = onClick,
        )
}
