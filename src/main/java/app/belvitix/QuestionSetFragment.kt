/*
 * Runs one lesson screen. It watches the view model's state and error streams and turns each state
 * into a screen: intro slides, a question deck of intro cards plus an options card, the answered
 * or preview view, or a hand-off to a summary fragment. Swipes on the card container move through
 * each deck, and the last swipe calls viewModel.next. applyButtonState sets the check button, hint
 * and back icons, progress holder, status bar, gestures and background for each card. A
 * three-second timer, held in disposables, makes the hint icon bounce, and onPause and
 * onDestroyView stop timers and animations.
 */
package app.belvitix

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.content.CelebrationMetadata
import app.content.QuizQuestion
import app.course.detail.LessonProgress
import app.course.detail.LessonScreenState
import app.lesson.CelebrationTextProvider
import app.lesson.ProgressEmojis as EmojiMatcher
import app.navigation.Screen
import app.ui.binding2.FragmentUserCourseLessonBinding
import app.ui.theme.addViewSliding
import app.ui.theme.animateConstraintWeight
import app.ui.theme.fadeOut
import app.ui.theme.getConstraintWeight
import app.ui.theme.replaceWithFadeIn
import app.ui.theme.setBottomInsetPadding
import app.model.UserMetadata
import app.support.configureSwipeRefresh
import app.support.dp
import app.support.openInPlayStore
import app.support.setVisible
import app.support.setVisibleOrInvisible
import app.utils.toPx
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.course.activities.CourseLessonActivity
import com.pelsario.learnandearn.features.course.data.models.UnsupportedQuestion
import com.pelsario.learnandearn.features.course.viewmodels.UserCourseLessonViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import android.view.ViewGroup
import app.content.Feedback
import app.content.QuestionIntro
import app.navigation2.FragmentHost
import com.pelsario.learnandearn.features.course.views.CloudContainerView
import question.IntroSlideView
import question.ItemAlignMode
import question.QuestionHintView
import question.QuestionIntroView
import question.QuestionOptionsView

/**
 * Inflates fragment_user_course_lesson through BaseFragment and reads its UserCourseLessonArgs
 * from the "bundle_args" argument that newInstance writes.
 */
class QuestionSetFragment : BaseFragment(R.layout.fragment_user_course_lesson), Screen {

    init {
        // Window insets are applied by this fragment's own listener in setupViews, with this flag
        // passed as false to the base class.
        setApplyWindowInsets(false)
    }

    /**
     * The viewModels delegate below is lazy and calls this factory on first use, in
     * observeViewModel during onViewCreated, so injection must finish before the view is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<UserCourseLessonViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentUserCourseLessonBinding::bind)
    /**
     * resolve() gives a pair: the first part goes into progressText and the second into the
     * celebration text in showAnsweredQuestion.
     */
    private val progressTracker = EmojiMatcher()
    /**
     * Starts with empty CelebrationMetadata(0, 0) until applyMetadata swaps in the user's
     * metadata; showFeedback resets it.
     */
    private val questionProgress = CelebrationTextProvider(CelebrationMetadata(0, 0))

    /**
     * Holds the hint timer subscription and is cleared in onPause, which drops any pulse that is
     * still pending.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * At most one progress-bar animation is kept. It is cancelled before a new one starts, when
     * the course summary is shown, and in onDestroyView.
     */
    private var progressAnimator: ValueAnimator? = null
    private var timerDisposable: Disposable? = null
    /**
     * Set true once an answer is submitted and false when a new question is shown; closing the
     * hint reads it so the check button is not offered again after submitting.
     */
    var isCheckPending = false

    private fun setLightStatusBar(light: Boolean) {
        (activity as? FragmentHost)?.applyStatusBarStyle(light)
    }

    /**
     * A null metadata keeps whatever celebration metadata was set before.
     */
    private fun applyMetadata(metadata: UserMetadata?) {
        metadata?.let { questionProgress.setMetadata(CelebrationMetadata(it)) }
    }

    /**
     * Describes how the lesson chrome (check button, hint/back icons, progress holder,
     * gestures and background) looks for the current card.
     */
    sealed class ButtonState(
        val title: String?,
        showTitle: Boolean,
        val showCheckButton: Boolean,
        val lightStatusBar: Boolean,
        val showProgress: Boolean,
        val gestureEnabled: Boolean,
        textColor: Int,
        open val index: Int
    ) {
        /**
         * Used for the lesson's intro slides: light status bar, swipes on, no check button and no
         * progress holder.
         */
        class ProgressState(override val index: Int) : ButtonState(
            null, false, false, true, false, true, R.color.midnight, index
        )

        /**
         * Used for a question's intro cards: like ProgressState, but with the progress holder
         * shown.
         */
        class ResultState(override val index: Int) : ButtonState(
            null, false, false, true, true, true, R.color.white, index
        )

        /**
         * Used for the answerable card. Swipes are off unless applyButtonState gets gestureReady,
         * the status bar is dark, and the hint icon shows when showRequired or canCompleteNow is
         * true.
         */
        class ProgressLike(
            val showRequired: Boolean,
            val canCompleteNow: Boolean,
            showCheckButton: Boolean
        ) : ButtonState(
            null, false, showCheckButton, false, true, false, R.color.midnight, R.color.light_grey
        )

        /**
         * Used while a hint covers the question. Check button and swipes are off, and
         * applyButtonState keeps the hint icon visible so it can close the hint.
         */
        object HiddenState : ButtonState(
            null, false, false, true, true, false, R.color.white, R.color.midnight
        )
    }

    companion object {
        /**
         * Delegates to newInstance so both entry points build the same config.
         */
        fun create(args: UserCourseLessonArgs): BaseActivity.ScreenConfig = newInstance(args)

        fun newInstance(args: UserCourseLessonArgs): BaseActivity.ScreenConfig {
            val fragment: Fragment = QuestionSetFragment()
            // onViewCreated reads the args back under this key and throws if they are absent.
            fragment.arguments = bundleOf("bundle_args" to args)
            return BaseActivity.ScreenConfig(fragment, "QuestionSetFragment", false)
        }
    }

    private fun setupViews() {
        // The pull gesture is turned off below, so the spinner only reflects LessonLoading states.
        binding.srlLoader.configureSwipeRefresh()
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.srlLoader.updateLayoutParams<FrameLayout.LayoutParams> {
                // The loader starts below the status bar, e.g. a 24px status bar gives a 24px top
                // margin.
                topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            }
            // Bottom padding is the navigation bar height plus 16dp, so cards stay clear of it.
            binding.llCardContainer.setBottomInsetPadding(
                bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + 16F.dp(
                    resources
                )
            )
            // The insets are returned as received, so child views still get them.
            insets
        }
        binding.srlLoader.isEnabled = false
        // The back icon asks before leaving rather than finishing right away.
        binding.ivBack.setOnClickListener { showExitDialog() }
    }

    private fun observeViewModel() {
        // Null states are skipped.
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            // Every state except LessonLoading stops the spinner; LessonLoading sets it from its
            // own loading flag.
            if (state !is LessonScreenState.LessonLoading) {
                binding.srlLoader.isRefreshing = false
            }
            when (state) {
                is LessonScreenState.LessonLoading -> {
                    binding.srlLoader.isRefreshing = state.loading
                }

                is LessonScreenState.LessonContent -> {
                    // Moves the progress bar to the lesson's progress, then applies the user's
                    // metadata from the content.
                    animateToProgress(state.progress)
                    applyMetadata(state.content)
                }

                is LessonScreenState.IntroSlides -> showQuestionList(state)
                is LessonScreenState.QuestionPosition -> showQuestion(state)
                is LessonScreenState.QuestionProgress -> showAnsweredQuestion(state)
                is LessonScreenState.QuestionPreview -> showFeedback(state)
                is LessonScreenState.CourseSummary -> {
                    // The progress animation is stopped before this fragment is replaced.
                    progressAnimator?.cancel()
                    progressAnimator = null
                    (activity as? BaseActivity)?.showFragment(
                        if (state.courseContent.isCompleted()) BelviTixFragment.newInstance(
                            state.courseContent
                        ) else LessonCompleteFragment.newInstance(state.courseContent)
                    )
                }
            }
        }
        viewModel.getErrors().observe(viewLifecycleOwner) { e ->
            e ?: return@observe
            // An UnsupportedQuestion error gets the upgrade dialog; every other error goes to the
            // host activity's handler, which assumes the activity is a BaseActivity.
            if (e is UnsupportedQuestion) {
                showUnsupportedDialog()
            } else {
                (activity as BaseActivity).handleError(e)
            }
            // Setting the error to null marks it handled, so a later observer, for example after
            // the view is recreated, does not show it again; the null check above skips that
            // value.
            viewModel.getErrors().value = null
        }
    }

    /**
     * Builds the deck as one QuestionIntroView per intro card, followed by the options card. With
     * two intros the list has three views: swipes move index from 0 to 2, and a forward swipe at 2
     * calls viewModel.next.
     */
    private fun showQuestion(qn: LessonScreenState.QuestionPosition) {
        // Check stays disabled until an option is chosen, and the pending flag is reset for the
        // new question.
        binding.btnCheck.isEnabled = false
        isCheckPending = false

        val list: List<LinearLayout> = qn.question.intros.map { card ->
            QuestionIntroView(binding.flQuestionContainer.context).apply {
                setTexts(card.title, card.body)
            }
        }.plus(
            when (val q = qn.question) {
                is QuizQuestion.MultipleChoiceSingleAnswer -> {
                    QuestionOptionsView(binding.flQuestionContainer.context).apply {
                        // The callback runs on every selection change. It enables check only for a
                        // non-null answer and rebinds the click listener, so a press submits the
                        // latest choice.
                        showQuestion(q) { answer ->
                            this@QuestionSetFragment.binding.btnCheck.isEnabled = answer != null
                            this@QuestionSetFragment.binding.btnCheck.setOnClickListener {
                                if (answer != null) {
                                    clearSelection()
                                    viewModel.submitAnswer(qn.question, answer)
                                    // Recorded so that closing the hint afterwards keeps the check
                                    // button hidden.
                                    isCheckPending = true
                                }
                            }
                        }
                    }
                }
            }
        )
        var index = 0

        if (list.last() is QuestionIntroView) {
            applyButtonState(
                state = ButtonState.ResultState(qn.index),
                direction = ItemAlignMode.StartAlign
            )
        } else {
            // Because canCompleteNow comes from hasHint, a question with a hint keeps the hint
            // icon visible. gestureReady overrides ProgressLike's default of no swipes.
            val state = ButtonState.ProgressLike(
                showRequired = false,
                canCompleteNow = qn.question.hasHint,
                showCheckButton = true
            )
            applyButtonState(
                state = state,
                direction = ItemAlignMode.StartAlign,
                gestureReady = qn.question.isRequired
            )
            // The hint is tied to the options card, the last view, so closing the hint fades that
            // card back in.
            list.lastOrNull()?.let { questionContainer ->
                showHint(
                    qd = qn,
                    hint = qn.question.hint,
                    view = questionContainer,
                    hasHint = qn.question.isRequired
                )
            }
        }

        // Swipes are ignored while a card is still sliding in.
        var isAnimating = true
        // The first card slides in; swipes are ignored until its completion callback clears
        // isAnimating.
        binding.flQuestionContainer.addViewSliding(
            list[index],
            ItemAlignMode.StartAlign
        ) { isAnimating = false }
        // A StartAlign swipe moves forward and an EndAlign swipe moves back. Each card change sets
        // isAnimating again until its slide finishes.
        binding.cardContainer.setOnSwipe { editMode ->
            if (isAnimating) {
                return@setOnSwipe
            }
            val hasHandledNavigation =
                if (editMode == ItemAlignMode.StartAlign) {
                    // On the last card, a forward swipe leaves the deck and hands control to the
                    // view model's next state. Returning true skips the chrome update below.
                    if (index >= list.size - 1) {
                        viewModel.next(qn)
                        true
                    } else {
                        index += 1
                        isAnimating = true
                        binding.flQuestionContainer.addViewSliding(
                            list[index],
                            editMode,
                        ) { isAnimating = false }
                        false
                    }
                } else {
                    // A back swipe on the first card does nothing to the deck.
                    if (editMode == ItemAlignMode.EndAlign && index != 0) {
                        index -= 1
                        isAnimating = true
                        binding.flQuestionContainer.addViewSliding(
                            list[index],
                            editMode,
                        ) { isAnimating = false }
                        list[index]
                    }
                    false
                }
            // Chrome is reapplied for the card now at index, using the swipe direction for the
            // background. Intro cards get ResultState, and the options card gets ProgressLike plus
            // its hint setup.
            if (!hasHandledNavigation) {
                if (list[index] is QuestionIntroView) {
                    applyButtonState(
                        state = ButtonState.ResultState(qn.index),
                        direction = editMode
                    )
                } else {
                    val state = ButtonState.ProgressLike(
                        showRequired = false,
                        canCompleteNow = qn.question.hasHint,
                        showCheckButton = true,
                    )
                    applyButtonState(
                        state = state,
                        direction = editMode,
                        gestureReady = qn.question.isRequired
                    )
                    list.lastOrNull()?.let { questionContainer ->
                        showHint(
                            qd = qn,
                            hint = qn.question.hint,
                            view = questionContainer,
                            hasHint = qn.question.isRequired
                        )
                    }
                }
            }
        }
    }

    private fun showHint(
        qd: LessonScreenState.QuestionPosition,
        hint: String?,
        view: View,
        hasHint: Boolean
    ) {
        // With a blank or null hint, the icon fades to 0 and the method returns before any click
        // listener is set.
        val hasHintText = !hint.isNullOrBlank()
        if (hasHintText) {
            binding.ivHint.setImageResource(R.drawable.ic_hint_go)
            binding.ivHint.clearAnimation()
            // The pulse timer starts only after the icon finishes fading in.
            binding.ivHint.fadeOut(1F) { startHintTimer() }
            binding.ivBack.fadeOut(1F)
            binding.cvProgressHolder.fadeOut(1F)
        } else {
            binding.ivHint.fadeOut(0F)
            binding.ivHint.clearAnimation()
            return
        }
        // Fresh flags for each call, shared by the listener below. isHintAnimating makes taps do
        // nothing while one view is fading into the other.
        var isHintShowing = false
        var isHintAnimating = false
        binding.ivHint.setOnClickListener {
            if (isHintAnimating) {
                return@setOnClickListener
            }
            // Closing the hint: restores the icons and chrome, then fades the question view back
            // in.
            if (isHintShowing) {
                isHintShowing = false
                isHintAnimating = true
                binding.ivHint.setImageResource(R.drawable.ic_hint_go)
                binding.ivHint.fadeOut(1F)
                binding.ivBack.fadeOut(1F)
                binding.cvProgressHolder.fadeOut(1F)
                // showRequired is true, so the hint icon stays and the background change is not
                // directional. The check button returns only if no answer has been submitted.
                val state = ButtonState.ProgressLike(
                    showRequired = true,
                    canCompleteNow = hasHintText,
                    showCheckButton = !isCheckPending
                )
                // Swipes are turned on explicitly, whatever the question's own flag.
                applyButtonState(
                    state = state,
                    direction = null,
                    gestureReady = true
                )
                // Bring the question back in place of the hint.
                binding.flQuestionContainer?.replaceWithFadeIn(
                    view,
                    onBind = {},
                    onComplete = { isHintAnimating = false }
                )
            } else {
                // Opening the hint: HiddenState hides the check button and turns swipes off, the
                // back icon and progress holder fade out, and a QuestionHintView bound to the hint
                // text replaces the question.
                isHintShowing = true
                isHintAnimating = true
                binding.ivHint.setImageResource(R.drawable.ic_hint_back_v2)
                binding.ivHint.clearAnimation()
                applyButtonState(
                    state = ButtonState.HiddenState,
                    direction = null
                )
                binding.ivBack.fadeOut(0F)
                binding.cvProgressHolder.fadeOut(0F)
                binding.flQuestionContainer?.replaceWithFadeIn(QuestionHintView(
                    binding.flQuestionContainer.context
                ), onBind = {
                    (it as QuestionHintView).setHint(
                        hint
                    )
                },
                    onComplete = { isHintAnimating = false }
                )
            }
        }
    }

    /**
     * Shows the lesson's intro slides, one IntroSlideView per content item, starting from the
     * first.
     */
    private fun showQuestionList(qd: LessonScreenState.IntroSlides) {
        val questions = qd.content.map { card ->
            IntroSlideView(binding.flQuestionContainer.context).apply {
                bindItem(card)
            }
        }

        //start at the beginning;
        var index = 0
        // The slide deck uses ProgressState with the state's progress value as its index.
        applyButtonState(
            state = ButtonState.ProgressState(qd.progress),
            direction = null
        )
        binding.flQuestionContainer.addViewSliding(
            questions[index],
            ItemAlignMode.StartAlign,
            null
        )
        // A forward swipe on the last slide calls viewModel.next; a back swipe on the first slide
        // does nothing. Unlike showQuestion, swipes here are not held back while a slide is still
        // animating.
        binding.cardContainer.setOnSwipe { editMode ->
            if (editMode == ItemAlignMode.StartAlign) {
                if (index < questions.size - 1) {
                    index += 1
                    binding.flQuestionContainer.addViewSliding(
                        questions[index],
                        editMode,
                        null
                    )
                } else {
                    viewModel.next(qd)
                }
            } else if (editMode == ItemAlignMode.EndAlign) {
                val itemIndex = index
                if (itemIndex != 0) {
                    index -= 1
                    binding.flQuestionContainer.addViewSliding(
                        questions[index],
                        editMode,
                        null
                    )
                    questions[index]
                }
            }
        }
    }

    private fun showAnsweredQuestion(qd: LessonScreenState.QuestionProgress) {
        // The pair's two parts are joined with no separator for progressText, and the second part
        // also picks the celebration text with the given answer.
        val progress = progressTracker.resolve()
        binding.cardContainer.setText(questionProgress.resolve(progress.second, qd.answer))
        binding.progressText.text = "${progress.first}${progress.second}"
        // Check is hidden and disabled, the bar moves to the new progress, and a swipe in either
        // direction goes on to the next state.
        setCheckButtonVisible(false)
        animateProgressBar(qd.progress.progress)
        binding.cardContainer.isGestureReady = true
        binding.cardContainer.setOnSwipe {
            viewModel.next(qd)
        }
        binding.btnCheck.isEnabled = false
    }

    private fun showFeedback(qd: LessonScreenState.QuestionPreview) {
        // Clears the celebration text state, then lets any swipe continue to the next state.
        questionProgress.reset()
        setCheckButtonVisible(false)
        binding.cardContainer.isGestureReady = true
        binding.cardContainer.setOnSwipe {
            viewModel.next(qd)
        }
        binding.btnCheck.isEnabled = false
    }

    private fun setCheckButtonVisible(visible: Boolean) {
        // Showing fades the button in; hiding fades it to 0 and marks it not visible only when the
        // fade ends.
        if (visible) {
            binding.btnCheck.fadeOut(1F)
        } else {
            binding.btnCheck.fadeOut(0F) {
                binding.btnCheck.setVisible(false)
            }
        }
    }

    fun showExitDialog() {
        // No dialog is shown if the fragment has no context.
        val context = context ?: return
        val dialog = MaterialAlertDialogBuilder(context, R.style.MaterialDialog)
        dialog.setMessage(getString(R.string.are_you_sure_you_want_to_exit_lesson))
        dialog.setPositiveButton(getString(R.string.stay_on_lesson)) { dialog, _ ->
            dialog.dismiss()
        }
        // Only this negative choice leaves the lesson, by finishing the host activity; the
        // positive one just closes the dialog.
        dialog.setNegativeButton(getString(R.string.exit_without_finishing)) { dialog, _ ->
            dialog.dismiss()
            activity?.finish()
        }

        dialog.show()
    }

    private fun showUnsupportedDialog() {
        val context = context ?: return
        val dialog = MaterialAlertDialogBuilder(context, R.style.MaterialDialog)
        dialog.setTitle(getString(R.string.uh_oh))
        dialog.setMessage(getString(R.string.unsupported_course_please_upgrade_to_continue_this_course))
        // Upgrade opens this app's store listing and then finishes the activity; Exit only
        // finishes it.
        dialog.setPositiveButton(getString(R.string.upgrade)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            openInPlayStore(dialog.context, "com.pelsario.learnandearn")

            activity?.finish()
        }
        dialog.setNegativeButton(getString(R.string.exit)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            activity?.finish()
        }

        dialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views and observers are set up before loading, so the first states land on a ready
        // screen. Missing args throw.
        setupViews()
        observeViewModel()
        viewModel.loadCourse(
            arguments?.getParcelable<UserCourseLessonArgs>("bundle_args") ?: throw Exception(
                "Course Id & Question Id must not be null."
            )
        )
    }

    private fun setProgressVisible(visible: Boolean) {
        // A fade runs only if alpha is not already at the target, so repeated calls do not restart
        // a running fade.
        if (visible && binding.cvProgressHolder.alpha != 1F) {
            binding.cvProgressHolder.fadeOut(1F)
        } else if (!visible && binding.cvProgressHolder.alpha != 0F) {
            binding.cvProgressHolder.fadeOut(0F)
        }
    }

    private fun applyButtonState(
        state: ButtonState,
        direction: ItemAlignMode?,
        gestureReady: Boolean? = null,
    ) {
        binding.cardContainer.clearSelection()
        // An explicit gestureReady wins; a null value falls back to the state's own flag.
        binding.cardContainer.isGestureReady = gestureReady ?: state.gestureEnabled
        // Every ButtonState subtype has a null title, so this clears the text.
        binding.progressText.text = state.title
        setCheckButtonVisible(state.showCheckButton)
        setLightStatusBar(state.lightStatusBar)

        // The back and hint icons get a faded_purple multiply tint on ProgressLike cards and white
        // on every other state.
        binding.ivBack.setColorFilter(
            ContextCompat.getColor(
                binding.cardContainer.context,
                when (state) {
                    is ButtonState.ProgressLike -> R.color.faded_purple
                    else -> R.color.white
                }
            ), PorterDuff.Mode.MULTIPLY
        )
        binding.ivHint.setColorFilter(
            ContextCompat.getColor(
                binding.cardContainer.context,
                when (state) {
                    is ButtonState.ProgressLike -> R.color.faded_purple
                    else -> R.color.white
                }
            ), PorterDuff.Mode.MULTIPLY
        )

        // The hint icon shows for HiddenState (so the hint can be closed), and for ProgressLike
        // when showRequired or canCompleteNow is true; otherwise it is hidden.
        val shouldShowIcon =
            if (state is ButtonState.HiddenState) {
                true
            } else {
                if (state is ButtonState.ProgressLike) {
                    state.showRequired || state.canCompleteNow
                } else {
                    false
                }
            }
        // The background change is not animated in a direction while the hint is involved.
        val preferStartAlignReveal =
            (state is ButtonState.HiddenState) || (state is ButtonState.ProgressLike && state.showRequired)
        binding.ivHint.clearAnimation()
        binding.ivHint.setVisibleOrInvisible(shouldShowIcon)
        // A hidden icon is also disabled, so its leftover listener cannot fire.
        binding.ivHint.isEnabled = shouldShowIcon
        (activity as? CourseLessonActivity)?.updateBackgroundColor(
            state.index,
            if (preferStartAlignReveal) null else direction
        )
        setProgressVisible(state.showProgress)
    }

    /**
     * Returns an unstarted animator; callers group and start it.
     */
    private fun createFloatAnimator(
        view: View,
        duration: Long,
        propertyName: String,
        value: Float,
        interpolator: Interpolator
    ): ObjectAnimator {
        val animator1 = ObjectAnimator.ofFloat(view, propertyName, value)
        animator1.duration = duration
        animator1.interpolator = interpolator
        return animator1
    }

    private fun animateToProgress(
        state: LessonProgress,
        onFinish: (() -> Unit)? = null
    ) {
        val progress = state.progress
        animateProgressBar(progress, onFinish)
    }

    private fun animateProgressBar(progress: Double, onComplete: (() -> Unit)? = null) {
        // No animation runs if the bar's weight already equals the target, e.g. 0.5 against 0.5f.
        if (binding.progressBar.getConstraintWeight() == progress.toFloat()) {
            return
        }
        progressAnimator?.cancel()
        // The previous animation is cancelled first. The animation takes 450ms without a
        // completion callback and 300ms with one.
        progressAnimator =
            binding.progressBar.animateConstraintWeight(
                progress,
                if (onComplete == null) {
                    450L
                } else {
                    300L
                },
                onComplete
            )
        progressAnimator?.start()
    }

    private fun startHintTimer() {
        // Only one timer is started while timerDisposable is set.
        if (timerDisposable != null) {
            return
        }
        // After 3000ms the pulse runs on the main thread; errors are ignored.
        timerDisposable =
            Observable.timer(3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ playHintPulse(binding.ivHint) }) { }
        timerDisposable?.let { disposables.add(it) }
    }

    /**
     * Two sequences run together on the icon. One sets alpha to 1, moves it up by (-2F).toPx over
     * 500ms and back to 0 over 500ms; the other scales it to 1.25 and back to 1.0, 500ms each.
     * Each sequence lasts about one second.
     */
    private fun playHintPulse(v: View) {
        val growAnimator1 = AnimatorSet().apply {
            play(createFloatAnimator(v, 500L, "scaleX", 1.25f, AnticipateOvershootInterpolator()))
            play(createFloatAnimator(v, 500L, "scaleY", 1.25f, AnticipateOvershootInterpolator()))
        }
        val shrinkAnimator = AnimatorSet().apply {
            play(createFloatAnimator(v, 500L, "scaleX", 1.0f, AnticipateOvershootInterpolator()))
            play(createFloatAnimator(v, 500L, "scaleY", 1.0f, AnticipateOvershootInterpolator()))
        }
        val initialHidden = createFloatAnimator(
            v, 0L, "alpha", 1f,
            LinearInterpolator()
        )
        val visibleAnimator = createFloatAnimator(
            v, 0L, "alpha", 1f,
            LinearInterpolator()
        )
        val upAnimator = createFloatAnimator(
            v,
            500L,
            "translationY",
            (-2F).toPx(v.resources),
            AnticipateOvershootInterpolator()
        )
        val downAnimator = createFloatAnimator(
            v,
            500L,
            "translationY",
            0F.toPx(v.resources),
            AnticipateOvershootInterpolator()
        )
        AnimatorSet().apply {
            playTogether(
                AnimatorSet().apply {
                    playSequentially(visibleAnimator, upAnimator, downAnimator)
                },
                AnimatorSet().apply {
                    playSequentially(initialHidden, growAnimator1, shrinkAnimator)
                }

            )
            start()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.ivHint.clearAnimation()
        // Clearing the disposables cancels a hint timer that has not fired yet.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The progress animation is stopped before the view it animates goes away.
        progressAnimator?.cancel()
        progressAnimator = null
        // The fades' end actions read the binding too, so they are stopped with it.
        listOf(binding.btnCheck, binding.ivHint, binding.ivBack, binding.cvProgressHolder).forEach { it.animate().cancel() }
    }
}

/** What a question card shows: its intro cards, and whether there are any to swipe back to. */
private val QuizQuestion.intros: List<QuestionIntro> get() = questionV2Intro
/**
 * isRequired is read from hasQuestions() and is passed as gestureReady when a question card is
 * shown.
 */
private val QuizQuestion.hasHint: Boolean get() = hasHint()
private val QuizQuestion.isRequired: Boolean get() = hasQuestions()

/**
 * Each call replaces the previous handler, so only the deck shown last responds to swipes.
 */
private fun CloudContainerView.setOnSwipe(action: (ItemAlignMode) -> Unit) {
    onSwipe = action
}

private var CloudContainerView.isGestureReady: Boolean
    get() = gestureReady
    set(value) {
        gestureReady = value
    }

private fun CloudContainerView.clearSelection() = resetEmojiBubbles()

private fun CloudContainerView.setText(feedback: Feedback) = showCelebration(feedback)

/** Fades the view to the given alpha; a view faded in is shown first, as fadeIn does. */
private fun View.fadeOut(alpha: Float, onEnd: (() -> Unit)? = null) {
    if (alpha > 0f) visibility = View.VISIBLE
    // Every fade lasts 450ms, and onEnd runs when it ends; cancelling the fade, as onDestroyView
    // does, stops it from running.
    animate().alpha(alpha).setDuration(450L).withEndAction { onEnd?.invoke() }.start()
}

/**
 * Passes the callbacks on under the other overload's names bind and andThen.
 */
private fun ViewGroup.replaceWithFadeIn(newView: View, onBind: (View) -> Unit, onComplete: () -> Unit) =
    replaceWithFadeIn(newView, bind = onBind, andThen = onComplete)

/**
 * Only the bottom padding changes; the other sides are kept.
 */
private fun View.setBottomInsetPadding(bottom: Int) = setPadding(paddingLeft, paddingTop, paddingRight, bottom)
