/*
 * Hosts a course detail screen by adding a CourseDetailFragment built from two ID extras, but only
 * on first creation. On each resume it takes the pending deep-link URI from
 * LearnAndEarnApplication.uri and clears it, so a link is processed at most once. A link with
 * nav=course_detail and a course_id opens a new CourseActivity for that course. Inset callbacks on
 * the container copy system-bar and IME insets into the shared ScreenInsets and return them
 * unconsumed.
 */
package com.pelsario.learnandearn.features.course.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.belvitix.CourseDetailFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.ui.binding2.ActivityCourseBinding
import extensions.getLowercaseParam
import javax.inject.Inject
import screen.ScreenInsets

class CourseActivity : BaseActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCourseBinding.inflate(layoutInflater)
    }

    /**
     * super runs first, so the slide-out-bottom override applies to the close that back navigation
     * starts.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        overridePendingTransition(0, R.anim.slide_out_bottom) // Activity Close Animation
    }

    @SuppressLint("ClickableViewAccessibility", "MissingSuperCall", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(true)
        setContentView(binding.root)
        setupInsets()
        // On recreation the saved state is non-null and the restored fragment is reused, so adding
        // another here would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(CourseDetailFragment.newInstance(intent.extras?.getString(BUNDLE_COURSE_ID),intent.extras?.getString(EXTRA_USER_COURSE_ID)))
        }
    }

    override fun onResume() {
        super.onResume()
        handlePendingLink()
    }

    /**
     * The field is cleared even when the link is not handled. A link with an unknown nav or no
     * course_id is dropped and not retried on the next resume.
     */
    fun handlePendingLink() {
        val uri = LearnAndEarnApplication.uri
        if (uri != null) {
            handleDeepLink(uri)
        }
        LearnAndEarnApplication.uri = null
    }

    @JvmName("handleCourseLink")
    private fun handleDeepLink(uri: Uri) {
        // Example: ?nav=course_detail&course_id=abc calls start(this, "abc"). That launches
        // another CourseActivity on top, with a null second ID.
        val nav = uri.getLowercaseParam("nav") ?: return
        when (nav) {
            "course_detail" -> {
                val courseId = uri.getLowercaseParam("course_id") ?: return
                start(this, courseId)
            }
        }
    }

    private fun setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, insets ->
            applyInsets(v, insets)
        }
    }

    /**
     * Only ScreenInsets is updated here. The view v is left unpadded.
     */
    private fun applyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        ScreenInsets.left = insets.getInsets(WindowInsetsCompat.Type.systemBars()).left
        ScreenInsets.bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        ScreenInsets.right = insets.getInsets(WindowInsetsCompat.Type.systemBars()).right
        ScreenInsets.imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        return insets
    }

    companion object {
        private const val BUNDLE_COURSE_ID = "bundle_course_id"
        private const val EXTRA_USER_COURSE_ID = "extra_user_course_id"

        /**
         * initialChallengeId is stored under EXTRA_USER_COURSE_ID, which onCreate passes to
         * newInstance as its second argument. A null activity starts nothing.
         */
        fun start(activity: Activity?, courseId: String?, initialChallengeId: String? = null) {
            activity?.startActivity(
                Intent(activity, CourseActivity::class.java)
                    .putExtra(BUNDLE_COURSE_ID, courseId)
                    .putExtra(EXTRA_USER_COURSE_ID, initialChallengeId)
            )
        }
    }
}
