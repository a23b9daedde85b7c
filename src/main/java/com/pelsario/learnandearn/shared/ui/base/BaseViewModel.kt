package com.pelsario.learnandearn.shared.ui.base

import androidx.lifecycle.ViewModel

/**
 * Subclasses add subscriptions to disposables; onCleared runs d() on it.
 */
abstract class BaseViewModel : ViewModel() {
    val disposables = xk.a_2()
    override fun onCleared() {
        super.onCleared()
        disposables.d()
    }
}
