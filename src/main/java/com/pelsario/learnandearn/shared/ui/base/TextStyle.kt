package com.pelsario.learnandearn.shared.ui.base

import androidx.annotation.ColorRes
import androidx.annotation.FontRes

/**
 * A text's font, size in pixels and colour, as view resources.
 */
data class TextStyle(
    @FontRes val fontRes: Int,
    val textSize: Float,
    @ColorRes val colorRes: Int
)
