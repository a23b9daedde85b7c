/*
 * Loads a course by id through a GraphQL query run on the IO scheduler and turns the response into
 * a Course. The DataSourceCache built over this repository calls fetch on a miss or refresh, while
 * observeCourse only reads what that cache already holds and completes empty otherwise.
 */
package app.repository

import app.content.Course
import app.graphql.CourseByIdQuery
import io.reactivex.rxjava3.schedulers.Schedulers
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import app.network.apollo.ApolloCallAdapter

class CourseRepository(private val apolloClient: ApolloClient) :
    DataSource<Course> {

  val cache: DataSourceCache<Course> = DataSourceCache(this)

  override fun fetch(key: String): Single<Course> {
    return ApolloCallAdapter.executeWithErrors(apolloClient.query(CourseByIdQuery.builder().courseId(key).build()))
        .subscribeOn(Schedulers.io()).map { response ->
          mapCourseResponse(response)
        }
  }

  fun observeCourse(courseId: String): Maybe<Course> {
    return this.cache.observeById(courseId)
  }

  private fun mapCourseResponse(it: Response<CourseByIdQuery.Data>): Course {
    // A null anywhere in the data chain, including no data at all, throws, so the Single fails
    // with this error.
    return it.data?.course?.fragments?.courseFragment?.let { course -> Course(course) }
        ?: throw Exception("Course Not Found")
  }
}
