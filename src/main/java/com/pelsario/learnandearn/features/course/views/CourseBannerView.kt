/*
 * Shows one of three kinds of ad content in a banner row, chosen by the AdContent subtype passed
 * to showBanner. Two XML attributes fix, at construction, where a sponsored ad's icon goes and
 * whether the background is a tinted circle or a plain fill. clearBanner undoes everything
 * showBanner can set.
 */
package com.pelsario.learnandearn.features.course.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.pelsario.learnandearn.R
import app.content.AdContent
import app.ui.binding2.CourseBannerViewBinding
import app.bitmap.transform.ImageLoader
import question.ItemLayoutMode
import app.support.setVisible

class CourseBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        CourseBannerViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only CompactLayout or SpaciousLayout is ever assigned, in init.
     */
    private val imageAlignment: ItemLayoutMode

    private val isSponsor: Boolean

    init {
        // Index 1 holds a string: "top_right" maps to SpaciousLayout, and "center", any other
        // value or no attrs map to CompactLayout. Index 0 is the sponsor flag, false by default.
        context.obtainStyledAttributes(attrs, R.styleable.CourseBannerView).run {
            imageAlignment = when (attrs?.let {
                getString(1)
            }) {
                "top_right" -> ItemLayoutMode.SpaciousLayout
                "center" -> ItemLayoutMode.CompactLayout
                else -> ItemLayoutMode.CompactLayout
            }
            isSponsor = getBoolean(0, false)
            // TypedArray must be recycled after reading.
            recycle()
        }
    }

    private fun showTextBanner(url: String) {
        binding.banner.bindText(url, isSponsor)
    }

    private fun showDrawableBanner(image: AdContent.GeneratedAd) {
        binding.banner.bindDrawable(image.config, isSponsor)
    }

    private fun showColorBanner(image: AdContent.SponsoredAd) {
        // Color.parseColor throws on unrecognised strings; the catch turns that into null.
        val color = try {
            Color.parseColor(image.brandColor)
        } catch (e: Exception) {
            null
        }
        // The icon and the background are both skipped unless an icon URL and a parseable color
        // exist.
        if (image.iconUrl != null && color != null) {
            when (imageAlignment) {
                ItemLayoutMode.CompactLayout -> {
                    binding.ivIconCenter.run {
                        setVisible(true)
                        ImageLoader.with(this).load(image.iconUrl).into(this)
                    }
                }
                ItemLayoutMode.SpaciousLayout -> {
                    binding.ivIconTopRight.run {
                        setVisible(true)
                        ImageLoader.with(this).load(image.iconUrl).into(this)
                    }
                }
                else -> {}
            }
            if (isSponsor) {
                // SRC_ATOP paints the brand color only over the drawable's opaque pixels, keeping
                // the circle's shape.
                setBackgroundResource(R.drawable.ic_sponsor_active_course_circle)
                background.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        color,
                        BlendModeCompat.SRC_ATOP
                    )
                )
            } else {
                background = ColorDrawable(color)
            }
        }
    }

    fun setImage(courseBannerImage: AdContent) = showBanner(courseBannerImage)

    fun showBanner(courseBannerImage: AdContent) {
        when (courseBannerImage) {
            is AdContent.GeneratedAd -> showDrawableBanner(courseBannerImage)
            is AdContent.SponsoredAd -> showColorBanner(courseBannerImage)
            is AdContent.UrlAd -> showTextBanner(courseBannerImage.url)
        }
    }

    /**
     * Resets the background, the banner content and both icons, so a later showBanner starts
     * blank.
     */
    fun clearBanner() {
        background = null
        binding.banner.clear()
        binding.ivIconCenter.setVisible(false)
        binding.ivIconTopRight.setVisible(false)
    }

    /** Called when the row leaves the window: drops any animation still running on the banner. */
    fun startBannerAnimation() = binding.banner.clearAnimation()
}
