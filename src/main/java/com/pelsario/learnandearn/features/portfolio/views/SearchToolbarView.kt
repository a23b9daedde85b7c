package com.pelsario.learnandearn.features.portfolio.views

import android.animation.LayoutTransition
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.session.AnalyticsLogger
import app.support.hideKeyboardFromView
import app.support.setVisible
import app.support.setVisibleOrInvisible
import app.support.showKeyboard
import app.support.toPixels
import app.ui.binding2.SearchToolbarBinding
import search.SearchToolbarListener

/**
 * Toolbar with a back button on the left and a search icon on the right.
 * Tapping the icon swaps both for a search field and a cancel button.
 * Back, clear and search text events go to the listener set with
 * [setSearchToolbarListener].
 */
class SearchToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated during property initialization, before init runs, so init can reach
     * its children.
     */
    val binding: SearchToolbarBinding = SearchToolbarBinding.inflate(LayoutInflater.from(context), this)
    private var listener: SearchToolbarListener? = null

    init {
        orientation = HORIZONTAL
        // LayoutTransition animates the visibility swaps between browse mode and search mode.
        layoutTransition = LayoutTransition()
        // This sets a minimum height of 48 converted to pixels.
        minimumHeight = 48f.toPixels(resources).toInt()
        binding.backButton.setOnClickListener(::onBackClick)
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // The listener gets the trimmed text on every change, and gets null only if the
                // sequence itself is null.
                listener?.onSearchTextChanged(charSequence?.toString()?.trim()?.toString())
            }
        })
        binding.cancelButton.setOnClickListener(::onClearClick)
        binding.searchIcon.setOnClickListener { onSearchOpenClick(context, it) }
    }

    private fun onBackClick(view: View) {
        listener?.onBackClicked()
    }

    private fun onClearClick(view: View) {
        binding.backButton.setVisible(true)
        binding.searchIcon.setVisible(true)
        binding.searchField.setVisibleOrInvisible(false)
        binding.cancelButton.setVisible(false)
        // Clearing the text fires the watcher, so the listener receives an empty search string
        // before onSearchCleared.
        binding.searchField.setText(null)
        listener?.onSearchCleared()
        // an extension function to remove the open keyboard
        hideKeyboardFromView(this)
    }

    private fun onSearchOpenClick(context: Context, view: View) {
        AnalyticsLogger.track("button_tap.portfolio_explore_search")
        binding.backButton.setVisible(false)
        binding.searchIcon.setVisible(false)
        binding.searchField.setVisibleOrInvisible(true)
        binding.cancelButton.setVisible(true)
        // The field takes focus before the keyboard is shown, so typing goes into it.
        binding.searchField.requestFocus()
        // an extension function to open an active keyboard
        showKeyboard(context, binding.searchField)
    }

    /**
     * Sets the listener for the back, clear and search text events
     * @param listener the toolbar listener
     */
    fun setSearchToolbarListener(listener: SearchToolbarListener)
    {
        // This replaces any earlier listener. Until one is set, back, clear and text events are
        // dropped.
        this.listener = listener
    }
}
