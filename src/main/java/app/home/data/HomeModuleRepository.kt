/*
 * Turns home-screen modules into HomeSection values, drawing on the local database and the GraphQL
 * API. It offers two sets of methods, suspend functions that run in withContext and RxJava
 * Singles, and each set dispatches on the module's query type. Fetch methods return stored items
 * and query the API only when none are stored. Network methods replace a module's stored items,
 * and most of them also save the response's page info as that module's paginator; paginate methods
 * append the page after the stored end cursor and then return all stored items. Resolving a module
 * first stores it when its id is missing, so the by-id entry points can later find it.
 */
package app.home.data

import app.content.HomeCourse
import app.content.HomeUserCourse
import app.content.Course
import app.content.UserCourse
import app.data.state.PaginationState
import app.graphql.AvailableCoursesByCategoriesQuery
import app.graphql.FeaturedCoursesQuery
import app.graphql.HomeModuleAvailableCoursesQuery
import app.graphql.HomeScreenModuleQuery
import app.graphql.SlimActiveUserCoursesPaginatedQuery
import app.graphql.SlimActiveUserCoursesQuery
import app.graphql.TopicsQuery
import app.graphql.input.ImageShape
import app.graphql.input.ListingCategory
import app.model.PageInfo
import app.network.apollo.Rx3Apollo
import app.ui.theme.throwOnErrors
import com.pelsario.learnandearn.features.home.data.AvailableCoursesSortOrder
import com.pelsario.learnandearn.features.home.data.HomeModuleQuery
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeModuleRepository(
  val apolloClient: ApolloClient,
  val database: LearnAndEarnDatabase
) {

    /**
     * Orders sections by ascending position; for positions 2 and 0, compare returns a positive
     * value, so the section at 0 comes first.
     */
    class SectionPositionComparator : Comparator<HomeSection> {

        override fun compare(o1: HomeSection, o2:HomeSection) : Int {
            return compareValues(o1.position, o2.position)
        }

    }

    /**
     * Uses the same ordering as SectionPositionComparator, by ascending position.
     */
    class ViewSectionComparator : Comparator<HomeSection> {

        override fun compare(o1: HomeSection, o2:HomeSection) : Int {
            return compareValues(o1.position, o2.position)
        }

    }

    // A limit of 0 loads all courses of the module
    private suspend fun dbAvailableCoursesCoroutine(
        module: HomeModule,
        limit: Int
    ): List<HomeCourse> {
        return if (limit == 0) {
            database.homeCourseDao().getByModuleIdSuspend(module.id)
        } else {
            database.homeCourseDao().getByModuleIdLimitSuspend(module.id, limit)
        }
    }

    // A limit of 0 loads all user courses of the module
    private suspend fun dbHomeUserCoursesCoroutine(
        module: HomeModule,
        limit: Int
    ): List<HomeUserCourse> {
        return if (limit == 0) {
            database.homeCourseDaoContract().getByModuleIdSuspend(module.id)
        } else {
            database.homeCourseDaoContract().getByModuleIdLimitSuspend(module.id, limit)
        }
    }

  /**
   * Returns all home modules resolved with their items, preferring locally stored data.
   */
  suspend fun dataCoroutine(): List<HomeSection> = withContext(Dispatchers.IO) {
    // Modules are resolved one after another with up to 10 items each. An exception from any
    // module ends the whole call, and the final sort orders the result by each module's position.
    fetchHomeModulesCoroutine()
      .map { module -> fetchModuleCoroutine(module, 10) }
      .sortedBy { it.index }
  }

  /**
   * Reloads all home modules and their items from the API.
   */
  suspend fun refreshCoroutine(): List<HomeSection> = withContext(Dispatchers.IO) {
    // Always queries the module list from the API, which also replaces the stored modules, then
    // resolves each module from the API with up to 10 items.
    networkHomeModulesCoroutine()
      .map { module -> refreshModuleCoroutine(module, 10) }
      .sortedBy { it.index }
  }

  /**
   * Uses the private fetchModule with its default limit of 0, so stored items are returned in
   * full.
   */
  fun fetchHomeModule(homeModule: HomeModule): Single<HomeSection> =
    fetchModule(homeModule)

  /**
   * The stored module is looked up first; when no module has this id, toSingle turns the empty
   * lookup into an error instead of a section.
   */
  fun fetchModule(homeModuleId: String): Single<HomeSection> =
    database.homeModuleDao()
      .findById(homeModuleId)
      .subscribeOn(Schedulers.io())
      .flatMapSingle { fetchModule(it) }.toSingle()

  fun refreshHomeModule(homeModule: HomeModule): Single<HomeSection> =
    refreshModule(homeModule)

  /**
   * Uses the same stored lookup as fetchModule by id, then the API-backed refresh with limit 0.
   */
  fun refreshModule(homeModuleId: String): Single<HomeSection> =
    database.homeModuleDao()
      .findById(homeModuleId)
      .subscribeOn(Schedulers.io())
      .flatMapSingle { refreshModule(it) }.toSingle()

  fun paginateHomeModule(homeModule: HomeModule): Single<HomeSection> =
    paginateModule(homeModule)

  /**
   * Uses the same stored lookup, then the paginate path, which may query the next page.
   */
  fun paginateModule(homeModuleId: String): Single<HomeSection> =
    database.homeModuleDao()
      .findById(homeModuleId)
      .subscribeOn(Schedulers.io())
      .flatMapSingle { paginateModule(it) }.toSingle()

  /*
   * The names the view models and the course repository call the entry points above by.
   */
  suspend fun loadData(): List<HomeSection> = dataCoroutine()

  suspend fun refreshAll(): List<HomeSection> = refreshCoroutine()

  /**
   * The numbered and by-id variants below only delegate, and each keeps the limit-0 default of the
   * private methods.
   */
  fun fetchModule2(homeModule: HomeModule): Single<HomeSection> = fetchHomeModule(homeModule)

  fun refreshModule2(homeModule: HomeModule): Single<HomeSection> = refreshHomeModule(homeModule)

  fun paginateModule2(homeModule: HomeModule): Single<HomeSection> = paginateHomeModule(homeModule)

  /**
   * Goes through the paginate path, so it may query the next page rather than only reading stored
   * items.
   */
  fun loadHomeModule(homeModule: HomeModule): Single<HomeSection> = paginateHomeModule(homeModule)

  fun fetchModuleById(homeModuleId: String): Single<HomeSection> = fetchModule(homeModuleId)

  fun refreshModuleById(homeModuleId: String): Single<HomeSection> = refreshModule(homeModuleId)

  fun paginateModuleById(homeModuleId: String): Single<HomeSection> = paginateModule(homeModuleId)

  fun removeCourse(courseId: String) = deleteCourse(courseId)

  fun removeUserCourse(userCourseId: String) = deleteUserCourse(userCourseId)

  suspend fun fetchCoursesByCategoryIds(ids: List<String>, cursor: String): List<HomeCourse> =
    networkCoursesByCategoryIds(ids, cursor)

  /**
   * Runs the delete on the calling thread, since no scheduler or dispatcher is applied here.
   */
  fun deleteCourse(courseId: String) {
    database.homeCourseDao().deleteByCourseId(courseId)
  }

  fun deleteUserCourse(userCourseId: String) {
    database.homeUserCourseDao().deleteByUserCourseId(userCourseId)
  }

  /**
   * Queries the API for courses of the given categories; nothing is stored.
   */
  suspend fun networkCoursesByCategoryIds(
    ids: List<String>,
    cursor: String
  ): List<HomeCourse> = withContext(Dispatchers.Main) {
    // Only the category ids are sent. The cursor argument is not part of the query; it is passed
    // to every Course built from an edge. Missing data or edges give an empty list.
    apolloClient.query(AvailableCoursesByCategoriesQuery.builder().categoryIds(ids).build())
      .await()
      .throwOnErrors()
      .data()?.availableCourses()?.edges()
      ?.map { edge -> HomeCourse("", Course(edge.node()?.fragments()?.slimCourseFragment(), cursor)) }
      .orEmpty()
  }

  suspend fun fetchFeaturedCoursesCoroutine(module: HomeModule): HomeSection = withContext(Dispatchers.IO) {
    // Loads every stored course of the module with no limit, and falls back to the API only when
    // none are stored.
    val courses = database.homeCourseDao().getByModuleIdSuspend(module.id)
    if (courses.isNotEmpty()) HomeSection.Courses(module, courses)
    else networkFeaturedCoursesQueryCoroutine(module)
  }

  /**
   * Returns the stored home modules, or loads them from the API when none are stored.
   */
  private suspend fun fetchHomeModulesCoroutine(): List<HomeModule> = withContext(Dispatchers.IO) {
    // A null or empty result falls back to the API.
    database.homeModuleDao().getAll()?.takeIf { it.isNotEmpty() } ?: networkHomeModulesCoroutine()
  }

  /**
   * Queries the home modules from the API and replaces the stored ones with them.
   */
  private suspend fun networkHomeModulesCoroutine(): List<HomeModule> = withContext(Dispatchers.IO) {
    // mapIndexedNotNull counts every API entry, so a module with an unknown query name is dropped
    // but still uses up an index. For example, the entries availableCourses, an unknown name and
    // topics get positions 0 and 2.
    val modules = apolloClient.query(HomeScreenModuleQuery.builder().build())
      .await()
      .throwOnErrors()
      .data()?.homeScreenModules()
      ?.mapIndexedNotNull { index, homeScreenModule ->
        buildHomeModuleQuery(
          queryName = homeScreenModule.query(),
          isSponsored = homeScreenModule.arguments()?.isSponsored(),
          categoryId = homeScreenModule.arguments()?.categoryId(),
          authorId = homeScreenModule.arguments()?.authorId(),
          sort = homeScreenModule.arguments()?.sort()
        )?.let { query ->
          HomeModule(
            homeScreenModule.id(),
            index,
            homeScreenModule.name(),
            toModuleLayout(homeScreenModule.format()),
            query
          )
        }
      }
      .orEmpty()
    // The stored modules are replaced as a whole. An empty API result clears them, and the next
    // fetchHomeModulesCoroutine call then goes to the API again.
    database.homeModuleDao().deleteAll()
    for (module in modules) database.homeModuleDao().insertSuspend(module)
    modules
  }

  /**
   * Maps the API query name to a HomeModuleQuery; an unknown name gives null, and the caller then
   * drops that module.
   */
  private fun buildHomeModuleQuery(
    queryName: String,
    isSponsored: Boolean?,
    categoryId: String?,
    authorId: String?,
    sort: ListingCategory?
  ): HomeModuleQuery? = when (queryName) {
    "availableCourses" -> HomeModuleQuery.AvailableCourses(
      isSponsored = isSponsored,
      categoryId = categoryId,
      authorId = authorId,
      sortOrder = when (sort) {
        // A sort outside these three, including null, leaves the sort order null.
        ListingCategory.POPULAR -> AvailableCoursesSortOrder.POPULAR
        ListingCategory.SUGGESTED -> AvailableCoursesSortOrder.SUGGESTED
        ListingCategory.RECENTLY_ADDED -> AvailableCoursesSortOrder.RECENTLY_ADDED
        else -> null
      }
    )
    "topics" -> HomeModuleQuery.Topics()
    "activeCourses" -> HomeModuleQuery.Active()
    "featuredCourses" -> HomeModuleQuery.Featured()
    else -> null
  }

  /**
   * An unrecognized shape value falls back to Squircle, the same style the companion builders of
   * HomeModule use.
   */
  private fun toModuleLayout(shape: ImageShape): ModuleStyle = when (shape) {
    ImageShape.FEATURED -> ModuleStyle.Featured
    ImageShape.CIRCLE -> ModuleStyle.Circle
    ImageShape.SQUIRCLE -> ModuleStyle.Squircle
    ImageShape.`$UNKNOWN` -> ModuleStyle.Squircle
  }

  /**
   * Returns the stored paginator of a module, creating and storing a new one when missing.
   */
  private suspend fun paginatorByIdCoroutine(moduleId: String): PaginationState = withContext(Dispatchers.IO) {
    database.paginatorDao().getByIdSuspend(moduleId)
      ?: PaginationState(moduleId).also { database.paginatorDao().insertSuspend(it) }
  }

  /**
   * Blocking twin of paginatorByIdCoroutine: it reads, and may insert, on the calling thread.
   */
  private fun paginatorById(moduleId: String): PaginationState =
    database.paginatorDao().getById(moduleId)
      ?: PaginationState(moduleId).also { database.paginatorDao().insert(it) }

  /**
   * A module already stored under the same id is left unchanged, so a newer title, position or
   * query is not written; the passed module is returned either way.
   */
  private suspend fun insertIfMissingCoroutine(module: HomeModule): HomeModule = withContext(Dispatchers.IO) {
    if (database.homeModuleDao().getById(module.id) == null) {
      database.homeModuleDao().insertSuspend(module)
    }
    module
  }

  /**
   * isEmpty emits true when the lookup completes without a module, and only then is the module
   * inserted. The insert runs inside fromCallable, so it happens on subscription.
   */
  private fun insertIfMissing(module: HomeModule): Single<HomeModule> =
    database.homeModuleDao()
      .findById(module.id)
      .subscribeOn(Schedulers.io())
      .isEmpty()
      .flatMap { isMissing ->
        Single.fromCallable {
          if (isMissing) database.homeModuleDao().insert(module)
          module
        }
      }

  /**
   * Resolves a module from stored items, querying the API only when nothing is stored.
   */
  private suspend fun fetchModuleCoroutine(module: HomeModule, limit: Int): HomeSection = withContext(Dispatchers.IO) {
    insertIfMissingCoroutine(module)
    // Featured and Topics ignore limit. An Unspecified query gives an empty course section with
    // position -1, which sorts ahead of every API-positioned module.
    when (val query = module.query) {
      is HomeModuleQuery.Featured -> fetchFeaturedCoursesCoroutine(module)
      is HomeModuleQuery.Active -> fetchHomeUserCoursesCoroutine(module, limit)
      is HomeModuleQuery.Topics -> fetchHomeTopicsCoroutine(module)
      is HomeModuleQuery.AvailableCourses -> fetchAvailableCoursesCoroutine(module, limit, query)
      is HomeModuleQuery.Unspecified -> HomeSection.Courses(module.id, -1, module.title, module.style, emptyList())
    }
  }

  /**
   * Resolves a module from the API, replacing its stored items.
   */
  private suspend fun refreshModuleCoroutine(module: HomeModule, limit: Int): HomeSection = withContext(Dispatchers.IO) {
    insertIfMissingCoroutine(module)
    // Dispatches the same way as fetchModuleCoroutine, but every branch except Unspecified goes to
    // the API.
    when (val query = module.query) {
      is HomeModuleQuery.Featured -> networkFeaturedCoursesQueryCoroutine(module)
      is HomeModuleQuery.Active -> networkHomeUserCoursesCoroutine(module, limit)
      is HomeModuleQuery.Topics -> networkHomeTopicsCoroutine(module)
      is HomeModuleQuery.AvailableCourses -> networkAvailableCoursesCoroutine(module, limit, query)
      is HomeModuleQuery.Unspecified -> HomeSection.Courses(module.id, -1, module.title, module.style, emptyList())
    }
  }

  private suspend fun fetchAvailableCoursesCoroutine(
    module: HomeModule,
    limit: Int,
    query: HomeModuleQuery.AvailableCourses
  ): HomeSection = withContext(Dispatchers.IO) {
    // With limit 10, this returns up to 10 stored courses; only an empty result triggers the API
    // query with first(10).
    val courses = dbAvailableCoursesCoroutine(module, limit)
    if (courses.isNotEmpty()) HomeSection.Courses(module, courses)
    else networkAvailableCoursesCoroutine(module, limit, query)
  }

  /**
   * Applies the same stored-first rule to the user's active courses, falling back to the API with
   * the same limit.
   */
  private suspend fun fetchHomeUserCoursesCoroutine(module: HomeModule, limit: Int): HomeSection = withContext(Dispatchers.IO) {
    val courses = dbHomeUserCoursesCoroutine(module, limit)
    if (courses.isNotEmpty()) HomeSection.UserCourses(module, courses)
    else networkHomeUserCoursesCoroutine(module, limit)
  }

  private suspend fun fetchHomeTopicsCoroutine(module: HomeModule): HomeSection = withContext(Dispatchers.IO) {
    // Topics are not stored per module, so every Topics module gets the same stored topic list.
    val topics = database.topicDao().getAll()
    if (topics.isNotEmpty()) HomeSection.TopicsSection(module, topics)
    else networkHomeTopicsCoroutine(module)
  }

  /**
   * Queries available courses for the module, stores the page and replaces the stored courses.
   *
   * @param limit 0 loads as many items as the paginator holds, otherwise the given number.
   */
  private suspend fun networkAvailableCoursesCoroutine(
    module: HomeModule,
    limit: Int,
    query: HomeModuleQuery.AvailableCourses
  ): HomeSection = withContext(Dispatchers.IO) {
    // The paginator is read or created before the query, because limit 0 takes its page size from
    // it.
    val paginator = paginatorByIdCoroutine(module.id)
    val response = apolloClient.query(
      HomeModuleAvailableCoursesQuery.builder().apply {
        isSponsored(query.isSponsored)
        authorId(query.authorId)
        categoryId(query.categoryId)
        sort(
          when (query.sortOrder) {
            AvailableCoursesSortOrder.POPULAR -> ListingCategory.POPULAR
            AvailableCoursesSortOrder.SUGGESTED -> ListingCategory.SUGGESTED
            AvailableCoursesSortOrder.RECENTLY_ADDED -> ListingCategory.RECENTLY_ADDED
            else -> null
          }
        )
        // limit 0 asks for paginator.currentCursor items; any other limit asks for exactly that
        // many, for example first(10) from dataCoroutine.
        if (limit == 0) first(paginator.currentCursor) else first(limit)
      }.build()
    ).await().throwOnErrors()
    // Pairs the page info (the first edge's cursor, the end cursor and hasNextPage) with the
    // courses. Edges without a slim course fragment are dropped, and missing data gives nulls and
    // an empty list.
    val result = PageInfo(
      response.data()?.availableCourses()?.edges()?.firstOrNull()?.cursor(),
      response.data()?.availableCourses()?.pageInfo()?.endCursor(),
      response.data()?.availableCourses()?.pageInfo()?.hasNextPage()
    ) to response.data()?.availableCourses()?.edges()?.mapNotNull { edge ->
      edge.node()?.fragments()?.slimCourseFragment()?.let { HomeCourse(module.id, Course(it)) }
    }.orEmpty()
    // The paginator is overwritten with this page, then the module's courses are deleted before
    // inserting. The stored courses therefore equal this page only, and later pagination continues
    // after its end cursor.
    database.paginatorDao().insertSuspend(PaginationState(module.id, result.first))
    database.homeCourseDao().deleteByModuleIdSuspend(module.id)
    for (course in result.second) database.homeCourseDao().insertOrReplaceSuspend(course)
    HomeSection.Courses(module, result.second)
  }

  private suspend fun networkFeaturedCoursesQueryCoroutine(module: HomeModule): HomeSection = withContext(Dispatchers.IO) {
    // Featured courses keep no paginator; the API's whole list is stored under the module id.
    val courses = apolloClient.query(FeaturedCoursesQuery.builder().build())
      .await()
      .throwOnErrors()
      .data()?.featuredCourses()
      ?.map { HomeCourse(module.id, Course(it.fragments().courseFragment())) }
      .orEmpty()
    database.homeCourseDao().deleteByModuleIdSuspend(module.id)
    for (course in courses) database.homeCourseDao().insertOrReplaceSuspend(course)
    HomeSection.Courses(module, courses)
  }

  private suspend fun networkHomeTopicsCoroutine(module: HomeModule): HomeSection = withContext(Dispatchers.IO) {
    val response = apolloClient.query(TopicsQuery.builder().build()).await().throwOnErrors()
    val result = PageInfo(
      response.data()?.topics()?.edges()?.firstOrNull()?.cursor(),
      response.data()?.topics()?.pageInfo()?.endCursor(),
      response.data()?.topics()?.pageInfo()?.hasNextPage()
    ) to response.data()?.topics()?.edges()?.mapNotNull { edge ->
      edge.node()?.fragments()?.topicFragment()?.let { TopicWithCategories(it) }
    }.orEmpty()
    // Clears every stored topic and topic category, not only those tied to this module, then
    // writes each topic followed by its categories.
    database.topicDao().deleteTopicsSuspend()
    database.topicDao().deleteTopicCategoriesSuspend()
    for (topic in result.second) {
      database.topicDao().insertTopicSuspend(topic.topic)
      for (category in topic.topicCategories) database.topicDao().insertTopicCategorySuspend(category)
    }
    HomeSection.TopicsSection(module, result.second)
  }

  private suspend fun networkHomeUserCoursesCoroutine(module: HomeModule, limit: Int): HomeSection = withContext(Dispatchers.IO) {
    // Follows the same paging rule as available courses: limit 0 takes the page size from the
    // paginator.
    val paginator = paginatorByIdCoroutine(module.id)
    val response = apolloClient.query(
      SlimActiveUserCoursesQuery.builder()
        .first(if (limit == 0) paginator.currentCursor else limit)
        .build()
    ).await().throwOnErrors()
    val result = PageInfo(
      response.data()?.activeUserCourses()?.edges()?.firstOrNull()?.cursor(),
      response.data()?.activeUserCourses()?.pageInfo()?.endCursor(),
      response.data()?.activeUserCourses()?.pageInfo()?.hasNextPage()
    ) to response.data()?.activeUserCourses()?.edges()?.mapNotNull { edge ->
      edge.node()?.fragments()?.slimUserCourseFragment()?.let { HomeUserCourse(module.id, UserCourse(it)) }
    }.orEmpty()
    // Overwrites the paginator, then replaces the module's stored user courses with this page.
    database.paginatorDao().insertSuspend(PaginationState(module.id, result.first))
    database.homeUserCourseDao().deleteByModuleIdSuspend(module.id)
    for (course in result.second) database.homeUserCourseDao().insertOrReplaceSuspend(course)
    HomeSection.UserCourses(module, result.second)
  }

  /**
   * Resolves a module from stored items, querying the API only when nothing is stored.
   *
   * @param limit 0 loads as many items as the paginator holds, otherwise the given number.
   */
  private fun fetchModule(module: HomeModule, limit: Int = 0): Single<HomeSection> =
    insertIfMissing(module).flatMap {
      // Here Topics always go to the API, whereas fetchModuleCoroutine reads stored topics first;
      // Featured ignores limit.
      when (val query = module.query) {
        is HomeModuleQuery.Featured -> fetchFeaturedCourses(module)
        is HomeModuleQuery.Active -> fetchHomeUserCourses(module, limit)
        is HomeModuleQuery.Topics -> networkHomeTopics(module)
        is HomeModuleQuery.AvailableCourses -> fetchAvailableCourses(module, limit, query)
        is HomeModuleQuery.Unspecified -> Single.fromCallable<HomeSection> {
          // Position -1 sorts this empty section before the API-positioned modules.
          HomeSection.Courses(module.id, -1, module.title, module.style, emptyList())
        }
      }
    }

  /**
   * Resolves a module from the API, replacing its stored items.
   */
  private fun refreshModule(module: HomeModule, limit: Int = 0): Single<HomeSection> =
    insertIfMissing(module).flatMap {
      // Every branch except Unspecified queries the API and rewrites the stored items.
      when (val query = module.query) {
        is HomeModuleQuery.Featured -> networkFeaturedCourses(module)
        is HomeModuleQuery.Active -> networkHomeUserCourses(module, limit)
        is HomeModuleQuery.Topics -> networkHomeTopics(module)
        is HomeModuleQuery.AvailableCourses -> networkAvailableCourses(module, limit, query)
        is HomeModuleQuery.Unspecified -> Single.fromCallable<HomeSection> {
          HomeSection.Courses(module.id, -1, module.title, module.style, emptyList())
        }
      }
    }

  /**
   * Loads the next page of a module when its paginator has one, and returns all stored items.
   */
  private fun paginateModule(module: HomeModule): Single<HomeSection> =
    insertIfMissing(module).flatMap {
      // Only Active and AvailableCourses page. Featured returns stored courses, querying only when
      // none are stored, and Topics reloads the whole list from the API.
      when (val query = module.query) {
        is HomeModuleQuery.Featured -> fetchFeaturedCourses(module)
        is HomeModuleQuery.Active -> paginateHomeUserCourses(module)
        is HomeModuleQuery.Topics -> networkHomeTopics(module)
        is HomeModuleQuery.AvailableCourses -> paginateAvailableCourses(module, query)
        is HomeModuleQuery.Unspecified -> Single.fromCallable<HomeSection> {
          HomeSection.Courses(module.id, -1, module.title, module.style, emptyList())
        }
      }
    }

  /**
   * Limit 0 reads every stored course of the module; the read subscribes on the IO scheduler.
   */
  private fun dbAvailableCourses(module: HomeModule, limit: Int): Single<List<HomeCourse>> =
    (if (limit == 0) {
      database.homeCourseDao().getByModuleId(module.id)
    } else {
      database.homeCourseDao().getByModuleIdLimit(module.id, limit)
    }).subscribeOn(Schedulers.io())

  private fun dbHomeUserCourses(module: HomeModule, limit: Int): Single<List<HomeUserCourse>> =
    (if (limit == 0) {
      database.homeUserCourseDao().getByModuleId(module.id)
    } else {
      database.homeUserCourseDao().getByModuleIdLimit(module.id, limit)
    }).subscribeOn(Schedulers.io())

  /**
   * Returns all stored featured courses, or queries the API when none are stored.
   */
  private fun fetchFeaturedCourses(module: HomeModule): Single<HomeSection> =
    database.homeCourseDao()
      .getByModuleId(module.id)
      .subscribeOn(Schedulers.io())
      .flatMap {
        if (it.isEmpty()) {
          networkFeaturedCourses(module)
        } else {
          Single.fromCallable<HomeSection> { HomeSection.Courses(module, it) }
        }
      }

  private fun fetchAvailableCourses(
    module: HomeModule,
    limit: Int,
    query: HomeModuleQuery.AvailableCourses
  ): Single<HomeSection> =
    dbAvailableCourses(module, limit)
      .subscribeOn(Schedulers.io())
      .flatMap {
        // An empty stored list sends the call to the API with the same limit.
        if (it.isEmpty()) {
          networkAvailableCourses(module, limit, query)
        } else {
          Single.fromCallable<HomeSection> { HomeSection.Courses(module, it) }
        }
      }

  private fun fetchHomeUserCourses(module: HomeModule, limit: Int): Single<HomeSection> =
    dbHomeUserCourses(module, limit)
      .subscribeOn(Schedulers.io())
      .flatMap {
        if (it.isEmpty()) {
          networkHomeUserCourses(module, limit)
        } else {
          Single.fromCallable<HomeSection> { HomeSection.UserCourses(module, it) }
        }
      }

  /**
   * Queries featured courses from the API and replaces the stored ones.
   */
  private fun networkFeaturedCourses(module: HomeModule): Single<HomeSection> =
    Rx3Apollo.singleFrom(apolloClient.query(FeaturedCoursesQuery.builder().build()))
      .subscribeOn(Schedulers.io())
      .map { response ->
        response.data()?.featuredCourses()
          ?.map { HomeCourse(module.id, Course(it.fragments().courseFragment())) }
          .orEmpty()
      }
      .doOnSuccess { courses ->
        database.homeCourseDao().deleteByModuleId(module.id)
        // The delete and the inserts run in doOnSuccess only after a response arrives, so a failed
        // query leaves the stored courses untouched.
        for (course in courses) database.homeCourseDao().insertOrReplace(course)
      }
      .map { HomeSection.Courses(module, it) }

  private fun networkAvailableCourses(
    module: HomeModule,
    limit: Int,
    query: HomeModuleQuery.AvailableCourses
  ): Single<HomeSection> {
    // The paginator is read, and created if missing, when this method is called and on the
    // caller's thread, not on subscription. A later change to it does not affect this query.
    val paginator = paginatorById(module.id)
    val apiQuery = HomeModuleAvailableCoursesQuery.builder()
    apiQuery.isSponsored(query.isSponsored)
    apiQuery.authorId(query.authorId)
    apiQuery.categoryId(query.categoryId)
    apiQuery.sort(
      when (query.sortOrder) {
        AvailableCoursesSortOrder.POPULAR -> ListingCategory.POPULAR
        AvailableCoursesSortOrder.SUGGESTED -> ListingCategory.SUGGESTED
        AvailableCoursesSortOrder.RECENTLY_ADDED -> ListingCategory.RECENTLY_ADDED
        else -> null
      }
    )
    // limit 0 requests paginator.currentCursor items; any other limit requests that many.
    if (limit == 0) {
      apiQuery.first(paginator.currentCursor)
    } else {
      apiQuery.first(limit)
    }
    return Rx3Apollo.singleFrom(apolloClient.query(apiQuery.build()))
      .subscribeOn(Schedulers.io())
      .map { response ->
        PageInfo(
          response.data()?.availableCourses()?.edges()?.firstOrNull()?.cursor(),
          response.data()?.availableCourses()?.pageInfo()?.endCursor(),
          response.data()?.availableCourses()?.pageInfo()?.hasNextPage()
        ) to response.data()?.availableCourses()?.edges()?.mapNotNull { edge ->
          edge.node()?.fragments()?.slimCourseFragment()?.let { HomeCourse(module.id, Course(it)) }
        }.orEmpty()
      }
      .doOnSuccess { (pageInfo, courses) ->
        database.paginatorDao().insert(PaginationState(module.id, pageInfo))
        // Deleting before inserting makes the stored courses exactly this page.
        database.homeCourseDao().deleteByModuleId(module.id)
        for (course in courses) database.homeCourseDao().insertOrReplace(course)
      }
      .map { (_, courses) -> HomeSection.Courses(module, courses) }
  }

  /**
   * Queries topics from the API and replaces the stored topics and their categories.
   */
  private fun networkHomeTopics(module: HomeModule): Single<HomeSection> {
    // Creates the module's paginator when it is missing, on the calling thread; the topics query
    // itself uses no paging.
    paginatorById(module.id)
    return Rx3Apollo.singleFrom(apolloClient.query(TopicsQuery.builder().build()))
      .subscribeOn(Schedulers.io())
      .map { response ->
        val result = PageInfo(
          response.data()?.topics()?.edges()?.firstOrNull()?.cursor(),
          response.data()?.topics()?.pageInfo()?.endCursor(),
          response.data()?.topics()?.pageInfo()?.hasNextPage()
        ) to response.data()?.topics()?.edges()?.mapNotNull { edge ->
          edge.node()?.fragments()?.topicFragment()?.let { TopicWithCategories(it) }
        }.orEmpty()
        // The database writes run inside map after the response, so a failed write fails the
        // Single.
        database.topicDao().deleteTopics()
        database.topicDao().deleteTopicCategories()
        for (topic in result.second) {
          database.topicDao().insertTopic(topic.topic)
          for (category in topic.topicCategories) database.topicDao().insertTopicCategory(category)
        }
        result
      }
      .map { (_, topics) -> HomeSection.TopicsSection(module, topics) }
  }

  private fun networkHomeUserCourses(module: HomeModule, limit: Int): Single<HomeSection> {
    // Read at call time, because limit 0 takes its page size from it.
    val paginator = paginatorById(module.id)
    return Rx3Apollo.singleFrom(
      apolloClient.query(
        SlimActiveUserCoursesQuery.builder()
          .first(if (limit == 0) paginator.currentCursor else limit)
          .build()
      )
    )
      .subscribeOn(Schedulers.io())
      .map { response ->
        PageInfo(
          response.data()?.activeUserCourses()?.edges()?.firstOrNull()?.cursor(),
          response.data()?.activeUserCourses()?.pageInfo()?.endCursor(),
          response.data()?.activeUserCourses()?.pageInfo()?.hasNextPage()
        ) to response.data()?.activeUserCourses()?.edges()?.mapNotNull { edge ->
          edge.node()?.fragments()?.slimUserCourseFragment()?.let { HomeUserCourse(module.id, UserCourse(it)) }
        }.orEmpty()
      }
      .doOnSuccess { (pageInfo, courses) ->
        database.paginatorDao().insert(PaginationState(module.id, pageInfo))
        // Replaces the module's stored user courses with this page after saving its page info.
        database.homeUserCourseDao().deleteByModuleId(module.id)
        for (course in courses) database.homeUserCourseDao().insertOrReplace(course)
      }
      .map { (_, courses) -> HomeSection.UserCourses(module, courses) }
  }

  /**
   * Loads the next page of available courses after the stored end cursor when there is one.
   */
  private fun paginateAvailableCourses(
    module: HomeModule,
    query: HomeModuleQuery.AvailableCourses
  ): Single<HomeSection> {
    val paginator = paginatorById(module.id)
    // Without a next page, no query is made and the stored courses are returned unchanged.
    if (paginator.hasNextPage) {
      val apiQuery = HomeModuleAvailableCoursesQuery.builder()
      apiQuery.isSponsored(query.isSponsored)
      apiQuery.authorId(query.authorId)
      apiQuery.categoryId(query.categoryId)
      apiQuery.sort(
        when (query.sortOrder) {
          AvailableCoursesSortOrder.POPULAR -> ListingCategory.POPULAR
          AvailableCoursesSortOrder.SUGGESTED -> ListingCategory.SUGGESTED
          AvailableCoursesSortOrder.RECENTLY_ADDED -> ListingCategory.RECENTLY_ADDED
          else -> null
        }
      )
      // Requests paginator.currentCursor items after the stored end cursor.
      apiQuery.first(paginator.currentCursor)
      apiQuery.cursor(paginator.endCursor)
      return Rx3Apollo.singleFrom(apolloClient.query(apiQuery.build()))
        .subscribeOn(Schedulers.io())
        .map { response ->
          PageInfo(
            response.data()?.availableCourses()?.edges()?.firstOrNull()?.cursor(),
            response.data()?.availableCourses()?.pageInfo()?.endCursor(),
            response.data()?.availableCourses()?.pageInfo()?.hasNextPage()
          ) to response.data()?.availableCourses()?.edges()?.mapNotNull { edge ->
            edge.node()?.fragments()?.slimCourseFragment()?.let { HomeCourse(module.id, Course(it)) }
          }.orEmpty()
        }
        .doOnSuccess { (pageInfo, courses) ->
          database.paginatorDao().insert(PaginationState(module.id, pageInfo))
          // Upserts without deleting, so earlier pages stay: with 10 stored courses and a page of
          // 10 new ones, the section then holds 20.
          for (course in courses) database.homeCourseDao().insertOrReplace(course)
        }
        .flatMap {
          // Rereads every stored course of the module, so the section includes all pages loaded so
          // far.
          dbAvailableCourses(module, 0).map { courses -> HomeSection.Courses(module, courses) }
        }
    }
    return dbAvailableCourses(module, 0).map { HomeSection.Courses(module, it) }
  }

  /**
   * Loads the next page of active user courses after the stored end cursor when there is one.
   */
  private fun paginateHomeUserCourses(module: HomeModule): Single<HomeSection> {
    val paginator = paginatorById(module.id)
    // Without a next page, no query is made and all stored user courses are returned.
    if (paginator.hasNextPage) {
      return Rx3Apollo.singleFrom(
        apolloClient.query(
          SlimActiveUserCoursesPaginatedQuery.builder()
            .first(paginator.currentCursor)
            .cursor(paginator.endCursor)
            .build()
        )
      )
        .subscribeOn(Schedulers.io())
        .map { response ->
          PageInfo(
            response.data()?.activeUserCourses()?.edges()?.firstOrNull()?.cursor(),
            response.data()?.activeUserCourses()?.pageInfo()?.endCursor(),
            response.data()?.activeUserCourses()?.pageInfo()?.hasNextPage()
          ) to response.data()?.activeUserCourses()?.edges()?.mapNotNull { edge ->
            edge.node()?.fragments()?.slimUserCourseFragment()?.let { HomeUserCourse(module.id, UserCourse(it)) }
          }.orEmpty()
        }
        .doOnSuccess { (pageInfo, courses) ->
          database.paginatorDao().insert(PaginationState(module.id, pageInfo))
          // Appends by upserting without the delete that the network path uses; a course already
          // stored is replaced.
          for (course in courses) database.homeUserCourseDao().insertOrReplace(course)
        }
        .flatMap {
          dbHomeUserCourses(module, 0).map { courses -> HomeSection.UserCourses(module, courses) }
        }
    }
    return dbHomeUserCourses(module, 0).map { HomeSection.UserCourses(module, it) }
  }
}
