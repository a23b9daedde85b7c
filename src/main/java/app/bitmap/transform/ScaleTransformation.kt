/*
 * A Glide transformation that resizes a bitmap with its aspect ratio kept, so its longer side
 * equals the larger requested output side times a scale factor. Only the scale goes into the cache
 * key.
 */
package app.bitmap.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class ScaleTransformation(
    private val scale: Float
) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val data = ("ScaleTransformation:scale" + scale)
        messageDigest.update(data.toByteArray())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The larger requested side becomes the target length for the image's longer side.
        return scale(toTransform, scale, max(outWidth, outHeight).toFloat(), true)
    }

    companion object {
        fun scale(
            realImage: Bitmap,
            scale: Float,
            factor: Float,
            filter: Boolean
        ): Bitmap {
            // The smaller ratio belongs to the longer side, so that side lands on factor*scale.
            // For 400x200 with factor 300 and scale 1, min(0.75, 1.5) = 0.75 gives 300x150.
            val denom = min(
                (factor * scale / realImage.width),
                (factor * scale / realImage.height)
            )
            return Bitmap.createScaledBitmap(
                realImage, (realImage.width * denom).roundToInt(),
                (denom * realImage.height).roundToInt(), filter
            )
        }
    }

}
