/*
 * Provides the content view for a custom snackbar: it inflates a layout with an icon and a text
 * field into itself, and showMessage fills both. As a ContentViewCallback, the snackbar calls
 * animateContentIn and animateContentOut to fade the content in and out.
 */
package com.pelsario.learnandearn.shared.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.snackbar.ContentViewCallback
import app.ui.binding2.LeSnackbarBinding

class LESnackbarView @JvmOverloads constructor(
    contextRef: Context,
    attr: AttributeSet? = null,
    styleInt: Int = 0
) : LinearLayoutCompat(contextRef, attr, styleInt),
    ContentViewCallback {

    val binding: LeSnackbarBinding

    init {
        // Attaches the inflated layout directly to this view, so the binding's views become its
        // children.
        binding = LeSnackbarBinding.inflate(
            LayoutInflater.from(contextRef), this, true
        )
    }

    fun showMessage(resId: Int, message: String) {
        binding.icon.setImageResource(resId)
        binding.snackbarText.text = message
    }

    override fun animateContentIn(
        delay: Int,
        duration: Int
    ) {
        binding.root.animate().let {
            // Delay and duration come as milliseconds in Int and are widened to Long for the
            // property animator.
            it.alpha(1f).setStartDelay(
                delay.toLong()
            ).setDuration(duration.toLong()).start()
        }
    }

    /**
     * Mirrors animateContentIn, fading the root to fully transparent.
     */
    override fun animateContentOut(
        delay: Int,
        duration: Int
    ) {
        binding.root.animate().let {
            it.alpha(0f).setStartDelay(
                delay.toLong()
            ).setDuration(duration.toLong()).start()
        }
    }

}
