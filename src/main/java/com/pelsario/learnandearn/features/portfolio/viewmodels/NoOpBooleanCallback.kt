/*
 * A do-nothing (Boolean) -> Unit callback for a parameter whose value is ignored.
 */
package com.pelsario.learnandearn.features.portfolio.viewmodels

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
