/*
 * Builds the course screen's list rows from three sources and publishes them through
 * courseListState: custodian account status, a home section and the user profile. Each public load
 * method turns a HomeDestination into either a category load or a home-module-id load. The
 * ResultState it passes chooses fetch, refresh or paginate on the module repository. Flowable.zip
 * combines the three sources into one CourseListState, which is delivered on the main thread.
 * eventLiveData carries loading flags and row selections, and errors carries failures.
 * Subscriptions are kept in disposables until the view model is cleared.
 */
package com.pelsario.learnandearn.features.course.viewmodels

import app.account.repository.AccountRepository
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.content.Category
import app.home.listitem.EarningsListItem
import app.course.detail.CourseListState
import app.course.detail.CourseStatus
import app.course.detail.HomeDestination
import app.course.detail.ResultState
import app.investing.model.CustodianState
import app.ui.theme.toException
import app.home.data.HomeModule
import app.home.data.HomeModuleRepository
import app.home.data.HomeSection
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.itemlist.ListItem
import app.listitem.BackListItem
import app.listitem.PaginationLoaderListItem
import app.listitem.SpacerListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.model.UserProfile
import support.toPixelSize
import app.session.UserProfileRepository
import io.reactivex.rxjava3.core.Flowable

internal class CourseListViewModel(
    private val accountRepository: AccountRepository,
    private val homeModuleRepository: HomeModuleRepository,
    private val userProfileRepository: UserProfileRepository,
    private val resources: Resources
) :
    BaseViewModel() {
    /**
     * Starts with only a back row, so the list has content before the first load finishes. The
     * click lambda reads eventLiveData only when it is invoked, by which time that field is
     * initialised, even though it is declared below.
     */
    val courseListState =
        MutableLiveData<CourseListState>().apply {
            value = CourseListState(
                items = listOf<ListItem>(
                    BackListItem("id_back") {
                        eventLiveData.value = CourseStatus.CourseUnselected
                    }
                )
            )
        }
    val eventLiveData = MutableLiveData<CourseStatus>()
    val errors = MutableLiveData<Exception>()

    private fun loadCourses(category: Category, resultState: ResultState) {
        // Pagination (Completion) does not raise the loading flag. Introduction and Practice set
        // Active(true), and both the success and failure handlers reset it to Active(false).
        if (resultState != ResultState.Completion) {
            eventLiveData.value = CourseStatus.Active(true)
        }

        // Category loads always read custodian status through getCustodianAccountStatus, whatever
        // the ResultState.
        val observable = accountRepository.getCustodianAccountStatus().toFlowable()

        // Introduction maps to fetchModule2, Practice to refreshModule2 and Completion to
        // paginateModule2, each for the module built from the category.
        val moduleObservable = when (resultState) {
            ResultState.Introduction -> homeModuleRepository.fetchModule2(
                HomeModule.factory.forCategory(category)
            )
            ResultState.Practice -> homeModuleRepository.refreshModule2(
                HomeModule.factory.forCategory(category)
            )
            ResultState.Completion -> homeModuleRepository.paginateModule2(
                HomeModule.factory.forCategory(category)
            )
        }.toFlowable()
        // zip combines the first emission of each of the three sources into one CourseListState.
        // An error from any source goes to onCoursesLoadFailed instead. Work is subscribed on the
        // io scheduler and the result is observed on the Android main thread.
        disposables.add(Flowable.zip(
            observable,
            moduleObservable,
            userProfileRepository.userProfile().toFlowable()
        ) { t1: CustodianState, t2: HomeSection, t3: UserProfile ->
            val custodianAccountStatus = t1
            val moduleData = t2
            val userProfile = t3
            buildCourseListState(custodianAccountStatus, moduleData, userProfile)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ it ->
                onCoursesLoaded(it)
            }, { onCoursesLoadFailed(it) })
        )
    }

    /**
     * The section's title becomes the list header, and the profile's virtual currency emoji is
     * shown on every course row.
     */
    private fun buildCourseListState(
        custodianAccountStatus: CustodianState,
        moduleData: HomeSection,
        userProfile: UserProfile
    ): CourseListState {
        return CourseListState(
            items = buildCourseItems(
                moduleData.title, custodianAccountStatus, moduleData,
                userProfile.virtualCurrency.emoji
            )
        )
    }

    private fun onCoursesLoaded(state: CourseListState) {
        courseListState.value = state
        eventLiveData.value = CourseStatus.Active(false)
    }

    private fun onCoursesLoadFailed(e: Throwable) {
        errors.value = toException(e)
        eventLiveData.value = CourseStatus.Active(false)
    }

    /**
     * Same flow as loadCourses, but the module is addressed by home-module id rather than by
     * category.
     */
    private fun loadCoursesById(id: String, resultState: ResultState) {
        if (resultState != ResultState.Completion) {
            eventLiveData.value = CourseStatus.Active(true)
        }

        // Only a refresh (Practice) takes custodian status from
        // fetchNetworkCustodianAccountStatus. Introduction and Completion use
        // getCustodianAccountStatus.
        val observable = when (resultState) {
            ResultState.Practice -> accountRepository.fetchNetworkCustodianAccountStatus().toFlowable()
            else -> accountRepository.getCustodianAccountStatus().toFlowable()
        }

        val moduleObservable = when (resultState) {
            ResultState.Introduction -> homeModuleRepository.fetchModuleById(id)
            ResultState.Practice -> homeModuleRepository.refreshModuleById(id)
            ResultState.Completion -> homeModuleRepository.paginateModuleById(id)
        }.toFlowable()
        // Delivers the combined state on the main thread, where the handlers below write LiveData.
        disposables.add(Flowable.zip(
            observable,
            moduleObservable,
            userProfileRepository.userProfile().toFlowable()
        ) { t1: CustodianState, t2: HomeSection, t3: UserProfile ->
            buildCourseListStateById(t1, t2, t3)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ it ->
                onCoursesByIdLoaded(it)
            }, { onCoursesByIdLoadFailed(it) })
        )
    }

    private fun buildCourseListStateById(
        custodianAccountStatus: CustodianState,
        moduleData: HomeSection,
        userProfile: UserProfile
    ): CourseListState {
        return CourseListState(
            items = buildCourseItems(
                moduleData.title, custodianAccountStatus, moduleData,
                userProfile.virtualCurrency.emoji
            )
        )
    }

    private fun onCoursesByIdLoaded(state: CourseListState) {
        courseListState.value = state
        eventLiveData.value = CourseStatus.Active(false)
    }

    private fun onCoursesByIdLoadFailed(e: Throwable) {
        errors.value = toException(e)
        eventLiveData.value = CourseStatus.Active(false)
    }

    /**
     * A null destination throws immediately on the caller's thread. A destination that is neither
     * CategoryDestination nor HomeModule is ignored. For example, a CategoryDestination starts
     * loadCourses with ResultState.Introduction.
     */
    fun loadInitialCourses(destination: HomeDestination?) {
        if (destination == null) {
            throw Exception("Course Type Required.")
        } else if (destination is HomeDestination.CategoryDestination) {
            loadCourses(destination.category, ResultState.Introduction)
        } else if (destination is HomeDestination.HomeModule) {
            loadCoursesById(destination.homeModuleId, ResultState.Introduction)
        }
    }

    /**
     * Rows are ordered as follows: a back row, an optional title with a 16F bottom margin, then
     * either course rows followed by a pagination loader or an empty-list message, and finally a
     * bottom spacer. Example: an AvailableCoursesSection with a title and 3 courses gives 1 + 1 +
     * 3 + 1 + 1 = 7 rows. Any other section type gives only the back row, the title and the
     * spacer.
     */
    private fun buildCourseItems(
        title: String?,
        custodianAccountStatus: CustodianState,
        moduleData: HomeSection,
        userEmoji: String
    ) : List<ListItem> {
        var courseItems = mutableListOf<ListItem>()
        courseItems.add(
            BackListItem("id_back") {
                eventLiveData.value = CourseStatus.CourseUnselected
            }
        )

        if (title != null) {
            courseItems.add(TextListItem(
                "id_title", TextStyle.TitleStyle,
                title,
                marginBottom = toPixelSize(16F, resources)
            ) )
        }

        if (moduleData is HomeSection.AvailableCoursesSection) {
            if (moduleData.courses.isNotEmpty()) {
                // Every row is built with current = false. Tapping a row emits CourseSelected with
                // that course's courseId.
                val courses = moduleData.courses.map { course ->
                    EarningsListItem(
                        course = course,
                        current = false,
                        userEmoji = userEmoji,
                        custodianAccountStatus = custodianAccountStatus,
                        onLearn = {
                            eventLiveData.value = CourseStatus.CourseSelected(course.courseId)
                        },
                    )
                }
                courseItems.addAll(courses)
                // The loader row is appended only after a non-empty page.
                courseItems.add( PaginationLoaderListItem("id_pagination", false) )
            } else {
                // An empty section shows a centered message under a 24F top margin in place of
                // course rows and the loader.
                val empty = resources.getString(R.string.empty_course_list)
                courseItems.add(TextListItem(
                    "id_sponsored_empty", TextStyle.CopyStyle,
                    empty,
                    textAlignCenter = true,
                    marginTop = toPixelSize(24F, resources)
                ))
            }
        } else if (moduleData is HomeSection.UserCoursesSection) {
            if (moduleData.courses.isNotEmpty()) {
                // User courses emit UserCourseSelected keyed by userCourseId instead of courseId.
                val userCourseItems = moduleData.courses.map { course ->
                    EarningsListItem(
                        course = course,
                        current = false,
                        custodianAccountStatus = custodianAccountStatus,
                        userEmoji = userEmoji,
                        onLearn = {
                            eventLiveData.value = CourseStatus.UserCourseSelected(course.userCourseId)
                        },
                    )
                }
                courseItems.addAll(userCourseItems)
                courseItems.add( PaginationLoaderListItem("id_pagination", false) )
            } else {
                val empty = resources.getString(R.string.empty_course_list)
                courseItems.add(TextListItem(
                    "id_sponsored_empty", TextStyle.CopyStyle,
                    empty,
                    textAlignCenter = true,
                    marginTop = toPixelSize(24F, resources)
                ))
            }
        }

        // Spacer item.
        courseItems.add(
            SpacerListItem(
                "id_bottom_space",
                isBottomSpacer = true
            )
        )
        return courseItems
    }

    /**
     * A refresh uses ResultState.Practice. It shows the loading flag, and for id destinations it
     * asks the network for custodian status.
     */
    fun refreshCourses(destination: HomeDestination?) {
        if (destination == null) {
            throw Exception("Course Type Required.")
        } else if (destination is HomeDestination.CategoryDestination) {
            loadCourses(destination.category, ResultState.Practice)
        } else if (destination is HomeDestination.HomeModule) {
            loadCoursesById(destination.homeModuleId, ResultState.Practice)
        }
    }

    /**
     * Loading more uses ResultState.Completion, which paginates the module and leaves the loading
     * flag untouched at the start.
     */
    fun loadMoreCourses(destination: HomeDestination?) {
        if (destination == null) {
            throw Exception("Course Type Required.")
        } else if (destination is HomeDestination.CategoryDestination) {
            loadCourses(destination.category, ResultState.Completion)
        } else if (destination is HomeDestination.HomeModule) {
            loadCoursesById(destination.homeModuleId, ResultState.Completion)
        }
    }

    /**
     * Disposes the subscriptions added in the load methods, so their handlers are not run after
     * the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
