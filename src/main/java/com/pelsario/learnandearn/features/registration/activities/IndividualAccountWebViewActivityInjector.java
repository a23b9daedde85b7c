package com.pelsario.learnandearn.features.registration.activities;

import androidx.lifecycle.h0_2;

public final class IndividualAccountWebViewActivityInjector {
    public static void injectViewModelFactory(
            IndividualAccountWebViewActivity instance, h0_2.b_2 viewModelFactory) {
        // Direct field assignment; the factory passed is stored unchanged.
        instance.viewModelFactory = viewModelFactory;
    }
}
