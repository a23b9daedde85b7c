/*
 * Cuts a sub-region out of a bitmap, chosen by an anchor position, and returns it as a new
 * filtered bitmap built with an identity matrix. Scale and rotation only change the region in the
 * centre case.
 */
package app.bitmap.transform

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import com.pelsario.learnandearn.features.course.data.models.AnchorPosition

// Rect's right and bottom are passed to createBitmap as width and height.
fun Bitmap.crop(
    scale: Float,
    rotation: Float,
    position: AnchorPosition
): Bitmap {

    // The region starts as the whole bitmap, and CENTER keeps it that way when rotation is 0 and
    // scale is 1.
    val rect = Rect(0, 0, width, height)

    when (position) {
        AnchorPosition.LEFT_TOP -> {
            rect.right = width / 2
            rect.bottom = height / 2
        }
        AnchorPosition.CENTER -> {
            if (rotation != 0f) {
                // With a rotation, x and width are the same value, 0.65/scale of the side and
                // capped at half of it. For example, width 1000 and scale 2 give x 325 and width
                // 325.
                rect.left = (width / scale * 0.65).toInt().coerceAtMost(width / 2)
                rect.top = (height / scale * 0.65).toInt().coerceAtMost(height / 2)
                rect.right = (width / scale * 0.65).toInt().coerceAtMost(width / 2)
                rect.bottom = (height / scale * 0.65).toInt().coerceAtMost(height / 2)
            } else {
                if (scale != 1f) {
                    rect.right = (width / scale).toInt().coerceAtMost(width)
                    rect.bottom = (height / scale).toInt().coerceAtMost(height)
                    // Without a rotation, the width is side/scale and the offset is a quarter of
                    // that, kept inside the bitmap. Width 1000 and scale 2 give x 125 and width
                    // 500; scale 0.5 gives x 0 and the full width.
                    rect.left = (width / scale / 4).toInt().coerceAtMost(width - rect.right)
                    rect.top = (height / scale / 4).toInt().coerceAtMost(height - rect.bottom)
                }
            }
        }

        // Bottom-right quarter: it starts at the midpoint and is half the width and half the
        // height.
        AnchorPosition.RIGHT_BOTTOM -> {
            rect.left = width / 2
            rect.top = height / 2
            rect.right = width / 2
            rect.bottom = height / 2
        }
    }

    return Bitmap.createBitmap(
        this, rect.left, rect.top, rect.right,
        rect.bottom, Matrix(), true
    )
}
