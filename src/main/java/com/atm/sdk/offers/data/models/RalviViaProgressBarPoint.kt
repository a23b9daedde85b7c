/*
 * Vertical layout that shows one labelled point of a progress bar for a PartnerOfferCompletion.
 * bind sets the label, and only for a completed entry does it restyle the label and load the point
 * image. refresh does the same without that check and then plays the dot animation. The animation
 * is recorded in a flag that callers read through isAnimated.
 */
package com.atm.sdk.offers.data.models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.util.scaleAndFadeOut
import app.R
import com.bumptech.glide.Glide
import app.ui.binding.RalviViaProgressBarPointBinding
import app.lorderio.PartnerOfferCompletion
import app.support.setTextAppearanceCompat

class RalviViaProgressBarPoint @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var animated = false // set once the dot animation has been started
    /**
     * Inflated into this view at construction, so the child views exist before bind is called.
     */
    val binding: RalviViaProgressBarPointBinding =
        RalviViaProgressBarPointBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun getDisplayName() = binding.tvPointCopy.text.toString()

    fun bind(partnerOfferProgress: PartnerOfferCompletion) {

        binding.tvPointCopy.text = partnerOfferProgress.displayName

        // A null completedAt leaves the default text style and image in place.
        if (partnerOfferProgress.completedAt != null)
            loadPointImage()
    }

    fun loadPointImage() {
        binding.tvPointCopy.setTextAppearanceCompat(R.style.PointCopyAppearance)

        Glide.with(binding.ivPoint)
            .load(R.drawable.point_placeholder)
            .into(binding.ivPoint)
    }

    fun refresh() {
        loadPointImage()
        startAnimation()
    }

    fun isAnimated() = animated

    fun startAnimation() {
        animated = true
        binding.ivDotToAnimate.scaleAndFadeOut()
    }
}
