package app.repository

import app.content.HomeUserCourse
import app.content.UserCourse
import app.graphql.UserCourseByIdQuery
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import ol.a_2
import q9.b_2
import r9.p_2
import uk.e_2
import uk.j_2
import app.network.apollo.ApolloCallAdapter

class UserCourseRepository(
    private val apolloClient: b_2,
    private val database: LearnAndEarnDatabase
) : DataSource<UserCourse> {
  val cache: DataSourceCache<UserCourse> = DataSourceCache(this)

  override fun fetch(key: String): j_2<UserCourse> {
    // After mapping, the linked home course rows in the database are updated.
    return ApolloCallAdapter.executeWithErrors(apolloClient.query(UserCourseByIdQuery.builder().userCourseId(key).build()))
        .v(a_2.c())
        .o { response -> mapUserCourseResponse(response) }
        .k { userCourse -> saveUserCourseFromDb(userCourse) }
  }

  fun observeByCourseId(courseId: String): e_2<UserCourse> {
    return e_2.b { findByCourseId(courseId) }.r(a_2.c())
  }

  fun getById(userCourseId: String): j_2<UserCourse> {
    // Always fetches through refresh, bypassing cached values.
    return cache.refresh(userCourseId)
  }

  fun saveUserCourse(userCourse: UserCourse): j_2<UserCourse> {
    // The memory cache is written before the database step runs, so it holds the course even if
    // that step fails.
    cache.cache[userCourse.userCourseId] = userCourse
    return database.daoFive.getByUserCourseId(userCourse.userCourseId)
        .k { homeUserCourseList -> saveHomeCourseLinks(userCourse, homeUserCourseList) }
  }

  private fun findByCourseId(courseId: String): e_2<UserCourse> {
    // The cache is keyed by user course id, so looking up by course id scans all values and the
    // first match wins.
    return cache.cache.entries.find { it.value.course.id == courseId }
        ?.value?.let { userCourse -> e_2.h { userCourse } } ?: e_2.e<UserCourse>()
  }

  private fun mapUserCourseResponse(
      it: p_2<UserCourseByIdQuery.UserCourseByIdData>
  ): UserCourse {
    // Any missing level throws instead of returning null.
    return it.c()?.userCourse?.fragments?.userCourseFragment?.let { userCourse ->
      UserCourse(userCourse)
    }
        ?: throw Exception("UserCourse Not Found")
  }

  private fun saveUserCourseFromDb(userCourse: UserCourse): j_2<UserCourse> {
    return database.daoFive.getByUserCourseId(userCourse.userCourseId).k {
      saveCourseLinks(userCourse, it)
    }
  }

  private fun saveCourseLinks(
      userCourse: UserCourse,
      homeUserCourseList: List<HomeUserCourse>
  ): j_2<UserCourse> {
    return j_2.m {
      // An empty list updates nothing and still returns userCourse.
      homeUserCourseList.forEach {
        database.daoFive.update(it.refresh(userCourse))
      }
      userCourse
    }
  }

  private fun saveHomeCourseLinks(
      userCourse: UserCourse,
      homeUserCourseList: List<HomeUserCourse>
  ): j_2<UserCourse> {
    return j_2.m {
      homeUserCourseList.forEach {
        database.daoFive.update(it.refresh(userCourse))
      }
      userCourse
    }
  }
}
