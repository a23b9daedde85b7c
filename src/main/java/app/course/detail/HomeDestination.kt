/*
 * Parcelable home destinations, keyed by a module id or a category. @Parcelize builds each
 * subclass's parceling from its constructor property.
 */
package app.course.detail

import android.os.Parcelable
import app.content.Category
import kotlinx.parcelize.Parcelize

sealed class HomeDestination: Parcelable {
    @Parcelize
    class HomeModule(val homeModuleId: String) : HomeDestination(), Parcelable

    @Parcelize
    class CategoryDestination(val category: Category) : HomeDestination(), Parcelable
}
