/*
 * Wires the inflated search bar layout to an optional listener. Text is forwarded as a string
 * after every change, and primary-container clicks are forwarded too. The secondary container
 * clears the input and is visible only while the input has focus. The listener is nullable, so
 * events that happen before setHeaderBarListener is called are dropped.
 */
package com.atm.sdk.shared.ui.views.search_bars

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import app.prefs.AppUtils

import app.ui.binding.SearchBarBinding

import app.listeners.SearchHeaderBarListener

/**
 * A header bar with a search input, a clear button shown while the input has focus,
 * and a button whose clicks are reported to the [SearchHeaderBarListener].
 */
internal class SearchHeaderBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    val binding = SearchBarBinding.inflate(LayoutInflater.from(context), this)
    private var listener: SearchHeaderBarListener? = null

    init {
        binding.toolbarLayout.orientation = HORIZONTAL

        binding.primaryContainer.setOnClickListener { listener?.onPrimaryClicked() }
        // Clearing goes through setText, so the text watcher also reports an empty string to the
        // listener.
        binding.secondaryContainer.setOnClickListener { binding.searchInput.setText("") }

        binding.searchInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> AppUtils.setAllVisible(hasFocus, binding.secondaryContainer) }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, whether typed or set in code.
                listener?.onSearchTextChanged(s.toString())
            }
        })
    }

    fun setHeaderBarListener(listener: SearchHeaderBarListener) {
        this.listener = listener
    }
}
