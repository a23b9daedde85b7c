/*
 * Loads a user course by id over GraphQL on the IO scheduler, then rewrites every stored
 * HomeUserCourse row linked to that id with the fresh data before emitting it. An in-memory
 * DataSourceCache keyed by user course id sits over fetch. getById always goes through refresh, so
 * it refetches and then caches, while observeByCourseId only scans what is already cached.
 * saveUserCourse puts a locally changed user course into that cache and pushes it to the same
 * linked rows.
 */
package app.repository

import app.content.HomeUserCourse
import app.content.UserCourse
import app.graphql.UserCourseByIdQuery
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import io.reactivex.rxjava3.schedulers.Schedulers
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import app.network.apollo.ApolloCallAdapter

class UserCourseRepository(
    private val apolloClient: ApolloClient,
    private val database: LearnAndEarnDatabase
) : DataSource<UserCourse> {
  val cache: DataSourceCache<UserCourse> = DataSourceCache(this)

  override fun fetch(key: String): Single<UserCourse> {
    return ApolloCallAdapter.executeWithErrors(apolloClient.query(UserCourseByIdQuery.builder().userCourseId(key).build()))
        .subscribeOn(Schedulers.io())
        .map { response -> mapUserCourseResponse(response) }
        .flatMap { userCourse -> saveUserCourseFromDb(userCourse) }
  }

  fun observeByCourseId(courseId: String): Maybe<UserCourse> {
    // Deferring moves the cache scan to subscription time on the IO scheduler, so it sees entries
    // added after this call.
    return Maybe.defer { findByCourseId(courseId) }.subscribeOn(Schedulers.io())
  }

  fun getById(userCourseId: String): Single<UserCourse> {
    return cache.refresh(userCourseId)
  }

  fun saveUserCourse(userCourse: UserCourse): Single<UserCourse> {
    // The cache changes as soon as this is called, even if the returned Single is never subscribed
    // or the database step fails.
    cache.cache[userCourse.userCourseId] = userCourse
    return database.daoFive.getByUserCourseId(userCourse.userCourseId)
        .flatMap { homeUserCourseList -> saveHomeCourseLinks(userCourse, homeUserCourseList) }
  }

  private fun findByCourseId(courseId: String): Maybe<UserCourse> {
    // Linear scan over all cached entries; if several share the course id, the first one the map
    // iteration reaches wins, and none gives an empty Maybe.
    return cache.cache.entries.find { it.value.course.id == courseId }
        ?.value?.let { userCourse -> Maybe.fromCallable { userCourse } } ?: Maybe.empty<UserCourse>()
  }

  private fun mapUserCourseResponse(
      it: Response<UserCourseByIdQuery.Data>
  ): UserCourse {
    // A null anywhere in the response chain throws, which fails the Single before any database
    // work.
    return it.data?.userCourse()?.fragments()?.userCourseFragment()?.let { userCourse ->
      UserCourse(userCourse)
    }
        ?: throw Exception("UserCourse Not Found")
  }

  private fun saveUserCourseFromDb(userCourse: UserCourse): Single<UserCourse> {
    return database.daoFive.getByUserCourseId(userCourse.userCourseId).flatMap {
      saveCourseLinks(userCourse, it)
    }
  }

  private fun saveCourseLinks(
      userCourse: UserCourse,
      homeUserCourseList: List<HomeUserCourse>
  ): Single<UserCourse> {
    // The updates run one at a time inside the callable, so they happen only on subscription; an
    // empty list writes nothing and still emits the user course.
    return Single.fromCallable {
      homeUserCourseList.forEach {
        database.daoFive.update(it.refresh(userCourse))
      }
      userCourse
    }
  }

  private fun saveHomeCourseLinks(
      userCourse: UserCourse,
      homeUserCourseList: List<HomeUserCourse>
  ): Single<UserCourse> {
    return Single.fromCallable {
      homeUserCourseList.forEach {
        database.daoFive.update(it.refresh(userCourse))
      }
      userCourse
    }
  }
}
