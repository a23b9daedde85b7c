/*
 * Shows a row of period buttons, one per option of the timeline item, styled by its colour theme.
 * On bind the holder either re-styles the buttons already in the group, when their count matches
 * the options, or discards them. In that case it inflates a fresh text button per option and
 * chains the buttons horizontally with a ConstraintSet. Every button gets a click listener that
 * passes its label to the item's onSelect, and its selected flag follows the item's selected
 * value. The group's background is reset to the theme's content colour on each bind.
 */
package portfolio.delegates

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.ui.binding2.PortfolioGraphTimelineBinding
import app.ui.binding2.PortfolioTimelineTextBinding
import app.ui.listitems.ColorTheme
import app.ui.listitems.PortfolioGraphTimelineListItem
import compat.ColorResolver
import com.pelsario.learnandearn.R
import androidx.core.content.res.ResourcesCompat as DrawableCompat
import app.ui.theme.setTextColorRes

class PortfolioGraphTimelineDelegate : ItemViewDelegate {

    class PortfolioGraphTimelineListItemViewHolder(val binding: PortfolioGraphTimelineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Connects the buttons left to right: the first to the parent's left edge, each later one
         * to the right edge of the one before it, and the last also to the parent's right edge.
         * The spread chain then distributes them evenly. For buttons A, B and C this gives
         * parent-A, A-B, B-C and C-parent. The constraints are built on a clone of the group's
         * current set and only take effect at applyTo.
         */
        private fun chainButtons(views: List<View>) {
            val set = androidx.constraintlayout.widget.ConstraintSet().apply {
                clone(binding.clButtonToggleGroup)
            }
            var previousView: View? = null
            views.forEach { view ->
                val isLastView = views.indexOf(view) == views.size - 1
                if (previousView == null) {
                    set.connect(
                        view.id,
                        androidx.constraintlayout.widget.ConstraintSet.LEFT,
                        androidx.constraintlayout.widget.ConstraintSet.PARENT_ID,
                        androidx.constraintlayout.widget.ConstraintSet.LEFT
                    )
                } else {
                    set.connect(
                        view.id,
                        androidx.constraintlayout.widget.ConstraintSet.LEFT,
                        previousView!!.id,
                        androidx.constraintlayout.widget.ConstraintSet.RIGHT
                    )

                    if (isLastView) {
                        set.connect(
                            view.id,
                            androidx.constraintlayout.widget.ConstraintSet.RIGHT,
                            androidx.constraintlayout.widget.ConstraintSet.PARENT_ID,
                            androidx.constraintlayout.widget.ConstraintSet.RIGHT
                        )
                    }
                }

                previousView = view
            }
            set.createHorizontalChain(
                androidx.constraintlayout.widget.ConstraintSet.PARENT_ID,
                androidx.constraintlayout.widget.ConstraintSet.LEFT,
                androidx.constraintlayout.widget.ConstraintSet.PARENT_ID,
                androidx.constraintlayout.widget.ConstraintSet.RIGHT,
                views.map { it.id }.toIntArray(),
                null,
                androidx.constraintlayout.widget.ConstraintSet.CHAIN_SPREAD
            )

            set.applyTo(binding.clButtonToggleGroup)
        }

        private fun setUpAsButton(buttonView: TextView, item: PortfolioGraphTimelineListItem, s: String) {
            // ConstraintSet addresses views by id, so a freshly inflated button without one is
            // given a generated id before it is chained.
            if (buttonView.id == View.NO_ID) {
                buttonView.id = ViewCompat.generateViewId()
            }

            buttonView.text = s
            // Selection is by label: the button whose text equals item.selected is marked
            // selected, and its state-list background and text colour can react to that.
            buttonView.isSelected = s == item.selected
            buttonView.setOnClickListener {
                onButtonClicked(item, buttonView, it)
            }

            // The background is replaced unless the theme is Neutral and the button already has
            // one. In the Neutral case a button keeps whatever background it had, and only a
            // button without a background gets the neutral drawable.
            if (null == buttonView.background ||
                item.theme != ColorTheme.Neutral
            ) {
                buttonView.background = when (item.theme) {
                    ColorTheme.GreenFilled -> DrawableCompat.getDrawable(
                        binding.root.resources,
                        R.drawable.selector_bg_portfolio_graph_button_theme_white_up,
                        binding.root.context.theme
                    )
                    ColorTheme.RedFilled ->
                        DrawableCompat.getDrawable(
                            binding.root.resources,
                            R.drawable.selector_bg_portfolio_graph_button_theme_white_down,
                            binding.root.context.theme
                        )
                    ColorTheme.GreenOutlined ->
                        DrawableCompat.getDrawable(
                            binding.root.resources,
                            R.drawable.selector_bg_portfolio_graph_button_theme_up,
                            binding.root.context.theme
                        )
                    ColorTheme.RedOutlined ->
                        DrawableCompat.getDrawable(
                            binding.root.resources,
                            R.drawable.selector_bg_portfolio_graph_button_theme_down,
                            binding.root.context.theme
                        )
                    ColorTheme.GreenMidnight ->
                        DrawableCompat.getDrawable(
                            binding.root.resources,
                            R.drawable.selector_bg_portfolio_graph_button_theme_closed_up,
                            binding.root.context.theme
                        )
                    ColorTheme.RedMidnight ->
                        DrawableCompat.getDrawable(
                            binding.root.resources,
                            R.drawable.selector_bg_portfolio_graph_button_theme_closed_down,
                            binding.root.context.theme
                        )
                    ColorTheme.Neutral -> DrawableCompat.getDrawable(
                        binding.root.resources,
                        R.drawable.selector_bg_portfolio_graph_button_theme_loading,
                        binding.root.context.theme
                    )
                }
            }

            // Text colour is picked per theme, separately from the background. Both filled themes
            // share one colour list, and both midnight themes share another.
            buttonView.setTextColorRes(
                when (item.theme) {
                    ColorTheme.GreenFilled,
                    ColorTheme.RedFilled ->
                        R.color.selector_portfolio_timeline_white
                    ColorTheme.GreenOutlined ->
                        R.color.selector_portfolio_timeline_up
                    ColorTheme.RedOutlined ->
                        R.color.selector_portfolio_timeline_down
                    ColorTheme.GreenMidnight,
                    ColorTheme.RedMidnight ->
                        R.color.selector_portfolio_timeline_closed
                    ColorTheme.Neutral -> R.color.selector_portfolio_timeline_loading
                }
            )
        }

        /**
         * Sends the button's current label, not the option it was created from, so a reused button
         * reports whatever text it shows.
         */
        private fun onButtonClicked(item: PortfolioGraphTimelineListItem, buttonView: TextView, view: View) {
            item.onSelect(buttonView.text as String)
        }

        fun bind(item: PortfolioGraphTimelineListItem) {
            // With a matching count the existing buttons are reused in place and keep their
            // current labels. Only their style, selection and listeners are refreshed, and no new
            // chain is built.
            if (binding.clButtonToggleGroup.childCount == item.options.size) {
                binding.clButtonToggleGroup.children.forEach {
                    val buttonView = it as TextView
                    setUpAsButton(buttonView, item, buttonView.text.toString())
                }
            } else {
                binding.clButtonToggleGroup.removeAllViews()
                // Each option inflates its own text binding and is styled and wired before being
                // added to the group. The root views are collected in option order for chaining.
                val buttons = item.options.map {
                    val text = PortfolioTimelineTextBinding.inflate(LayoutInflater.from(binding.root.context))
                    setUpAsButton(text.root, item, it)
                    text
                }.onEach {
                    binding.clButtonToggleGroup.addView(it.root)
                }.map { it.root }

                chainButtons(buttons)
            }

            // Set last so the group shows the current theme's content colour whether or not the
            // buttons were rebuilt.
            binding.clButtonToggleGroup.background = ColorDrawable(
                ColorResolver.getColor(
                    binding.root.context,
                    item.theme.contentColor
                )
            )
        }
    }

    /**
     * Inflated unattached; the RecyclerView adds the view itself.
     */
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        PortfolioGraphTimelineListItemViewHolder(
            PortfolioGraphTimelineBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )

    /**
     * Unchecked casts: a holder or item of another type throws ClassCastException.
     */
    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        holder as PortfolioGraphTimelineListItemViewHolder
        item as PortfolioGraphTimelineListItem
        holder.bind(item)
    }

}
