/*
 * Builds the list shown on a topic detail screen and lets the user narrow it by category.
 * loadTopic fetches the topic's courses, the custodian account status and the virtual currency
 * emoji off the main thread, keeps the full course list, and turns everything into list items
 * through buildItems. Each category chip built there calls filterCourses, which rebuilds the items
 * from the kept full list with or without one category, so filters never stack. Progress and
 * course taps travel through stateLiveData, built content through topicLiveData and failures
 * through errorLiveData, and two MediatorLiveData objects map the first two into the TopicAction
 * and TopicState types the screen reads.
 */
package com.pelsario.learnandearn.features.home.viewmodels

import app.account.repository.AccountRepository
import android.content.res.Resources
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.content.HomeCourse
import app.home.data.HomeModuleRepository
import app.home.data.TopicWithCategories
import app.home.listitem.EarningsListItem
import app.home.listitem.HorizontalListItem
import app.investing.model.CustodianState
import app.itemlist.ListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listitem.PaginationLoaderListItem
import app.listitem.SpacerListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.session.AnalyticsLogger
import app.session.UserRepository
import support.toPixelSize
import topicdetail.TopicDetailContent
import topicdetail.TopicDetailState
import state.TopicAction
import state.TopicState
import app.ui.listitems.StockCategoryListItem

/**
 * Resources supplies the pixel sizes and strings for the items, while the three repositories are
 * used only in loadTopic.
 */
class TopicDetailViewModel(
    private val resources: Resources,
    private val homeModuleRepository: HomeModuleRepository,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository

) : BaseViewModel() {

    /**
     * Carries both Loading flags and OpenCourse requests; each new value replaces the last, and
     * topicAction maps it for the screen.
     */
    val stateLiveData = MutableLiveData<TopicDetailState>()
    val topicLiveData = MutableLiveData<TopicDetailContent>()
    /**
     * Set only from the catch blocks of loadTopic and filterCourses.
     */
    val errorLiveData = MutableLiveData<Exception>()

    // all courses of the topic, kept so a category filter can be applied again
    private val coursesState = mutableStateOf(emptyList<HomeCourse>())

    /**
     * Builds the unfiltered list, since no selected category is passed to buildItems and so no
     * chip starts selected.
     */
    fun loadTopic(topicWithCategories: TopicWithCategories) {
        stateLiveData.value = TopicDetailState.Loading(true)
        viewModelScope
            .launch(Dispatchers.Main) {
                try {
                    // The three fetches run one after another on the IO dispatcher; if any of them
                    // throws, coursesState keeps its old value and the catch below reports the
                    // exception.
                    val topicContent = withContext(Dispatchers.IO) {
                        //load all courses
                        val courses = homeModuleRepository.fetchCoursesByCategoryIds(
                            topicWithCategories.topicCategories.map { it.category.id },
                            topicWithCategories.topic.id
                        )
                        val account =
                            accountRepository.fetchNetworkCustodianAccountStatusCoroutine()
                        val virtualCurrency = userRepository.fetchVirtualCurrencyEmoji()
                        // Stored before the items are built because the chip click handlers read
                        // coursesState.value when tapped rather than the list they were built
                        // with.
                        coursesState.value = courses
                        TopicDetailContent(
                            buildItems(
                                topicWithCategories,
                                courses,
                                account,
                                virtualCurrency.emoji
                            )
                        )
                    }
                    // Loading(false) is posted before the content, so the screen sees progress end
                    // first; both sets run on Main after withContext returns.
                    stateLiveData.value = TopicDetailState.Loading(false)
                    topicLiveData.value = topicContent
                } catch (e: Exception) {
                    stateLiveData.value = TopicDetailState.Loading(false)
                    errorLiveData.value = e
                }
            }
    }

    /**
     * Rebuilds the list for one category, or for all courses when currentSelectedCategory is null;
     * it makes no network calls and reuses the account and emoji captured during the load.
     */
    private fun filterCourses(
        topicWithCategories: TopicWithCategories,
        courses: List<HomeCourse>,
        account: CustodianState?,
        emoji: String,
        currentSelectedCategory: String?
    ) {
        stateLiveData.value = TopicDetailState.Loading(true)
        viewModelScope
            .launch(Dispatchers.Main) {
                try {
                    // Filtering and item building are in-memory work only, so they run on Default
                    // instead of IO.
                    val topicContent = withContext(Dispatchers.Default) {
                        // A course matches when its categories list contains the category title,
                        // e.g. with "Tech" selected only courses whose categories include "Tech"
                        // are kept.
                        val selectedCourse = if (currentSelectedCategory != null) {
                            //filter list according to category
                            courses.filter { course -> course.categories.contains(currentSelectedCategory) }
                        } else
                            courses

                        TopicDetailContent(
                            buildItems(
                                topicWithCategories,
                                selectedCourse,
                                account,
                                emoji,
                                currentSelectedCategory
                            )
                        )
                    }
                    stateLiveData.value = TopicDetailState.Loading(false)
                    topicLiveData.value = topicContent
                } catch (e: Exception) {
                    stateLiveData.value = TopicDetailState.Loading(false)
                    errorLiveData.value = e
                }
            }
    }

    /**
     * Item order is title, category chips, spacer, then either the course items followed by a
     * pagination loader or a single empty-state text; a new list is returned on each call.
     */
    private fun buildItems(
        topicWithCategories: TopicWithCategories,
        courses: List<HomeCourse>,
        account: CustodianState?,
        emoji: String,
        currentSelectedCategory: String? = null
    ): MutableList<ListItem> {
        // Chips are built only for enabled categories, and a chip shows as selected when its title
        // equals currentSelectedCategory. Tapping one logs an analytics event and calls
        // filterCourses on the full coursesState list, passing null when the tapped chip is
        // already selected. For example, tapping "Tech" twice filters to Tech and then clears the
        // filter, while tapping "Art" with "Tech" selected switches straight to Art.
        val topicDetailList = mutableListOf<ListItem>()


        //title
        topicDetailList.add(
            TextListItem(
                id = "id_title",
                textStyle = TextStyle.TitleStyle,
                text = topicWithCategories.topic.title,
                marginBottom = 16f.toPixelSize(resources)
            )
        )

        //horizontal toggle button list
        topicDetailList.add(
            HorizontalListItem(
                listItemId = "id_topic_horizontal_list",
                items = topicWithCategories.topicCategories
                    .filter { it.isEnabled() }
                    .map { topicCat ->
                        StockCategoryListItem(
                            id = topicCat.category.id,
                            title = topicCat.category.title,
                            isSelected = topicCat.category.title == currentSelectedCategory, onClick = {
                                AnalyticsLogger.track(
                                    "button_tap.topic_category",
                                    mapOf("category" to topicCat.category.name)
                                )
                                filterCourses(
                                    topicWithCategories,
                                    coursesState.value,
                                    account,
                                    emoji,
                                    if (topicCat.category.title == currentSelectedCategory) null else topicCat.category.title
                                )
                            }
                        )
                    },
                paddingStart = 16f.toPixelSize(resources),
                paddingEnd = 16f.toPixelSize(resources)
            )
        )

        // spacer
        topicDetailList.add(SpacerListItem(id = "id_spader", heightDP = 24))

        // An empty result, including one produced by a filter, shows the empty-state text instead
        // of a loader.
        if (courses.isNotEmpty()) {
            // Each course's buy tap posts OpenCourse with its courseId to stateLiveData, which
            // topicAction turns into an action for the screen.
            topicDetailList.addAll(
                courses
                    .map { course ->
                        EarningsListItem(
                            course,
                            false,
                            account,
                            emoji,
                            24f,
                            onBuyClicked = {
                                stateLiveData.value = TopicDetailState.OpenCourse(course.courseId)
                            }
                        )
                    }
            )

            // Added with isLoading false, and nothing in this class changes that value.
            topicDetailList.add(
                PaginationLoaderListItem(
                    itemId = "id_pagination",
                    isLoading = false
                )
            )
        }
        else {
            topicDetailList.add(
                TextListItem(
                    id = "id_sponsored_empty",
                    textStyle = TextStyle.CopyStyle,
                    text = resources.getString(R.string.empty_tour_detail_list),
                    textAlignCenter = true,
                    marginTop = 24f.toPixelSize(resources)
                )
            )
        }

        return topicDetailList
    }

    /**
     * Declared after topicLiveData so that field is already set when this initializer runs; as a
     * MediatorLiveData it forwards values only while it has an active observer.
     */
    private val topicState = MediatorLiveData<TopicState?>().apply {
        addSource(topicLiveData) { content -> value = TopicState(content.items) }
    }

    /**
     * OpenCourse is mapped with null as its second argument.
     */
    private val topicAction = MediatorLiveData<TopicAction?>().apply {
        addSource(stateLiveData) { state ->
            value = when (state) {
                is TopicDetailState.Loading -> TopicAction.Loading(state.isLoading)
                is TopicDetailState.OpenCourse -> TopicAction.OpenCourse(state.courseId, null)
                // A null state clears the current action.
                null -> null
            }
        }
    }

    /** The built topic list, as TopicDetailFragment reads it. */
    fun topicState(): MutableLiveData<TopicState?> = topicState

    /** stateLiveData as the one-off actions TopicDetailFragment carries out. */
    fun topicAction(): MutableLiveData<TopicAction?> = topicAction

    /**
     * Returns errorLiveData itself, so observers receive the raw Exception from a failed load or
     * filter.
     */
    fun viewState(): MutableLiveData<Exception> = errorLiveData
}
