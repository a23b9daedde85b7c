/*
 * Shows a blocking screen whose title and message come from DeviceCompatibility, plus one button
 * that opens a fixed service desk page through openLink.
 */
package com.pelsario.learnandearn.features.landing.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.analytics2.FeatureFlags as DeviceCompatibility
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.BigBlockBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import app.ui.theme.openLink

class BigBlockActivity : BaseActivity() {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, BigBlockActivity::class.java)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * The binding is inflated on first use in onCreate. NONE skips locking because the binding is
     * only touched from onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { BigBlockBinding.inflate(layoutInflater) }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindContent(binding)
    }

    private fun bindContent(content: BigBlockBinding) {
        content.title.text = DeviceCompatibility.getIncompatibleDeviceTitle()
        content.message.text = DeviceCompatibility.getIncompatibleDeviceMessage()
        // The function reference fits OnClickListener's single View parameter, which
        // openServiceDesk ignores.
        content.button.setOnClickListener(::openServiceDesk)
    }

    private fun openServiceDesk(view: View) {
        openLink("https://helpdesk.example/servicedesk")
    }
}
