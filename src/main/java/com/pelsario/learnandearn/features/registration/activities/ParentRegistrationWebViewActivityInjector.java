/*
 * Assigns the given ViewModelProvider.Factory directly to a ParentRegistrationWebViewActivity's
 * viewModelFactory field, without any null check.
 */
package com.pelsario.learnandearn.features.registration.activities;

import androidx.lifecycle.ViewModelProvider;

public final class ParentRegistrationWebViewActivityInjector {
    public static void injectViewModelFactory(
            ParentRegistrationWebViewActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
