package com.pelsario.learnandearn.features.registration.activities;

import androidx.lifecycle.h0_2;

public final class RegistrationV2ActivityInjector {
    public static void injectViewModelFactory(
            RegistrationV2Activity instance, h0_2.b_2 viewModelFactory) {
        // Only assigns the field; the activity reads it from there.
        instance.viewModelFactory = viewModelFactory;
    }
}
