/*
 * Assigns the given ViewModelProvider.Factory directly to a RegistrationV2Activity's
 * viewModelFactory field, without any null check.
 */
package com.pelsario.learnandearn.features.registration.activities;

import androidx.lifecycle.ViewModelProvider;

public final class RegistrationV2ActivityInjector {
    public static void injectViewModelFactory(
            RegistrationV2Activity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
