// Stand-in for the outside SDK Firebase Analytics KTX (com.google.firebase:firebase-analytics-ktx),
// which no registry serves: collects event parameters into the Bundle that
// FirebaseAnalytics.logEvent (firebase-analytics, served) takes.
package com.google.firebase.analytics.ktx

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
