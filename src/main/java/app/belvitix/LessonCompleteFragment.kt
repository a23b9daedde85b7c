/*
 * Shows the screen that follows a finished lesson. newInstance stores a BelviTixContentModel in
 * the arguments under "bundle_content_model", and onViewCreated reads it back and hands it to
 * populateContent. populateContent sets the title and tag line, a placeholder emoji, an optional
 * sponsor logo, and a background from the sponsor's brand color or a random palette color. The
 * back button finishes the host activity, and the call-to-action button starts
 * CourseLessonActivity for the next lesson before finishing the current one.
 */
package app.belvitix

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.bitmap.transform.ImageLoader
import app.bundle.bundleOf
import compat.ColorResolver
import app.resources.DrawableResolver
import app.navigation.Screen
import app.session.AnalyticsLogger
import app.support.setVisible
import app.ui.theme.setBottomMargin
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentLessonCompleteBinding
import com.pelsario.learnandearn.features.course.activities.CourseLessonActivity
import com.pelsario.learnandearn.features.course.viewmodels.BelviTixFragmentViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenLayout
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenOptions
import javax.inject.Inject
import dagger.android.AndroidInjector
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager

/**
 * Lesson-complete screen, built from the BelviTixContentModel stored under
 * "bundle_content_model" in the fragment arguments.
 */
class LessonCompleteFragment : BaseFragment(R.layout.fragment_lesson_complete), Screen {
    /**
     * Background palette; each call to random() picks independently, so the enabled and disabled
     * tints can differ.
     */
    private val colorResIds = arrayOf(R.color.faded_purple, R.color.core_green)
    /**
     * Only one of these is shown at a time, picked at random as the emoji placeholder.
     */
    private val drawableResIds = arrayOf(R.drawable.img_tada_confetti, R.drawable.img_thumbsup)
    init {
        setHasOptionsMenu(true)
    }

    /**
     * Must be injected before viewModel is first read, because the viewModels delegate builds the
     * view model lazily with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val binding by viewBinding(FragmentLessonCompleteBinding::bind)

    private val viewModel: BelviTixFragmentViewModel by viewModels { viewModelFactory }

    /**
     * Null input throws, so this screen needs the arguments that newInstance sets.
     */
    private fun populateContent(lessonCompleteContentModel: BelviTixContentModel?) {
        if (lessonCompleteContentModel != null) {
            AnalyticsLogger.AnalyticsEvents.track(
                name = "screen_view.course_complete_lesson"
            )

            // Only a CourseLessonActivity host gets the midnight background; any other host is
            // left as it is.
            val parentUi = activity
            if (parentUi is CourseLessonActivity) {
                parentUi.updateBackgroundColor(R.color.midnight, null)
            }

            // Keeps the call-to-action button clear of the system bars
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
                val systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Reapplied on every inset pass, so the margin follows changes to the system bar
                // size.
                binding.btnCta.setBottomMargin(systemWindowInsets.bottom)
                insets
            }

            // If the fragment is detached, the context is null and the background setup is
            // skipped.
            context?.let { context ->
                if (lessonCompleteContentModel.isSponsored) {
                    // The two states map one-to-one, in order, to the two entries of colors.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled)
                    )
                    val colors = intArrayOf(
                        try {
                            // If parsing throws, for example on a malformed string, a random
                            // palette color is used instead.
                            Color.parseColor(lessonCompleteContentModel.sponsorBrandColor)
                        }  catch (e: Exception) {
                            ColorResolver.getColor(context, colorResIds.random())
                        },
                        ColorResolver.getColor(context, colorResIds.random())
                    )
                    val myList = ColorStateList(states, colors)
                    binding.container.backgroundTintList = myList
                } else {
                    // A non-sponsored lesson gets a palette background instead of a tint.
                    binding.container.background = DrawableResolver.getDrawable(
                        resources,
                        colorResIds.random(),
                        null
                    )
                }
            }

            // The placeholder extension requests a null model, so only the random placeholder
            // drawable ever appears.
            ImageLoader.with(binding.emoji)
                .placeholder(DrawableResolver.getDrawable(resources, drawableResIds.random(), null))
                .into(binding.emoji)
            binding.tagLine.text = lessonCompleteContentModel.tagLine
            binding.back.setOnClickListener {
               closeActivity(it)
            }
            // The sponsor logo view is made visible only when a URL is present; with no URL its
            // visibility is left unchanged.
            lessonCompleteContentModel.sponsorImageUrl?.let {
                binding.sponsoredBy.setVisible(true)
                ImageLoader.with(binding.sponsoredBy)
                    .load(it)
                    .into(binding.sponsoredBy)
            }
            binding.title.text = resources.getString(R.string.lesson_complete)
            binding.btnCta.text = resources.getString(R.string.next_lesson)
            binding.btnCta.setOnClickListener {
               onNextLessonClicked(lessonCompleteContentModel, it)
            }
        } else {
            // Rejects a missing content model.
            throw Exception("LessonCompleteContentModel Required")
        }
    }

    private fun closeActivity(view: View) {
        activity?.finish()
    }

    private fun onNextLessonClicked(lessonCompleteContentModel: BelviTixContentModel, view: View) {
        openNextLesson(lessonCompleteContentModel)
    }

    /**
     * Finishes after starting the next lesson, so pressing back from it does not return to this
     * screen.
     */
    private fun openNextLesson(lessonCompleteContentModel: BelviTixContentModel) {
         CourseLessonActivity.start(
            activity, QuestionSetArguments(
                userCourseId = lessonCompleteContentModel.userCourseId,
                lessonId = lessonCompleteContentModel.nextLessonId
            )
         )
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns null when there are no arguments or no value under the key, which makes
        // populateContent throw.
        val model = arguments?.getParcelable<BelviTixContentModel>("bundle_content_model")
        populateContent(model)
    }

    /** A request that shows only the placeholder. */
    private fun RequestManager.placeholder(drawable: Drawable?) = load(null as String?).placeholder(drawable)

    companion object {
        // The returned ScreenConfig wraps the fragment together with its tag, transition and
        // layout policy.
        fun newInstance(lessonCompleteContentModel: BelviTixContentModel): ScreenConfig {
            val fragment = LessonCompleteFragment()
            fragment.arguments = bundleOf(
                "bundle_content_model" to lessonCompleteContentModel
            )
            return ScreenConfig(
                fragment,
                "LessonCompleteFragment",
                false,
                ScreenOptions.SlideTransition,
                ScreenLayout.DefaultPolicy
            )
        }
    }
}

/** Dagger injector for LessonCompleteFragment; its Builder creates one per instance. */
interface LessonCompleteFragmentSubcomponent : AndroidInjector<LessonCompleteFragment> {
    /**
     * Builds the injector for one LessonCompleteFragment instance.
     */
    interface Builder : AndroidInjector.Factory<LessonCompleteFragment>
}
