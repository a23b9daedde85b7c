/*
 * Builds the model for a course detail screen from three inputs: the account's custodian state, a
 * course (with the user's progress when there is one) and the user's profile emoji. It hands that
 * model to the view through LiveData. loadCourse or reloadCourse combines the three Rx sources,
 * and each combined emission goes through buildCourseState. buildCourseState picks the header
 * button and takes the row list from buildProgressCourseItems when a UserCourse exists, or from
 * buildCourseItems when it does not. eventLiveData carries the loading toggles and every
 * navigation target, including ones fired later by row click lambdas. reloadCourse reuses the id
 * and slug stored by loadCourse, so loadCourse must run first.
 */
package com.pelsario.learnandearn.features.course.viewmodels

import app.account.repository.AccountRepository
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.content.Author
import app.content.ContentKind
import app.content.Course
import app.content.UserCourse
import app.belvitix.LessonArguments
import app.course.detail.CourseDetailContentModel
import app.course.detail.CourseDetailData
import app.course.detail.HomeDestination
import app.course.detail.NavigationTarget
import app.course.detail.SingleButtonData
import app.analytics2.FeatureFlags
import app.home.listitem.HorizontalListItem
import app.investing.model.CustodianState
import app.itemlist.ListItem
import app.listitem.ButtonListItem
import app.listitem.ReadMoreTextListItem
import app.listitem.SpacerListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.listitems.CourseTitleListItem
import app.listitems.LessonListItem
import app.listitems.LessonProgressListItem
import course.repository.UserCourseRepository
import app.session.AnalyticsLogger
import app.session.UserProfileRepository
import app.ui.listitems.StockCategoryListItem
import support.toPixelSize
import app.ui.theme.toException
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

/**
 * Each loadCourse or reloadCourse call adds one subscription to the inherited disposables, and all
 * of them stay active until onCleared clears them.
 */
class CourseDetailFragmentViewModel(
    private val context: LearnAndEarnApplication,
    private val resources: Resources,
    private val courseRepository: UserCourseRepository,
    private val accountRepository: AccountRepository,
    private val userProfileRepository: UserProfileRepository
) : BaseViewModel() {

    /**
     * Set by loadCourse and read again by reloadCourse; this or courseSlug may be null, and both
     * go to the repository unchanged.
     */
    private var courseId: String? = null
    private var courseSlug: String? = null

    /**
     * Receives the failure of a load or reload stream, converted by toException, after the loading
     * toggle has been switched off.
     */
    val errorLiveData = MutableLiveData<Exception>()
    val courseDetailLiveData = MutableLiveData<CourseDetailContentModel>()
    /**
     * Carries ToggleTarget(true) and ToggleTarget(false) around each load, as well as the targets
     * raised by the header button, author taps, category chips and lesson rows.
     */
    val eventLiveData = MutableLiveData<NavigationTarget>()

    /**
     * Continue target for a started course: only userCourseId is set, with no course id or lesson
     * id.
     */
    fun UserCourse.combineTargetForUserCourse() =
        NavigationTarget.QuestionSetTarget(
            LessonArguments(userCourseId = userCourseId)
        )

    /**
     * Reached only when shouldShowActionButton is true, so the course has at most one lesson and
     * lastOrNull() is that lesson. With no lessons, no lesson id is passed.
     */
    fun Course.startAction() =
        NavigationTarget.QuestionSetTarget(LessonArguments(courseId = id, lessonId = lessons.lastOrNull()?.lessonId))

    fun loadCourse(courseId: String?, courseSlug: String?) {
        this.courseId = courseId
        this.courseSlug = courseSlug
        // LiveData.setValue must run on the main thread, so loadCourse must be called from it; the
        // toggle is raised before subscribing so it is on before any result can arrive.
        eventLiveData.setValue(NavigationTarget.ToggleTarget(true))
        // combineLatest emits nothing until all three sources have emitted once, then emits again
        // whenever any one of them emits. A course update therefore rebuilds the whole model with
        // the latest custodian state and emoji.
        disposables.add(Flowable.combineLatest(
                accountRepository.custodianAccountStatus.toFlowable(),
                this.courseRepository.observeUserCourse(
                    courseId,
                    courseSlug
                ),
                userProfileRepository.userProfile().toFlowable()
            ) { custodianAccountStatus, data, userProfile ->
                buildCourseState(
                    custodianAccountStatus,
                    data,
                    userProfile.virtualCurrencyEmoji.value
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Runs on every emission, so the screen view is logged each time the model
                        // is rebuilt, not only on the first load.
                        trackCourseViewed(it)
                        courseDetailLiveData.setValue(it)
                        // Turned off after every emission, so later rebuilds post false again.
                        eventLiveData.setValue(NavigationTarget.ToggleTarget(false))
                    },
                    {
                        // The toggle is cleared before the error is posted; an Rx error ends this
                        // stream, so this call delivers no further models.
                        eventLiveData.setValue(NavigationTarget.ToggleTarget(false))
                        errorLiveData.setValue(it.toException())
                    })
        )
    }

    /**
     * Reads the courseId and courseSlug stored by loadCourse; if loadCourse has not run, both are
     * null. Custodian status and course come from the network variants of the repository calls.
     */
    fun reloadCourse() {
        eventLiveData.setValue(NavigationTarget.ToggleTarget(true))

        // Unlike loadCourse there is no subscribeOn here, so subscription work starts on the
        // calling thread; results are still delivered on the main thread. Any stream from an
        // earlier load keeps running alongside this one.
        disposables.add(Flowable.combineLatest(
                accountRepository.fetchNetworkCustodianAccountStatus().toFlowable(),
                this.courseRepository.observeUserCourseFromNetwork(
                    courseId,
                    courseSlug
                ),
                userProfileRepository.userProfile().toFlowable()
            ) { custodianAccountStatus, data, userProfile ->
                buildCourseState(
                    custodianAccountStatus,
                    data, userProfile.virtualCurrencyEmoji.value
                )
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        trackCourseViewed(it)
                        courseDetailLiveData.setValue(it)
                        eventLiveData.setValue(NavigationTarget.ToggleTarget(false))
                    },
                    {
                        eventLiveData.setValue(NavigationTarget.ToggleTarget(false))
                        errorLiveData.setValue(it.toException())
                    })
        )
    }

    /**
     * Clearing disposables stops every combined stream started by loadCourse or reloadCourse, so
     * no LiveData is set after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * The sponsored flag is sent as the string "true" or "false", together with the course name
     * and reward amount from the built model.
     */
    private fun trackCourseViewed(contentModel: CourseDetailContentModel) {
        AnalyticsLogger.track(
            "screen_view.course_overview",
            mapOf(
                "course_name" to contentModel.courseName,
                "sponsored" to contentModel.isSponsored.toString(),
                "reward" to contentModel.rewardAmount
            )
        )
    }

    /**
     * Decides whether the model gets a header button. The checks run in order: more than one
     * lesson returns false first, then a completed user course, then a non-blank disclosure
     * returns true. Example: one lesson, no user course and disclosure "Intro" gives true; the
     * same course with two lessons gives false.
     */
    private fun shouldShowActionButton(courseData: CourseDetailData) =
        with(courseData) {
            when {
                hasMultipleSections(courseData) -> {
                    false
                }
                userCourse?.completedAt != null -> {
                    false
                }
                hasVideoUrl(courseData) -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

    /**
     * True exactly when course.disclosure holds non-whitespace text; null or blank gives false.
     */
    private fun hasVideoUrl(courseData: CourseDetailData) =
        with(courseData) {
            !course.disclosure.isNullOrBlank()
        }

    /**
     * True when either the user course or the course has more than one lesson, so a user course
     * with one lesson over a course with two still counts.
     */
    private fun hasMultipleSections(courseData: CourseDetailData) =
        with(courseData) {
            (userCourse != null && userCourse.userCourseLessons.size > 1)
                    || course.lessons.size > 1
        }

    /**
     * Where a user course is present, its sponsor flag, reward amount and progress rows take
     * precedence over the plain course's values. The plain course always supplies the id, title,
     * banner state and video URL.
     */
    private fun buildCourseState(
        custodianAccountStatus: CustodianState,
        courseData: CourseDetailData,
        emoji: String?
    ): CourseDetailContentModel {
        return CourseDetailContentModel(
            courseId = courseData.course.id,
            courseName = courseData.course.title,
            courseBannerImage = courseData.course.accessState,
            courseVideoBannerUrl = courseData.course.bannerVideoUrl,
            buttonData =
            if (shouldShowActionButton(courseData)) {
                // With a user course, the button continues it by userCourseId; otherwise it starts
                // the course through startAction with the course id.
                if (courseData.userCourse != null) {
                    val label = resources.getString(R.string.continue_button)
                    val target = courseData.userCourse.combineTargetForUserCourse()
                    SingleButtonData(label, target)
                } else {
                    val label = resources.getString(R.string.start)
                    val target = courseData.course.startAction()
                    SingleButtonData(label, target)
                }
            } else {
                // When shouldShowActionButton is false, the model carries null buttonData.
                null
            },
            isSponsored = if (courseData.userCourse != null) {
                courseData.userCourse.course.hasSponsor()
            } else {
                courseData.course.hasSponsor()
            },
            rewardAmount = if (courseData.userCourse != null) {
                courseData.userCourse.rewardAmount
            } else {
                courseData.course.rewardAmount
            },
            list = if (courseData.userCourse != null) {
                // The started-course list shows progress and expiry; the other branch builds an
                // unstarted list with zero progress.
                buildProgressCourseItems(
                    custodianAccountStatus,
                    courseData.userCourse, emoji
                )
            } else {
                buildCourseItems(custodianAccountStatus, courseData.course, emoji)
            }
        )
    }

    /**
     * Rows for a course the user has started: a title header, an 8 spacer, progress with expiry
     * text, a 24 spacer, the overview title, an optional categories row and the description. These
     * are followed by either the lesson list or a continue button, and then the bottom spacers.
     */
    private fun buildProgressCourseItems(
        custodianAccountStatus: CustodianState,
        userCourse: UserCourse,
        emoji: String?
    ) = mutableListOf<ListItem>()
        .apply {
            val title = userCourse.course.title
            val rewardAmount = userCourse.rewardAmount
            val rewardType = userCourse.course.rewardType
            val hasSponsor = userCourse.course.hasSponsor()
            // With the authors flag off, the header gets an empty list, so there is no author to
            // tap.
            val authors = if (FeatureFlags.isAuthorsEnabled()) userCourse.course.authors else listOf()
            // Author taps go straight to eventLiveData as AuthorTarget for the tapped author.
            val onAuthorClick = { author: Author ->
                eventLiveData.setValue(NavigationTarget.AuthorTarget(author))
            }
            addAll(
                listOf(
                    CourseTitleListItem(
                        ID_TOP_HEADER,
                        title,
                        rewardAmount,
                        rewardType,
                        emoji ?: "",
                        hasSponsor, custodianAccountStatus,
                        authors = authors,
                        onAuthorClick = onAuthorClick
                    ),
                    SpacerListItem(
                        id = "spacer_1",
                        heightDP = toPixelSize(8.0f, resources)
                    ),
                    LessonProgressListItem(
                        ID_PROGRESS,
                        userCourse.progress, userCourse.formatExpiry(resources)
                    ),
                    SpacerListItem(
                        id = "spacer_2",
                        heightDP = toPixelSize(24.0f, resources)
                    )
                )
            )

            add(
                TextListItem(
                    ID_TITLE_OVERVIEW,
                    TextStyle.TitleStyleVariant,
                    resources.getString(R.string.overview)
                )
            )

            // The categories row is left out when the course has no categories, whereas
            // buildCourseItems adds it even when the list is empty.
            if (userCourse.course.categories.isNotEmpty()) {
                add(
                    HorizontalListItem(
                        ID_HORIZONTAL_CATEGORIES,
                        userCourse.course.categories.toList().map { category ->
                            val onCourseClick = { _: String? ->
                                eventLiveData.setValue(
                                    NavigationTarget.LessonTypeTarget(
                                        HomeDestination.CategoryDestination(category)
                                    )
                                )
                            }
                            // Each chip's click emits a CategoryDestination for its own category;
                            // the string passed to the click lambda is ignored.
                            StockCategoryListItem(category.id, category.displayLabel, false, onClick = onCourseClick)
                        },
                        margin = toPixelSize(16.0f, resources),
                        marginLeft = toPixelSize(16.0f, resources),
                        marginRight = toPixelSize(16.0f, resources),
                        marginBottom = toPixelSize(16.0f, resources)
                    )
                )
            }
            add(
                ReadMoreTextListItem(
                    ID_DESCRIPTION,
                    userCourse.course.buildDescriptionText(context),
                    userCourse.course.hasDisclosure(),
                    paddingBottom = toPixelSize(16.0f, resources)
                )
            )

            // More than one lesson shows the lesson list; one or none shows a single continue
            // button instead. This is the same count that makes hasMultipleSections suppress the
            // header button.
            if (userCourse.userCourseLessons.size > 1) {
                add(
                    TextListItem(
                        ID_TITLE_LESSONS,
                        TextStyle.TitleStyleVariant,
                        resources.getString(R.string.lessons)
                    )
                )
                // Each row opens its own lesson by passing both userCourseId and that lesson's id
                // as userCourseLessonId; rows keep the order in which userCourseLessons holds
                // them.
                addAll(userCourse.userCourseLessons.map { userLesson ->
                    val onLessonClick = {
                        eventLiveData.setValue(
                            NavigationTarget.QuestionSetTarget(
                                LessonArguments(
                                    userCourseId = userCourse.userCourseId,
                                    userCourseLessonId = userLesson.id
                                )
                            )
                        )
                    }
                    // The row id is the lesson's lessonId, and the status shown is the user
                    // lesson's own status.
                    LessonListItem(
                        userLesson.lesson.lessonId,
                        userLesson.lesson.name,
                        userLesson.status,
                        onLessonClick
                    )
                })
            } else {
                // The in-list continue button is skipped when the course hasDisclosure() or the
                // user course is completed.
                if (!userCourse.course.hasDisclosure() && !userCourse.isCompleted) {
                    val buttonTitle = resources.getString(R.string.continue_button)
                    // With no user course lessons the button is still shown, but a tap sends
                    // nothing.
                    val onLessonClick = {
                        if (userCourse.userCourseLessons.isNotEmpty()) {
                            eventLiveData.setValue(
                                NavigationTarget.QuestionSetTarget(
                                    LessonArguments(
                                        userCourseId = userCourse.userCourseId
                                    )
                                )
                            )
                        }
                    }
                    add(
                        ButtonListItem(
                            ID_CONTINUE_LESSON_BTN,
                            buttonTitle,
                            false,
                            onClick = onLessonClick
                        )
                    )
                }
            }
            // Both bottom spacers use this id; the first one carries the bottom inset.
            val bottomSpacerId = "id_bottom_space"
            add(SpacerListItem(bottomSpacerId, bottomInset = true))
            // The extra 64 spacer is added only when no lesson list was added, that is with zero
            // or one lesson.
            if (userCourse.userCourseLessons.size <= 1) {
                add(SpacerListItem(bottomSpacerId, 0, heightDP = toPixelSize(64.0f, resources)))
            }
        }

    /**
     * Rows for a course without a user course. The layout matches buildProgressCourseItems, but
     * progress is fixed at 0.0 with no expiry text, and lessons come from course.lessons with
     * course id and lesson id targets.
     */
    private fun buildCourseItems(
        custodianAccountStatus: CustodianState,
        course: Course,
        emoji: String?
    ) = mutableListOf<ListItem>()
        .apply {
            val title = course.title
            val rewardAmount = course.rewardAmount
            val rewardType = course.rewardType
            val hasSponsor = course.hasSponsor()

            val authors = if (FeatureFlags.isAuthorsEnabled()) course.authors else listOf()
            val onAuthorClick = { author: Author ->
                eventLiveData.setValue(NavigationTarget.AuthorTarget(author))
            }
            addAll(
                listOf(
                    CourseTitleListItem(
                        ID_TOP_HEADER,
                        title,
                        rewardAmount,
                        rewardType,
                        emoji ?: "", hasSponsor, custodianAccountStatus,
                        authors = authors,
                        onAuthorClick = onAuthorClick
                    ),
                    SpacerListItem(
                        id = "spacer_1",
                        heightDP = toPixelSize(8.0f, resources)),
                    LessonProgressListItem(
                        ID_PROGRESS,
                        0.0,
                        null
                    ),
                    SpacerListItem(
                        id = "spacer_2",
                        heightDP = toPixelSize(24.0f, resources)
                    )
                )
            )

            add(
                TextListItem(
                    ID_TITLE_OVERVIEW,
                    TextStyle.TitleStyleVariant,
                    resources.getString(R.string.overview)
                )
            )

            // Added even when course.categories is empty, in which case the row holds no chips.
            add(
                HorizontalListItem(
                        ID_HORIZONTAL_CATEGORIES,
                        course.categories.toList().map { category ->
                            val onCourseClick = { _: String? ->
                                eventLiveData.setValue(
                                    NavigationTarget.LessonTypeTarget(
                                        HomeDestination.CategoryDestination(category)
                                    )
                                )
                            }
                            StockCategoryListItem(category.id, category.displayLabel, false, onClick = onCourseClick)
                        },
                        margin = toPixelSize(16.0f, resources),
                        marginLeft = toPixelSize(16.0f, resources),
                        marginRight = toPixelSize(16.0f, resources),
                        marginBottom = toPixelSize(16.0f, resources)
                )
            )

            add(
                ReadMoreTextListItem(
                    ID_DESCRIPTION,
                    course.buildDescriptionText(context),
                    course.hasDisclosure(),
                        paddingBottom = toPixelSize(16.0f, resources)
                )
            )
            if (course.lessons.size > 1) {
                add(
                    TextListItem(
                        ID_TITLE_LESSONS,
                        TextStyle.TitleStyleVariant,
                        resources.getString(R.string.lessons)
                    )
                )

                // Lessons are sorted by sortOrder before they are indexed. Example: sortOrders 3,
                // 1, 2 become 1, 2, 3, so the lesson with sortOrder 1 is index 0 and gets
                // ContentKind.Empty, and the other two get ContentKind.Image.
                addAll(
                    course.lessons
                        .sortedBy { it.sortOrder }
                        .mapIndexed { index, lesson ->
                            val onLessonClick = {
                                eventLiveData.setValue(
                                    NavigationTarget.QuestionSetTarget(
                                        LessonArguments(
                                            courseId = course.id,
                                            lessonId = lesson.lessonId
                                        )
                                    )
                                )
                            }

                            val contentKind =
                                if (index == 0) {
                                    ContentKind.Empty
                                } else {
                                    ContentKind.Image
                                }

                            // Unlike the started-course list, the third argument here is a
                            // ContentKind chosen by position rather than a lesson status.
                            LessonListItem(
                                lesson.lessonId,
                                lesson.name,
                                contentKind,
                                onLessonClick
                            )
                        })
            } else {
                // Only the disclosure check applies here; without a user course there is no
                // completion state to test.
                if (!course.hasDisclosure()) {
                    val buttonTitle = resources.getString(R.string.start)
                    // Starts at the last lesson, which with a single lesson is that lesson. The
                    // isNotEmpty check keeps last() from throwing on an empty list, so with no
                    // lessons a tap does nothing.
                    val onLessonClick = {
                        if (course.lessons.isNotEmpty()) {
                            eventLiveData.setValue(
                                NavigationTarget.QuestionSetTarget(
                                    LessonArguments(
                                        courseId = course.id,
                                        lessonId = course.lessons.last().lessonId
                                    )
                                )
                            )
                        }
                    }
                    add(
                        ButtonListItem(
                            ID_CONTINUE_LESSON_BTN,
                            buttonTitle,
                            false,
                            onClick = onLessonClick
                        )
                    )
                }
            }
            val bottomSpacerId = "id_bottom_space"
            add(SpacerListItem(bottomSpacerId, bottomInset = true))
            // As in the started-course list, the 64 spacer appears only when no lesson list was
            // added.
            if (course.lessons.size <= 1) {
                add(SpacerListItem(bottomSpacerId, 0, heightDP = toPixelSize(64.0f, resources)))
            }
        }

    /**
     * Row ids are shared by both builders, so a row keeps the same id whether the list comes from
     * a started or an unstarted course.
     */
    companion object {
        private const val ID_TOP_HEADER = "id_top_header"
        private const val ID_PROGRESS = "id_progress"
        private const val ID_TITLE_OVERVIEW = "id_title_overview"
        private const val ID_HORIZONTAL_CATEGORIES = "id_horizontal_categories"
        private const val ID_DESCRIPTION = "id_course_description"
        private const val ID_TITLE_LESSONS = "id_title_lessons"
        private const val ID_CONTINUE_LESSON_BTN = "id_btn_start_continue_lesson"
    }
}
