/*
 * Runs a lesson screen: it loads a user's course and its current lesson, reveals the lesson's
 * items one at a time through a LessonQueue, sends multiple-choice answers to the repository, and
 * ends with a summary that shows the account balances. Every screen change goes out through the
 * state LiveData and every failure through the error LiveData. loadCourse has to succeed first,
 * because it fills userCourse, course, lessonUnderReview and the queue that all later calls read.
 * After that, next or handleLessonState moves through the items, and submitAnswer changes the
 * queue and the stored course. When the queue runs out, the summary is built.
 */
package com.pelsario.learnandearn.features.course.viewmodels

import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.account.data.models.Balance
import app.account.repository.AccountRepository
import app.content.Answer
import app.content.Course
import app.content.QuizQuestion
import com.pelsario.learnandearn.features.course.data.models.UnsupportedQuestion
import app.content.UserCourse
import app.content.UserCourseLesson
import course.repository.UserCourseRepository
import app.lesson.LessonItem
import app.lesson.LessonQueue
import app.belvitix.BelviTixContentModel
import app.belvitix.LessonArguments
import app.course.detail.LessonScreenState
import com.pelsario.learnandearn.features.points_marketplace.data.models.VirtualCurrencyBalance
import app.marketplace.PointsMarketplaceRepository
import app.analytics2.AnalyticsTracker
import app.graphql.input.Currency
import com.pelsario.learnandearn.shared.data.networking.models.User
import app.session.UserRepository
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.ui.theme.toException
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class UserCourseLessonViewModel(private val userRepository: UserRepository,
                                private val courseRepository: UserCourseRepository,
                                private val accountRepository: AccountRepository,
                                pointsMarketplaceRepository: PointsMarketplaceRepository) : BaseViewModel() {

    /**
     * getState and getErrors return these MutableLiveData objects themselves, so callers observe
     * the same instances this class writes to.
     */
    private val state = androidx.lifecycle.MutableLiveData<LessonScreenState>()
    fun getState() = state
    private val error = androidx.lifecycle.MutableLiveData<java.lang.Exception>()
    fun getErrors() = error

    /**
     * The first colour is picked at random from the same three colours that nextColor cycles
     * through, so the cycle can start at any point.
     */
    private var cycleColor: Int = listOf(R.color.burnt_orange, R.color.admin_grey, R.color.mint_green).random()

    // moves on to the next background colour and returns it.
    fun nextColor(): Int {
        // The cycle is burnt_orange, then admin_grey, then mint_green, then burnt_orange again.
        // For example, if the random start is admin_grey, the first call returns mint_green. Any
        // other value falls to the else branch and returns burnt_orange.
        cycleColor = when (cycleColor) {
            R.color.admin_grey -> R.color.mint_green
            R.color.burnt_orange -> R.color.admin_grey
            else -> R.color.burnt_orange
        }
        return cycleColor
    }

    /**
     * This queue is shared by loadCourse, handleLessonState, submitAnswer and the summary. It
     * decides which item comes next and what progress value is reported.
     */
    private val lessonQueue = LessonQueue()
    private var course: Course? = null
    private var userCourse: UserCourse? = null
    /**
     * This is the lesson whose answers are being submitted. submitAnswer replaces it with the
     * server's copy, and refreshLesson reads its id and name.
     */
    private var lessonUnderReview: UserCourseLesson? = null

    /**
     * Only course is cleared here. userCourse, lessonUnderReview and the queue keep their old
     * values until the new load succeeds.
     */
    fun loadCourse(args: LessonArguments) {
        // reset the course user is working on.
        course = null

        // put the activity into loading mode.
        state.setValue(LessonScreenState.LessonLoading(isLoading = true))

        // load either the user's course from its ID, or the
        // user's course for a course ID.
        val loadUserCourse = when {
            // userCourseId is checked before courseId, so when both are set the existing user
            // course is loaded and no course-start event is tracked.
            args.userCourseId != null -> {
                courseRepository.getUserCourse(args.userCourseId)

            }
            args.courseId != null -> {
                courseRepository.getUserCourseForCourse(args.courseId)
                        .doOnSuccess { AnalyticsTracker.ActivityTracker.trackCourseStarted(it.analyticsParams) }
            }
            else -> {
                // This throw happens while loadCourse is being called, before anything is
                // subscribed. It therefore reaches the caller and is never posted to the error
                // LiveData.
                throw Exception("Bad Arguments")
            }
        }

        disposables.add(
                loadUserCourse
                        .flatMap { loadedCourse: UserCourse ->
                            if (loadedCourse.userCourseLessons.firstOrNull { lesson -> lesson.questions.firstOrNull { it.question == null } != null } != null) {
                                throw UnsupportedQuestion()
                            }
                            userCourse = loadedCourse
                            course = loadedCourse.course

                            // load the next available lesson.
                            val activeLessonId = loadedCourse.activeLessonId
                            // If the course names an active lesson, that lesson is fetched and a
                            // lesson-start event is tracked. Otherwise the first lesson marked in
                            // progress is used.
                            if (activeLessonId != null) {
                                courseRepository.getUserCourseLesson(activeLessonId)
                                        .doAfterSuccess { AnalyticsTracker.ActivityTracker.trackLessonStarted(it.analyticsParams(loadedCourse)) }

                            } else {
                                // if we loaded the whole course to start,
                                // we need to figure out which lesson we
                                // should be loading from.
                                Single.fromCallable { loadedCourse.userCourseLessons.firstOrNull { it.isInProgress } as UserCourseLesson }
                            }
                        }
                        .map { userCourseLesson: UserCourseLesson ->
                            lessonQueue.add(userCourseLesson)
                            // The same lesson object is added to the queue and kept for answer
                            // submission, so both refer to the lesson that was loaded.
                            lessonUnderReview = userCourseLesson
                            userCourseLesson
                        }
                        .flatMap { lesson: UserCourseLesson ->
                            Flowable.combineLatest(Flowable.fromCallable { lesson }, userRepository.observeUser()) { t1: UserCourseLesson, t2: User -> Pair(t1, t2) }.singleOrError()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { result: Pair<UserCourseLesson, User> ->
                                    state.setValue(LessonScreenState.LessonContent(result.second.getUserMetadata(), lessonQueue.progress()))
                                    // A null state counts as "reveal the next item", so the first
                                    // card appears as soon as the content state is set.
                                    handleLessonState(null)
                                },
                                {
                                    // Loading is switched off before the error is posted, so the
                                    // spinner does not stay on after a failure.
                                    state.setValue(LessonScreenState.LessonLoading(isLoading = false))
                                    error.setValue(it.toException())
                                }))
    }

    /**
     * The parameter shadows the state field, which is why the LiveData is reached through
     * this.state. Any state other than the three listed, for example QuestionPosition, does
     * nothing.
     */
    fun handleLessonState(state: LessonScreenState?) {
        // after these states, or when no state is given, the following item
        // of the lesson should be revealed.
        if (state == null || state is LessonScreenState.IntroSlides || state is LessonScreenState.QuestionProgress || state is LessonScreenState.QuestionPreview) {
            // Each call takes one item from the queue. The caller has to pass one of the listed
            // states, or null, to move forward.
            val currentItem = lessonQueue.next()
            when(currentItem) {
                is LessonItem.IntroItem -> this.state.setValue(LessonScreenState.IntroSlides(currentItem.intro, nextColor()))
                is LessonItem.QuestionItem -> this.state.setValue(LessonScreenState.QuestionPosition(currentItem.question, lessonQueue.progress(), nextColor()))
                // The queue returns EmptyItem once every item has been used up, and that is the
                // point where the summary is built.
                LessonItem.EmptyItem -> {
                    // show the summary page.
                    refreshLesson()
                }
            }
        }
    }

    /** The user is done with the state's card: the next item follows where the state allows. */
    fun next(state: LessonScreenState) = handleLessonState(state)

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops the subscriptions kept in disposables, so they do not write to the
        // LiveData after the ViewModel is gone.
        disposables.clear()
    }

    fun submitAnswer(question: QuizQuestion, answer: Answer) {
        // Only multiple-choice answers are handled. Any other Answer type returns without changing
        // state or calling the repository.
        when (answer) {
            is Answer.MultipleChoiceAnswer -> {
                // With no lesson under review there is nothing to submit against, so the method
                // returns before touching the queue or the state.
                val lessonId = lessonUnderReview?.id ?: return
                // The state is set from the local correctness flag straight away, before the
                // server replies, so the screen does not wait on the network.
                state.setValue(
                        // if the answer was correct, advance the queue,
                        // otherwise put the question back into it.
                        if (answer.isCorrect) {
                            lessonQueue.markCorrect()
                            LessonScreenState.QuestionProgress(questionIndex = nextColor(), question = question, progress = lessonQueue.progress())
                        } else {
                            // A wrong answer puts the question back into the queue to be asked
                            // again. The preview state then lets handleLessonState move on to the
                            // next item.
                            lessonQueue.requeue(question)
                            LessonScreenState.QuestionPreview(question)
                        }
                )
                courseRepository.submitAnswer(lessonId, answer)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { lesson: UserCourse ->
                                    // keep the updated course and its copy of the lesson under review
                                    userCourse = lesson

                                    // If the updated course has no lesson with this id,
                                    // lessonUnderReview becomes null, and later answers will
                                    // return early at the lessonId check.
                                    val correspondingLesson = lesson.userCourseLessons.firstOrNull { it.id == lessonId }
                                    lessonUnderReview = correspondingLesson
                                },
                                {
                                    error.setValue(it.toException())
                                }
                        )
                return
            }
            else -> return
        }
    }

    private fun refreshLesson() {
        state.setValue(LessonScreenState.LessonLoading(isLoading = true))

        // nextLessonId is given the current lesson's id. A null result, meaning no following
        // lesson or no course at all, counts as the course being finished.
        val completedCourse = userCourse?.nextLessonId(lessonUnderReview?.id)
        val isBelviTix = completedCourse == null

        // A finished course tracks course completion; otherwise lesson completion is tracked.
        // Either event is skipped when the data it needs is null.
        if (isBelviTix) {
            userCourse?.analyticsParams?.also { analyticsParams ->
                AnalyticsTracker.ActivityTracker.trackCourseCompleted(analyticsParams)
            }
        } else {
            userCourse?.let { course ->
                lessonUnderReview?.also { lesson ->
                    AnalyticsTracker.ActivityTracker.trackLessonCompleted(lesson.analyticsParams(course))
                }
            }
        }

        state.setValue(LessonScreenState.LessonLoading(isLoading = true))

        // combineLatest waits until both balance streams have emitted at least once. It then
        // builds a new model each time either stream emits, and each of those models sets the
        // summary state again.
        disposables.add(
                Flowable.combineLatest(accountRepository.getBalance(), accountRepository.getVirtualCurrencyBalance()) { userBalance: Balance, vcBalance: VirtualCurrencyBalance ->
                    BelviTixContentModel(
                        userCourseId = userCourse?.userCourseId ?: "",
                        nextLessonId = userCourse?.nextLessonId(lessonUnderReview?.id),
                        isBelviTix = isBelviTix,
                        tagLine = lessonUnderReview?.lesson?.name ?: "",
                        isSponsored = course?.hasSponsor() ?: false,
                        sponsorBrandColor = course?.sponsor?.brandColor,
                        sponsorImageUrl = course?.sponsor?.logoImageUrl,
                        isVirtualCurrencyReward = userCourse?.course?.rewardType == Currency.PL,
                        courseName = userCourse?.title ?: "",
                        balance = userBalance.accountBalance(),
                        vcBalance = vcBalance.formatBalance(),
                        rewardAmount = userCourse?.points ?: "0"
                    )
                }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                { uiState: BelviTixContentModel -> // show the content once the balance has been fetched.
                                    state.setValue(
                                            LessonScreenState.LessonLoading(isLoading = false)
                                    )
                                    // Loading is switched off first and the summary is posted
                                    // second, so an observer sees the spinner end before the
                                    // summary content arrives.
                                    state.setValue(
                                            LessonScreenState.CourseSummary(
                                                    uiState,
                                                    lessonQueue.progress()
                                            )
                                    )
                                },
                                {
                                    // A failure in either balance stream ends the summary. Loading
                                    // is switched off and the error is posted, just as in
                                    // loadCourse.
                                    state.setValue(LessonScreenState.LessonLoading(isLoading = false))
                                    error.setValue(it.toException())
                                }
                        ))
    }
}
