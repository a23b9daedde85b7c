/*
 * Wraps the course GraphQL mutations (enroll, start lesson, answer a question) and turns their
 * responses into UserCourse and UserCourseLesson models, then follows each with a step that
 * touches local stores. The read paths build CourseDetailData for a screen: they prefer a
 * user-course record and fall back to the plain course when none exists. Every mutation goes
 * through Rx3Apollo, subscribes on the io scheduler, parses the response, and only then runs the
 * follow-up steps in flatMap order. Two injected repositories hold the local data, and the home
 * module repository is told to drop entries once a course is enrolled or completed.
 */
package course.repository

import app.content.Answer
import app.content.Course
import app.content.UserCourse
import app.content.UserCourseLesson
import app.course.detail.CourseDetailData
import app.graphql.AnswerMultipleChoiceSingleAnswerQuestionMutation
import app.graphql.CreateUserCourseMutation
import app.graphql.StartLessonMutation
import app.graphql.UserCourseByCourseIdQuery
import app.graphql.input.CourseIdInput
import app.graphql.input.SubmitAnswerInput
import app.graphql.input.UserCourseLessonMutationInput
import app.home.data.HomeModuleRepository
import app.network.apollo.Rx3Apollo
import com.pelsario.learnandearn.features.course.data.repositories.CourseError
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import app.repository.CourseRepository
import app.repository.UserCourseRepository as FullUserCoursesDataSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Holds no state of its own; all caching lives in the injected course and user-course
 * repositories.
 */
class UserCourseRepository(
    private val apolloClient: ApolloClient,
    private val fullCoursesDataSource: CourseRepository,
    private val fullUserCoursesDataSource: FullUserCoursesDataSource,
    private val homeModuleRepository: HomeModuleRepository,
) {

    fun enrollInCourse(courseId: String): Single<UserCourse> {
        val mutation = CreateUserCourseMutation
            .builder()
            .input(
                CourseIdInput.builder().courseId(courseId).build()
            )
            .build()

        val call = apolloClient.mutate(mutation)

        // Order matters: the response is parsed first, then the course is removed from the home
        // module, then the user course is saved. A parse error stops the chain before either local
        // change happens.
        return Rx3Apollo.singleFrom(call)
            .subscribeOn(Schedulers.io())
            .map { parseEnrollResponse(it) }
            .flatMap(::deferUpdateHomeModule)
            .flatMap(::refreshUserCourse)
    }

    fun getUserCourse(userCourseId: String): Single<UserCourse> {
        return fullUserCoursesDataSource.getById(userCourseId)
    }

    /**
     * Reads fresh data over the network instead of the local-first path that observeUserCourse
     * uses. The result is one item wrapped as a Flowable.
     */
    fun observeUserCourseFromNetwork(
        courseId: String?,
        userCourseId: String?
    ) : Flowable<CourseDetailData> {
        // A known userCourseId wins, and courseId is ignored even when both are passed.
        if (userCourseId != null) {
            return fullUserCoursesDataSource.getById(userCourseId)
                .map { course -> toUserCourseModelFromNetwork(course) }
                .toFlowable()
        }

        // Thrown at call time, so the caller gets the exception directly rather than as an error
        // in the stream.
        if (courseId == null) throw Exception("Must pass through either courseId or userCourseId")

        // If the user has no enrollment, extractUserCourse throws, and the stream then falls back
        // to the plain course from the course cache.
        return fetchUserCourseByCourseId(courseId)
            .map { userCourse -> toUserCourseModelFromCache(userCourse) }
            .onErrorResumeWith(
                fullCoursesDataSource.cache.getOrFetchSingle(courseId)
                    .map { course -> toCourseModelFromNetwork(course) }
            )
            .toFlowable()
    }

    /**
     * A null id throws right away, before any request is built.
     */
    fun startLesson(userCourseLessonId: String?): Single<UserCourseLesson> {
        if (userCourseLessonId == null) throw Exception("User Course Lesson Id cannot be null")

        val mutation = StartLessonMutation
            .builder()
            .input(
                UserCourseLessonMutationInput
                    .builder()
                    .userCourseLessonId(userCourseLessonId)
                    .build()
            )
            .build()

        val call = apolloClient.mutate(mutation)

        // The returned lesson comes from the mutation response; the refetch step only waits for
        // the user course to load.
        return Rx3Apollo.singleFrom(call)
            .subscribeOn(Schedulers.io())
            .map { parseStartLessonResponse(it) }
            .flatMap(::refetchUserCourseLesson)
    }

    fun submitAnswer(
        userCourseLessonId: String,
        answer: Answer.MultipleChoiceAnswer
    ): Single<UserCourse> {
         val input = SubmitAnswerInput.builder()
             .userCourseLessonId(userCourseLessonId)
             .answerId(answer.id)
             .questionId(answer.questionId)
             .build()

        val mutation = AnswerMultipleChoiceSingleAnswerQuestionMutation
            .builder()
            .input(input)
            .build()

        val call = apolloClient.mutate(mutation)

        // The stream emits the refreshed UserCourse, not the answered lesson, so callers see
        // course-level state such as completion.
        return Rx3Apollo.singleFrom(call)
            .subscribeOn(Schedulers.io())
            .map { parseLessonAnswerResponse(it) }
            .flatMap(::refetchAfterAnswer)
    }

    /**
     * Local-first lookup: a userCourseId goes straight to the user-course cache. Otherwise it
     * tries, in order, the locally observed user course, the locally observed course, the network
     * user course, and finally the cached or fetched course.
     */
    fun observeUserCourse(
        courseId: String?,
        userCourseId: String?
    ) : Flowable<CourseDetailData> {
        if (userCourseId != null) {
            return fullUserCoursesDataSource.cache.getOrFetchSingle(userCourseId)
                .map { course -> toUserCourseModelFromLocal(course) }
                .toFlowable()
        }

        if (courseId == null) throw Exception("Must pass through either courseId or userCourseId")

        // Each switchIfEmpty only takes effect when the source before it finishes with no item. An
        // error from observeByCourseId is passed on and does not reach these fallbacks.
        return fullUserCoursesDataSource.observeByCourseId(courseId)
            .map { userCourse -> toUserCourseModel(userCourse) }
            .switchIfEmpty(
                fullCoursesDataSource.observeCourse(courseId)
                    .map { course -> toCourseModel(course) }
                    .switchIfEmpty(
                        fetchUserCourseByCourseId(courseId)
                            .map { userCourse -> toUserCourseViewModel(userCourse) }
                            .onErrorResumeWith(
                                fullCoursesDataSource.cache.getOrFetchSingle(courseId)
                                    .map { course -> toCourseViewModel(course) }
                            )
                    )
            )
            .toFlowable()
    }

    // Starting a course from its id enrolls the user; an existing enrollment is returned as it is
    fun getUserCourseForCourse(courseId: String): Single<UserCourse> = enrollInCourse(courseId)

    // Loading the active lesson starts it, so the lesson comes from the start mutation
    fun getUserCourseLesson(userCourseLessonId: String): Single<UserCourseLesson> = startLesson(userCourseLessonId)

    // region private methods
    private fun toUserCourseModel(it: UserCourse) : CourseDetailData {
        return CourseDetailData(it)
    }

    private fun toCourseModel(it: Course) : CourseDetailData {
        return CourseDetailData(it)
    }

    private fun toUserCourseViewModel(it: UserCourse) : CourseDetailData {
        return CourseDetailData(it)
    }

    private fun toCourseViewModel(it: Course) : CourseDetailData {
        return CourseDetailData(it)
    }

    /**
     * fromCallable delays removeCourse until subscription, so it runs inside the chain after a
     * successful parse. If removeCourse throws, the Single fails and the save step is skipped.
     */
    private fun deferUpdateHomeModule(userCourse: UserCourse) : Single<UserCourse> {
        return Single.fromCallable {
            updateHomeModuleWithCourse(userCourse)
        }
    }

    private fun updateHomeModuleWithCourse(userCourse: UserCourse): UserCourse {
        homeModuleRepository.removeCourse(userCourse.course.id)
        return userCourse
    }

    /**
     * Returns whatever saveUserCourse emits, so the enroll result is the saved form of the user
     * course.
     */
    private fun refreshUserCourse(userCourse: UserCourse) : Single<UserCourse> {
        return fullUserCoursesDataSource.saveUserCourse(userCourse)
    }

    /**
     * Server-side errors are checked before the payload. A non-null but empty error list throws
     * nothing, and parsing then goes on to look for the user course.
     */
    private fun parseEnrollResponse(response: Response<*>): UserCourse {
        if ((response.data as CreateUserCourseMutation.Data?)?.createUserCourse?.errors != null) {
            this.throwGraphQlErrors((response.data as CreateUserCourseMutation.Data).createUserCourse!!.errors)
        }

        val userCourse = (response.data as CreateUserCourseMutation.Data?)?.createUserCourse?.userCourse?.fragments?.userCourseFragment

        // A response with no errors and no user course payload still fails, with
        // UserCourseNotFound.
        if (userCourse == null) {
            throw CourseError.UserCourseNotFound
        }

        return UserCourse(userCourse)
    }

    /**
     * The query has no subscribeOn here, so it runs on whichever scheduler the caller's chain
     * subscribes on.
     */
    private fun fetchUserCourseByCourseId(courseId: String) : Single<UserCourse> {
        val query = UserCourseByCourseIdQuery
            .builder()
            .courseId(courseId)
            .build()

        val call = apolloClient.query(query)

        return Rx3Apollo.singleFrom(call)
            .map { extractUserCourse(it) }
    }

    /**
     * A null data field, a null result and a null fragment all end in the same exception, which
     * the callers use as the cue to fall back to the plain course.
     */
    private fun extractUserCourse(response: Response<*>): UserCourse {
        val userCourse = (response.data as UserCourseByCourseIdQuery.Data?)?.userCourseForUserAndCourse?.fragments?.userCourseFragment

        if (userCourse == null) {
            throw Exception("No UserCourse")
        }

        return UserCourse(userCourse)
    }

    private fun toUserCourseModelFromNetwork(it: UserCourse) : CourseDetailData {
        return CourseDetailData(it)
    }

    private fun toUserCourseModelFromCache(it: UserCourse) : CourseDetailData {
        return CourseDetailData(it)
    }

    private fun toCourseModelFromNetwork(it: Course) : CourseDetailData {
        return CourseDetailData(it)
    }

    /**
     * Follows the same two-stage check as parseEnrollResponse, but failure raises
     * UserCourseLessonNotFound.
     */
    private fun parseStartLessonResponse(response: Response<*>): UserCourseLesson {
        if ((response.data as StartLessonMutation.Data?)?.startLesson?.errors != null) {
            this.throwGraphQlErrors((response.data as StartLessonMutation.Data).startLesson!!.errors)
        }

        val lesson = (response.data as StartLessonMutation.Data?)?.startLesson?.userCourseLesson?.fragments?.userCourseLessonFragment

        if (lesson == null) {
            throw CourseError.UserCourseLessonNotFound
        }

        return UserCourseLesson(lesson)
    }

    /**
     * The loaded user course is dropped; only the lesson from the mutation is passed on.
     */
    private fun keepLesson(
        lesson: UserCourseLesson,
        ignoredUserCourse: UserCourse
    ) : UserCourseLesson {
        return lesson
    }


    /**
     * The lesson is emitted only if getById succeeds for its userCourseId. A failed lookup turns
     * the whole startLesson call into an error.
     */
    private fun refetchUserCourseLesson(lesson: UserCourseLesson) : Single<UserCourseLesson> {
        return fullUserCoursesDataSource.getById(lesson.userCourseId)
            .map { userCourse -> this.keepLesson(lesson, userCourse) }
    }

    /**
     * Both failure cases use the lesson-level error. The payload found is the lesson, even though
     * submitAnswer finally returns the course.
     */
    private fun parseLessonAnswerResponse(response: Response<*>): UserCourseLesson {
        if ((response.data as AnswerMultipleChoiceSingleAnswerQuestionMutation.Data?)?.answerMultipleChoiceSingleAnswerQuestion?.errors != null) {
            this.throwGraphQlErrors((response.data as AnswerMultipleChoiceSingleAnswerQuestionMutation.Data).answerMultipleChoiceSingleAnswerQuestion!!.errors)
        }

        val lesson = (response.data as AnswerMultipleChoiceSingleAnswerQuestionMutation.Data?)?.answerMultipleChoiceSingleAnswerQuestion?.userCourseLesson?.fragments?.userCourseLessonFragment

        if (lesson == null) {
            throw CourseError.UserCourseLessonNotFound
        }

        return UserCourseLesson(lesson)
    }

    /**
     * doOnSuccess runs the completion check as a side effect and passes the same UserCourse
     * downstream unchanged.
     */
    private fun refetchAfterAnswer(lesson: UserCourseLesson) : Single<UserCourse> {
        return fullUserCoursesDataSource.getById(lesson.userCourseId)
            .doOnSuccess { userCourse -> updateCompletedStatus(userCourse) }
    }

    /**
     * Removal from the home module happens only when the course reports completion; an incomplete
     * course leaves the home module as it is.
     */
    private fun updateCompletedStatus(it: UserCourse) {
        if (it.isCompleted) {
            homeModuleRepository.removeUserCourse(it.userCourseId)
        }
    }

    // Maps the GraphQL error keys to course errors and throws the first one, if any.
    private fun throwGraphQlErrors(errorKeys: List<String>?) {
        // A null list means the mutation reported no errors, so nothing is thrown.
        if (errorKeys == null) return

        val errors = errorKeys.map { key ->
            CourseError.toError(key)
        }

        // Example: with keys ["x", "y"], both are mapped but only the error for "x" is thrown.
        // With an empty list, the method returns normally.
        if (errors.isNotEmpty()) {
            throw errors.first()
        }
    }

    private fun toUserCourseModelFromLocal(it: UserCourse) : CourseDetailData {
        return CourseDetailData(it)
    }

}
