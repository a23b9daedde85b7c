/*
 * Hosts a lesson screen: it reads the lesson arguments from its launch intent, shows a
 * question-set fragment and gives that fragment a back-button exit dialog. Two stacked background
 * views, viewBgStartColor and viewBgEndColor, take turns as the visible one: isStart records which
 * is shown, and updateBackgroundColor either recolours it in place or slides it out while the
 * other slides in already recoloured. System-bar insets are copied into the shared ScreenInsets
 * object and push the account-strength snackbar below the status bar. The snackbar's DepositType
 * state lives in the view model and changes through setContentModel, the snackbar callbacks and
 * selectPlaceholder.
 */
package com.pelsario.learnandearn.features.course.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import animation.SlideInterpolator
import app.ui.binding2.ActivityCourseLessonBinding
import compat.ColorResolver
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.course.viewmodels.CourseLessonActivityViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.ui.components.DepositType
import app.belvitix.LessonArguments
import app.belvitix.QuestionSetFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import question.ItemAlignMode
import app.session.AnalyticsLogger
import app.ui.snackbar.AccountStrengthSnackbar
import app.ui.snackbar.ContentModel
import app.support.BackgroundColorAnimator
import app.support.getScreenWidth
import support.toPixelSize
import screen.ScreenInsets
import views.setMarginValues

class CourseLessonActivity : BaseActivity() {
    companion object {
        fun start(source: Activity?, args: LessonArguments) = start2(source, args)

        /**
         * A null source returns without launching anything. The result comes back to the caller's
         * onActivityResult tagged with request code 1003.
         */
        fun start2(source: Activity?, args: LessonArguments) {
            if (source == null) {
                return
            }

            val intent = Intent(source, CourseLessonActivity::class.java)
            // This key must match the one read back in onCreate, or onCreate throws.
            intent.putExtra("extra_question_set_args", args)
            source.startActivityForResult(intent, 1003)
        }

        /**
         * Slide animations run these as end actions. A slide-in leaves the view at rest at
         * translation 0.
         */
        private fun resetAfterSlideInFromLeft(view: View, onEnd: (() -> Unit)?) {
            view.translationX = 0f
            onEnd?.invoke()
        }

        private fun resetAfterSlideInFromRight(view: View, onEnd: (() -> Unit)?) {
            view.translationX = 0f
            onEnd?.invoke()
        }

        /**
         * Parks the view a full screen width to the left, so it stays hidden until the next
         * slide-in moves it.
         */
        private fun resetAfterSlideOutToLeft(
            view: View,
            activity: CourseLessonActivity,
            onEnd: (() -> Unit)?
        ) {
            view.translationX = -activity.screenWidth
            onEnd?.invoke()
        }

        private fun resetAfterSlideOutToRight(
            view: View,
            activity: CourseLessonActivity,
            onEnd: (() -> Unit)?
        ) {
            view.translationX = activity.screenWidth
            onEnd?.invoke()
        }

        private fun applyWindowInsets(
            activity: CourseLessonActivity,
            view: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // These values go into the shared ScreenInsets object, so code outside this class can
            // read the latest system-bar and navigation-bar sizes.
            ScreenInsets.left = insets.getInsets(WindowInsetsCompat.Type.systemBars()).left
            ScreenInsets.bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            ScreenInsets.right = insets.getInsets(WindowInsetsCompat.Type.systemBars()).right
            ScreenInsets.navigationBottom =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // For example, if toPixelSize(16f) gives 42 on some screen, a 63 px status bar puts
            // the snackbar's top margin at 105 px.
            setMarginValues(
                activity.binding.composeViewAccountStrength, top = statusBarHeight + toPixelSize(
                    16f, activity.resources
                )
            )
            // The insets are returned without being consumed, so child views still receive them.
            return insets
        }
    }


    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: CourseLessonActivityViewModel by viewModels { viewModelFactory }

    /**
     * NONE skips locking, so the binding must only be touched from the main thread.
     */
    private val binding: ActivityCourseLessonBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCourseLessonBinding.inflate(layoutInflater)
    }

    private val bgColorHelper: BackgroundColorAnimator by lazy {
        BackgroundColorAnimator(ColorResolver.getColor(this, R.color.light_grey))
    }

    /**
     * Measured once, on first use, and reused by the slide animations and the reset helpers.
     */
    private val screenWidth: Float by lazy {
        getScreenWidth(this).toFloat()
    }

    /**
     * True while viewBgStartColor is the visible background. Each sliding colour change flips it.
     */
    private var isStart = true
    private var isFirstAnimation = true

    @SuppressLint("ClickableViewAccessibility", "MissingSuperCall", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configureWindow(isLightStatusBar = false)
        setContentView(binding.root)

        setupWindowInsets()

        // On recreation the rest is skipped, so no second question fragment is added on top of the
        // one the system restores and the backgrounds are not reset.
        if (savedInstanceState != null) {
            return
        }

        binding.viewBgEndColor.background =
            ColorDrawable(ColorResolver.getColor(this, R.color.light_grey))
        binding.viewBgStartColor.background =
            ColorDrawable(ColorResolver.getColor(this, R.color.light_grey))

        // A missing argument throws and ends the activity launch instead of showing an empty
        // lesson.
        val args = intent.extras?.getParcelable<LessonArguments>("extra_question_set_args")
            ?: throw Exception("Course Id must not be null!")

        showFragment(QuestionSetFragment.create(args))
    }

    /**
     * Inside a question set, back opens that fragment's exit dialog instead of closing the screen.
     * Any other fragment gets the default behaviour.
     */
    override fun onBackPressed() {
        val fragment = getCurrentFragment()
        if (fragment is QuestionSetFragment) {
            fragment.showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupWindowInsets() {
        // The listener sits on contentFrame, so the snackbar margin is recalculated whenever that
        // view receives new insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentFrame) { view, insets ->
            applyWindowInsets(this, view, insets)
        }
    }

    private fun slideInFromRight(view: View, duration: Long, onEnd: (() -> Unit)?) {
        view.translationX = getScreenWidth(view.context).toFloat()
        view.animate().translationX(0f).setDuration(duration).setInterpolator(SlideInterpolator()).withEndAction {
            resetAfterSlideInFromRight(view, onEnd)
        }.start()
    }

    private fun slideInFromLeft(view: View, duration: Long, onEnd: (() -> Unit)?) {
        view.translationX = -screenWidth
        view.animate().translationX(0f).setDuration(duration).setInterpolator(SlideInterpolator()).withEndAction {
            resetAfterSlideInFromLeft(view, onEnd)
        }.start()
    }

    /**
     * StartAlign brings the view in from the right and EndAlign from the left. Any other mode
     * leaves the view where it is.
     */
    private fun slideIn(view: View, mode: ItemAlignMode, duration: Long = 450L, onEnd: (() -> Unit)? = null) {
        if (mode == ItemAlignMode.StartAlign) {
            slideInFromRight(view, duration, onEnd)
        } else if (mode == ItemAlignMode.EndAlign) {
            slideInFromLeft(view, duration, onEnd)
        }
    }

    /**
     * These directions mirror slideIn, so the outgoing view always leaves on the side opposite the
     * one the incoming view enters from.
     */
    private fun slideOut(view: View, mode: ItemAlignMode, duration: Long = 450L, onEnd: (() -> Unit)? = null) {
        if (mode == ItemAlignMode.StartAlign) {
            slideOutToLeft(view, duration, 0L, onEnd)
        } else if (mode == ItemAlignMode.EndAlign) {
            slideOutToRight(view, duration, onEnd)
        }
    }

    private fun slideOutToLeft(view: View, duration: Long, startDelay: Long, onEnd: (() -> Unit)?) {
        view.translationX = 0f
        view.animate().setStartDelay(startDelay).translationX(-screenWidth).setDuration(duration)
            .setInterpolator(SlideInterpolator()).withEndAction {
                resetAfterSlideOutToLeft(view, this@CourseLessonActivity, onEnd)
            }.start()
    }

    private fun slideOutToRight(view: View, duration: Long, onEnd: (() -> Unit)?) {
        view.translationX = 0f
        view.animate().translationX(screenWidth).setDuration(duration).setInterpolator(SlideInterpolator())
            .withEndAction {
                resetAfterSlideOutToRight(view, this@CourseLessonActivity, onEnd)
            }.start()
    }

    // Two stacked background views swap roles: the shown one slides out while the other,
    // already recoloured, slides in.
    fun updateBackgroundColor(color: Int, animation: ItemAlignMode?) {

        // The first call always fades the start view in place, whatever mode is passed, because
        // neither view has been slid yet.
        if (isFirstAnimation) {
            bgColorHelper.animateBackground(
                if (isStart) binding.viewBgStartColor else binding.viewBgEndColor,
                450L,
                ColorResolver.getColor(this, color)
            )

            isFirstAnimation = false
        } else {
            // With no mode, the shown view changes colour in place and isStart stays the same.
            if (animation == null) {
                bgColorHelper.animateBackground(
                    if (isStart) binding.viewBgStartColor else binding.viewBgEndColor,
                    450L,
                    ColorResolver.getColor(this, color)
                )

                return
            }

            // The animator is given the new colour directly, so a later in-place animation starts
            // from this colour.
            bgColorHelper.setColor(ColorResolver.getColor(this, color))

            // Example: with isStart true and StartAlign, the start view moves to minus screenWidth
            // while the end view, painted the new colour, moves from plus screenWidth to 0.
            if (isStart) {
                binding.viewBgEndColor.background =
                    ColorDrawable(ColorResolver.getColor(this, color))

                slideOut(binding.viewBgStartColor, animation)
                slideIn(binding.viewBgEndColor, animation)
            } else {
                binding.viewBgStartColor.background =
                    ColorDrawable(ColorResolver.getColor(this, color))
                slideOut(binding.viewBgEndColor, animation)
                slideIn(binding.viewBgStartColor, animation)
            }

            // The flag flips even when the mode matches neither slide branch. In that case the
            // hidden view is recoloured but not moved.
            isStart = !isStart
        }
    }

    /**
     * The view model is seeded with Auto or None before the snackbar is composed, so its first
     * frame reads the right state.
     */
    fun setContentModel(contentModel: ContentModel) {
        viewModel.setStrengthType(
            if (contentModel.isAutoDeposit)
                DepositType.Auto
            else DepositType.None
        )

        viewModel.setAccountStrengthNotificationSeen(contentModel.isNotificationSeen)

        // The composable observes viewModel.strengthState, so the later setStrengthType calls in
        // the callbacks update it.
        binding.composeViewAccountStrength.setContent {

            // The next-step handler logs the current fragment's tag, which becomes the text "null"
            // when there is none. It then sets Tap, opens HomeActivity with the "account" tag and
            // finishes this screen.
            AccountStrengthSnackbar(content = contentModel,
                showForm = viewModel.strengthState,
                onNextStepClick = {
                    AnalyticsLogger.track(
                        name = "button_tap.progress_nextstep",
                        map = mapOf("snackbar_appeared_in" to getCurrentFragment()?.tag.toString())
                    )
                    viewModel.setStrengthType(DepositType.Tap)
                    HomeActivity.startWithTag(
                        this,
                        "account"
                    )
                    finish()
                }, onCloseClick = {
                    viewModel.setStrengthType(DepositType.Swipe)
                })

        }
    }

    /** The course-complete screen is left: the snackbar leaves as on a tap. */
    fun onTapped() = selectPlaceholder()

    /**
     * Tap is the same state the next-step button sets, so the snackbar form changes just as it
     * does after that button.
     */
    fun selectPlaceholder() {
        viewModel.setStrengthType(DepositType.Tap)
    }

}

/** The account-strength snackbar, named as this screen passes its parts. */
@Composable
private fun AccountStrengthSnackbar(
    content: ContentModel,
    showForm: MutableState<DepositType>,
    onNextStepClick: () -> Unit,
    onCloseClick: () -> Unit
) = app.ui.snackbar.AccountStrengthSnackbar(model = content, state = showForm, onAction = onNextStepClick, onDismiss = onCloseClick)
