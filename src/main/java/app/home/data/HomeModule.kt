/*
 * Describes one home-screen module: its id, position, optional title, drawing style and the query
 * that supplies its items. The companion builds ad hoc modules for a single author or category.
 * Each gets position -1, Squircle style and an available-courses query keyed by that author's or
 * category's id, with every other query argument null.
 */
package app.home.data

import app.content.Author
import app.content.Category
import com.pelsario.learnandearn.features.home.data.HomeModuleQuery

class HomeModule(
    val id: String,
    val position : Int,
    val title: String?,
    val style: ModuleStyle,
    val query: HomeModuleQuery
) {

    companion object HomeModuleFactory {
        /**
         * Returns the companion itself, so callers can reach the builders through an explicit
         * property.
         */
        val factory: HomeModuleFactory get() = this

        fun forAuthor(author: Author): HomeModule = fromAuthor(author)

        fun forCategory(category: Category): HomeModule = fromCategory(category)

        fun fromAuthor(author: Author) : HomeModule {
            return HomeModule(
                author.id,
                -1,
                author.name,
                ModuleStyle.Squircle,
                HomeModuleQuery.AvailableCourses(
                    null,
                    null,
                    author.id,
                    null
                )
            )
        }

        fun fromCategory(category: Category) : HomeModule {
            return HomeModule(
                category.id,
                -1,
                category.displayLabel,
                ModuleStyle.Squircle,
                HomeModuleQuery.AvailableCourses(
                    null,
                    category.id,
                    null,
                    null
                )
            )
        }
    }


}
