/*
 * Assigns the given ViewModelProvider.Factory directly to an IndividualAccountWebViewActivity's
 * viewModelFactory field, without any null check.
 */
package com.pelsario.learnandearn.features.registration.activities;

import androidx.lifecycle.ViewModelProvider;

public final class IndividualAccountWebViewActivityInjector {
    public static void injectViewModelFactory(
            IndividualAccountWebViewActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
