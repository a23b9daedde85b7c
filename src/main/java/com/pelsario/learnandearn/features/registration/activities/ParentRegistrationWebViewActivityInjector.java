package com.pelsario.learnandearn.features.registration.activities;

import androidx.lifecycle.h0_2;

public final class ParentRegistrationWebViewActivityInjector {
    public static void injectViewModelFactory(
            ParentRegistrationWebViewActivity instance, h0_2.b_2 viewModelFactory) {
        // Writes the factory straight into the activity's field, nothing else.
        instance.viewModelFactory = viewModelFactory;
    }
}
