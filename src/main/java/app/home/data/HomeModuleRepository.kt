package app.home.data

import app.content.HomeCourse
import app.content.HomeUserCourse

class HomeModuleRepository {

    /**
     * Sorts ascending by position, so factory modules at -1 come before any module with a
     * non-negative position.
     */
    class SectionPositionComparator : Comparator<HomeSection> {

        override fun compare(o1: HomeSection, o2:HomeSection) : Int {
            return compareValues(o1.position, o2.position)
        }

    }

    /**
     * Orders exactly as SectionPositionComparator does.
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
        // Zero means no limit; any other value goes straight to the DAO as the row limit.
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
        // Same limit rule as dbAvailableCoursesCoroutine: zero loads every row.
        return if (limit == 0) {
            database.homeCourseDaoContract().getByModuleIdSuspend(module.id)
        } else {
            database.homeCourseDaoContract().getByModuleIdLimitSuspend(module.id, limit)
        }
    }

}
