/*
 * Represents one resolved home-screen module as a sealed set of sections that hold available
 * courses, user courses or topics. Each section carries its module's id, position, title and style
 * plus a data list. The module-taking constructors copy those fields, and the companion functions
 * give the repository short names that return the base type. index mirrors position and is the
 * value the repository sorts by.
 */
package app.home.data

import app.content.HomeCourse
import app.content.HomeUserCourse

sealed class HomeSection(
    open val id: String,
    open val position: Int,
    open val title: String?,
    open val style: ModuleStyle
) {

    /**
     * The module's place in the home screen.
     */
    val index: Int get() = position

    /**
     * Counts the items in the subclass's data list. The when lists each of the three subclasses
     * and needs no else because the class is sealed, so a new subclass needs a branch here.
     */
    val itemCount: Int get() {
        return when(this) {
            is AvailableCoursesSection -> this.data.size
            is UserCoursesSection -> this.data.size
            is TopicsSection -> this.data.size
        }
    }

    /**
     * A [HomeSection] that shows a collection of [HomeCourse]
     */
    class AvailableCoursesSection(
        override val id: String,
        override val position: Int,
        override val title: String?,
        override val style: ModuleStyle,
        val data: List<HomeCourse>) : HomeSection(id, position, title, style) {

        val courses: List<HomeCourse> get() = data


        /**
         * Copies id, position, title and style from the module, so a module with position -1 gives
         * a section with index -1.
         */
        constructor(module: HomeModule, data: List<HomeCourse>) :
                this(
                    id = module.id,
                    position = module.position,
                    title = module.title,
                    style = module.style,
                    data = data
                )

    }

    /**
     * A [HomeSection] that shows a collection of [HomeUserCourse]
     */
    class UserCoursesSection(
        override val id: String,
        override val position: Int,
        override val title: String?,
        override val style: ModuleStyle,
        val data: List<HomeUserCourse>) : HomeSection(id, position, title, style) {

        val courses: List<HomeUserCourse> get() = data

        constructor(module: HomeModule, data: List<HomeUserCourse>) :
                this(
                    id = module.id,
                    position = module.position,
                    title = module.title,
                    style = module.style,
                    data = data
                )

    }

    /**
     * A [HomeSection] that shows a collection of [TopicWithCategories]
     */
    class TopicsSection(
        override val id: String,
        override val position: Int,
        override val title: String?,
        override val style: ModuleStyle,
        val data: List<TopicWithCategories>) : HomeSection(id, position, title, style) {

        val topics: List<TopicWithCategories> get() = data

        constructor(module: HomeModule, data: List<TopicWithCategories>) :
                this(
                    id = module.id,
                    position = module.position,
                    title = module.title,
                    style = module.style,
                    data = data
                )

    }

    /*
     * The short names HomeModuleRepository builds sections by.
     */
    companion object {
        /**
         * Returns HomeSection rather than the subclass, so the repository's when branches share
         * one type.
         */
        fun Courses(module: HomeModule, data: List<HomeCourse>): HomeSection = AvailableCoursesSection(module, data)

        /**
         * Used for Unspecified queries, where callers pass position -1 and an empty list.
         */
        fun Courses(id: String, position: Int, title: String?, style: ModuleStyle, data: List<HomeCourse>): HomeSection =
            AvailableCoursesSection(id, position, title, style, data)

        fun UserCourses(module: HomeModule, data: List<HomeUserCourse>): HomeSection = UserCoursesSection(module, data)
    }
}
