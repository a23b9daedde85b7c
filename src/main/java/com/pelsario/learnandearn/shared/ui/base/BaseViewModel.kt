/*
 * Gives each view model a single CompositeDisposable so its Rx subscriptions end when the view
 * model is cleared.
 */
package com.pelsario.learnandearn.shared.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Subclasses add subscriptions to disposables; onCleared disposes them.
 */
abstract class BaseViewModel : ViewModel() {
    val disposables = CompositeDisposable()
    /**
     * Returns the same instance as disposables, not a separate container.
     */
    val compositeDisposable: CompositeDisposable
        get() = disposables
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
