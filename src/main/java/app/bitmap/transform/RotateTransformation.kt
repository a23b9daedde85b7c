package app.bitmap.transform

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * A null rotation is treated as 0 degrees.
 */
class RotateTransformation(rotation: Float?): BitmapTransformation() {
    private val angle: Float

    init {
        angle = rotation ?: 0f
    }
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The angle is part of the cache key, so each rotation is cached separately.
        val data = ("RotateTransformation:rotate" + angle)
        messageDigest.update(data.toByteArray())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val matrix = Matrix()
        // The pivot is the centre of the requested output size, and createBitmap reads an outWidth
        // by outHeight region from the source's top-left corner, cut to the source's size.
        matrix.postRotate(angle, outWidth / 2f, outHeight / 2f)

        return Bitmap.createBitmap(
            toTransform,
            0,
            0,
            outWidth.coerceAtMost(toTransform.width),
            outHeight.coerceAtMost(toTransform.height),
            matrix,
            true
        )
    }
}
