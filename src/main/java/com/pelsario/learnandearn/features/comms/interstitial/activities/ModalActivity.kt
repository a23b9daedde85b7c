/*
 * Shows a modal card filled from a ModalContent parcel carried in the launching Intent: an image,
 * a title, a body and one action button. Callers use the companion start, which stores the content
 * under a private extra key and sets a slide-in entry animation. onCreate reads the content back
 * and closes at once if it is missing. Both the action button, after opening the content's
 * actionUrl, and the back image end through finish, which adds the slide-out-bottom exit
 * animation. Inset callbacks on the card container copy system-bar and IME insets into the shared
 * ScreenInsets.
 */
package com.pelsario.learnandearn.features.comms.interstitial.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.ui.binding2.ModalActivityBinding
import app.ui.theme.openLink
import app.ui.theme.setBottomInsetPadding
import app.ui.theme.setTopInsetMargin
import app.bitmap.transform.ImageLoader
import javax.inject.Inject
import model.ModalContent
import screen.ScreenInsets
import app.support.AppLog
import support.toPixelSize

class ModalActivity : BaseActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * NONE skips locking. The first access is setContentView in onCreate, and every later access
     * comes from main-thread callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ModalActivityBinding.inflate(layoutInflater)
    }

    /**
     * Every exit path comes through here, including the missing-content case in showContent, so
     * the exit animation applies to each of them.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_bottom) // Activity Close Animation
    }

    @SuppressLint("ClickableViewAccessibility", "MissingSuperCall", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window stops fitting itself to the system bars, so spacing comes only from
        // applyInsets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        setupListeners()
        // This is null when the extras or the key are absent. showContent handles that case.
        showContent(intent?.extras?.getParcelable<ModalContent>(EXTRA_MODAL_CONTENT_MODEL))
    }

    private fun showContent(content: ModalContent?) {
        // The return stops the method before any binding field is filled from a null model.
        if (content == null) {
            AppLog.printError("BaseActivity", "Modal Content Model Null. Closing out.")
            finish()
            return
        }
        ImageLoader.load(binding.image).url(content.imageUrl).into(binding.image)
        binding.title.text = content.title
        binding.body.text = content.body
        binding.button.text = content.buttonText

        // The lambda captures this content, so a click opens this model's actionUrl.
        binding.button.setOnClickListener { onActionClick(content) }
    }

    private fun onActionClick(content: ModalContent) {
        openLink(content.actionUrl)
        finish()
    }

    private fun setupListeners() {
        binding.backImage.setOnClickListener { onCloseClick() }

        ViewCompat.setOnApplyWindowInsetsListener(binding.llCardContainer) { _, insets ->
            applyInsets(insets)
        }
    }

    private fun onCloseClick() {
        finish()
    }

    /**
     * This runs on each inset dispatch to llCardContainer. Returning the insets unconsumed lets
     * child views still receive them.
     */
    private fun applyInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        ScreenInsets.left = insets.getInsets(WindowInsetsCompat.Type.systemBars()).left
        ScreenInsets.bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        ScreenInsets.right = insets.getInsets(WindowInsetsCompat.Type.systemBars()).right
        ScreenInsets.imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

        // The same 16 value, converted to pixels for this display, sets the top margin and the
        // bottom padding.
        binding.llCardContainer.setTopInsetMargin(16f.toPixelSize(resources))
        binding.llCardContainer.setBottomInsetPadding(16f.toPixelSize(resources))

        return insets
    }

    companion object {
        private const val EXTRA_MODAL_CONTENT_MODEL = "extra_modal_content_model"

        /**
         * If activity is null, nothing starts, and the safe call on the transition line skips the
         * animation as well.
         */
        fun start(activity: Activity?, contentModel: ModalContent) {
            activity?.let {
                val intent = Intent(it, ModalActivity::class.java).putExtra(EXTRA_MODAL_CONTENT_MODEL, contentModel)
                it.startActivity(intent)
            }
            activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out_long) // Activity Entry Animation
        }
    }
}
