/*
 * Ties a card to an AppBarLayout in the same CoordinatorLayout: layoutDependsOn registers the app
 * bar as the dependency, and each time the bar moves onDependentViewChanged shifts the card by a
 * third of the bar's offset and scales it by how expanded the bar still is. A card tagged as
 * featured is also hidden at full collapse.
 */
package com.pelsario.learnandearn.features.home.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import app.support.setVisible

/**
 * Moves and scales the home card along with the [AppBarLayout] as it collapses.
 * The featured card is hidden once the app bar is fully collapsed.
 */
internal class HomeCardBehavior(
    context: Context?,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<ViewGroup>(context, attrs) {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ViewGroup,
        dependency: View
    ): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ViewGroup,
        dependency: View
    ): Boolean {
        val barLayout = dependency as AppBarLayout

        val totalScrollRange = barLayout.totalScrollRange
        // Ratio runs from 1 when expanded (y = 0) to 0 when collapsed (y = -range); e.g. y = -150
        // with range 300 gives 0.5, clamped if y overshoots.
        val ratio =
            1 - (-barLayout.y / totalScrollRange.toFloat()).coerceIn(0f, 1f)

        // y is zero or negative here, so y = -150 moves the card up by 50.
        child.translationY = barLayout.y / 3f
        child.scaleX = ratio
        child.scaleY = ratio

        if (child.tag == PARTY_FEATURED_CARD) {
            // Only an exact ratio of 0, full collapse, hides the card; any partial expansion shows
            // it again.
            child.setVisible(ratio != 0f)
        }

        return super.onDependentViewChanged(parent, child, dependency)
    }

    companion object {

        const val PARTY_FEATURED_CARD = "tag_featured"
    }

}
