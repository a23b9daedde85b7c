package com.pelsario.learnandearn.features.course.lists.layout_managers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The layout params the course list layout managers read: the space below a child is its bottom
 * margin.
 */
object BeelineLayoutManager {
    open class LayoutParams : RecyclerView.LayoutParams {
        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        fun bottomSpacing(): Int = bottomMargin
    }
}
