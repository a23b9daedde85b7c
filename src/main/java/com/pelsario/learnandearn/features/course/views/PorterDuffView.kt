package com.pelsario.learnandearn.features.course.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.pelsario.learnandearn.features.course.data.models.AnchorPosition
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.content.ArtConfig
import app.bitmap.transform.CropArtTransformation
import app.bitmap.transform.RotateTransformation
import app.bitmap.transform.ScaleTransformation
import kotlin.math.min
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.CropTransformation

class PorterDuffView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var circular: Boolean = false

    /**
     * Overlay bitmap delivered by [srcTarget]; drawn over the view's own image in [onDraw].
     */
    private var loadedBitmap: Bitmap? = null

    init {
        // OVERLAY blending in onDraw composites against this view's own layer. The overlay
        // therefore mixes with the base image and not with what lies behind the view.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    companion object {
        // Caching strategy
        private val cacheStrategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    }

    /**
     * Loads the base image [resourceId] into this view; when [circular], it is sized to the view
     * and transformed with [CircleCrop].
     */
    private fun loadResource(resourceId: Int) {
        // width and height are read when the request is made, so the circular size comes from the
        // layout at that moment.
        if (circular) {
            Glide.with(this)
                .load(resourceId)
                .transform(CropTransformation(width, height), CircleCrop())
                .diskCacheStrategy(cacheStrategy)
                .into(this)
        } else {
            Glide.with(this)
                .load(resourceId)
                .centerCrop()
                .diskCacheStrategy(cacheStrategy)
                .into(this)
        }
    }

    /**
     * Loads the overlay [resourceId] as a bitmap into [srcTarget], transformed by
     * [buildTransformation] when that returns one.
     */
    private fun loadWithFilter(
        resourceId: Int,
        scale: Float,
        rotation: Float,
        position: AnchorPosition
    ) {
        // A null transformation means scale 1 and rotation 0, and the overlay is then loaded
        // untransformed.
        val transformation = buildTransformation(scale, rotation, position)
        if (transformation == null) {
            Glide.with(this)
                .asBitmap()
                .load(resourceId)
                .diskCacheStrategy(cacheStrategy)
                .into(srcTarget)
        } else {
            Glide.with(this)
                .asBitmap()
                .load(resourceId)
                .diskCacheStrategy(cacheStrategy)
                .transform(transformation)
                .into(srcTarget)
        }
    }

    /**
     * Builds the transformation for scaling/rotating the overlay, also sized to the view and
     * transformed with [CircleCrop] when [circular]. Returns null when there is nothing to scale or rotate.
     */
    private fun buildTransformation(
        scale: Float,
        rotation: Float,
        position: AnchorPosition
    ): MultiTransformation<Bitmap>? {
        return if (circular) {
            when {
                scale == 1f && rotation == 0f -> null
                // The order is fixed: scale, then rotate, then crop with the same scale, rotation
                // and anchor. Only after that come sizing to the view and CircleCrop. The rotate step is
                // left out when rotation is 0.
                rotation == 0f -> MultiTransformation(
                    ScaleTransformation(scale),
                    CropArtTransformation(scale, rotation, position),
                    CropTransformation(width, height),
                    CircleCrop()
                )
                else -> MultiTransformation(
                    ScaleTransformation(scale),
                    RotateTransformation(rotation),
                    CropArtTransformation(scale, rotation, position),
                    CropTransformation(width, height),
                    CircleCrop()
                )
            }
        } else {
            when {
                scale == 1f && rotation == 0f -> null
                rotation == 0f -> MultiTransformation(
                    ScaleTransformation(scale),
                    CropArtTransformation(scale, rotation, position),
                )
                else -> MultiTransformation(
                    ScaleTransformation(scale),
                    RotateTransformation(rotation),
                    CropArtTransformation(scale, rotation, position),
                )
            }
        }
    }

    /**
     * Reset the view: no more showing anything until new data is loaded.
     */
    fun reset() {
        // Pending requests are cancelled only while attached. Otherwise only the fields and
        // drawables are cleared.
        if (isAttachedToWindow && context != null) {
            loadedBitmap = null
            background = null
            setImageDrawable(null) // Clear any existing ImageView content

            // Cancel the overlay request
            Glide.with(this).clear(srcTarget)

            // Cancel the request for this view's own image
            Glide.with(this).clear(this)
        } else if (context != null) {
            background = null
            setImageDrawable(null)
            loadedBitmap = null
        }
    }

    /**
     * Shows [artConfig]: its base image in the view itself and its overlay bitmap drawn over it.
     */
    fun showArt(artConfig: ArtConfig, circularCrop: Boolean) {
        setImageDrawable(null) // Clear any existing ImageView content
        // This is set before loading because both loaders read circular.
        circular = circularCrop

        // Draw destination first
        loadResource(artConfig.dstResourceId)

        // Then overlay with a transformation
        loadWithFilter(
            resourceId = artConfig.srcResourceId,
            scale = artConfig.srcScale,
            rotation = artConfig.srcRotation,
            position = artConfig.srcPosition
        )
    }

    /**
     * Load a URL, optionally with a circular crop.
     */
    fun loadUrl(url: String?, circularCrop: Boolean) {
        circular = circularCrop
        // It drops any overlay left from an earlier showArt, so that overlay is not blended over
        // the URL image.
        Glide.with(this).clear(srcTarget)
        loadedBitmap = null
        if (url != null) {
            if (circular) {
                Glide.with(this)
                    .load(url)
                    .transform(CropTransformation(width, height), CircleCrop())
                    .diskCacheStrategy(cacheStrategy)
                    .into(this)
            } else {
                Glide.with(this)
                    .load(url)
                    .centerCrop()
                    .diskCacheStrategy(cacheStrategy)
                    .into(this)
            }
        }
    }

    /**
     * Circle used to clip the drawing when [circular] is set.
     */
    private val circleClipPath: Path by lazy {
        // The path is built once, on first use. onDraw returns before using it while the size is
        // 0, so it takes the first non-zero size. onSizeChanged rebuilds it for later sizes.
        Path().apply {
            addCircle(
                (width / 2).toFloat(),
                (height / 2).toFloat(),
                (min(width, height) / 2).toFloat(),
                Path.Direction.CCW
            )
        }
    }

    /**
     * Full bounding rect for the view, for drawing the bitmap.
     */
    private val fullRect by lazy { Rect(0, 0, width, height) }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        circleClipPath.reset()
        circleClipPath.addCircle(
            (w / 2).toFloat(),
            (h / 2).toFloat(),
            (min(w, h) / 2).toFloat(),
            Path.Direction.CCW
        )
        fullRect.set(0, 0, w, h)
    }

    /**
     * Paint that blends the overlay bitmap in OVERLAY mode.
     */
    private val srcPaint by lazy {
        Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
        }
    }

    /**
     * Target that stores the loaded overlay bitmap in [loadedBitmap] and redraws the view.
     */
    private val srcTarget by lazy {
        object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Store the new Bitmap
                loadedBitmap = resource
                // Force a redraw
                invalidate()
            }

            /**
             * It only forgets the stored overlay and does not call invalidate. The old bitmap
             * stays on screen until the next redraw.
             */
            override fun onLoadCleared(drawable: Drawable?) {
                loadedBitmap = null
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The base image is drawn before the clip, so the circle clip affects only the overlay.
        // The base image's shape comes from its load transformation.
        super.onDraw(canvas)

        // This return also keeps circleClipPath and fullRect from being built with a zero size.
        if (width == 0 || height == 0) return

        // If circular, clip everything to a circle
        if (circular) {
            canvas.clipPath(circleClipPath)
        }

        // If we have a loaded bitmap, draw it
        loadedBitmap?.let { bmp ->
            if (circular) {
                // A null source rect stretches the whole bitmap into fullRect, and srcPaint blends
                // it over the base image already drawn.
                canvas.drawBitmap(bmp, null, fullRect, srcPaint)
            } else {
                canvas.drawBitmap(bmp, null, fullRect, srcPaint)
            }
        }
    }

    fun bindText(url: String?, circularCrop: Boolean) = loadUrl(url, circularCrop)

    fun bindDrawable(artConfig: ArtConfig, circularCrop: Boolean) = showArt(artConfig, circularCrop)

    fun clear() = reset()
}
