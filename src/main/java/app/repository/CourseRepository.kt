package app.repository

import app.content.Course
import app.graphql.CourseByIdQuery
import ol.a_2
import q9.b_2
import r9.p_2
import uk.e_2
import uk.j_2
import app.network.apollo.ApolloCallAdapter

class CourseRepository(private val apolloClient: b_2) :
    DataSource<Course> {

  val cache: DataSourceCache<Course> = DataSourceCache(this)

  /**
   * This does not cache anything; DataSourceCache stores the result.
   */
  override fun fetch(key: String): j_2<Course> {
    return ApolloCallAdapter.executeWithErrors(apolloClient.query(CourseByIdQuery.builder().courseId(key).build()))
        .v(a_2.c()).o { response ->
          mapCourseResponse(response)
        }
  }

  /**
   * Reads the cache only and never fetches.
   */
  fun observeCourse(courseId: String): e_2<Course> {
    return this.cache.observeById(courseId)
  }

  private fun mapCourseResponse(it: p_2<CourseByIdQuery.Data>): Course {
    // Any missing level of the response throws, which fails the stream.
    return it.c()?.course?.fragments?.courseFragment?.let { course -> Course(course) }
        ?: throw Exception("Course Not Found")
  }
}
