/*
 * A Glide bitmap transformation that crops each loaded bitmap by anchor, scale and rotation
 * through the Bitmap.crop extension, with a disk cache key built from all three values.
 */
package app.bitmap.transform

import android.graphics.Bitmap
import com.pelsario.learnandearn.features.course.data.models.AnchorPosition
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CropArtTransformation(
    private val scale: Float,
    private val rotation: Float,
    private val position: AnchorPosition
) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Position contributes its toString, so settings that differ only in anchor still hash to
        // different keys.
        val data = ("CropArtTransformation:scale" + scale + "rotation" + rotation + "position" + position)
        messageDigest.update(data.toByteArray())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The result's size comes from the crop region alone, not from outWidth or outHeight.
        return toTransform.crop(scale, rotation, position)
    }
}
