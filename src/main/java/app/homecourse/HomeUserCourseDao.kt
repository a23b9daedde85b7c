/*
 * Declares the Room queries over stored started courses: single-row insert, update and replace,
 * deletes by user course id, by module id or of all rows, and reads by module id, optionally
 * capped, or by user course id. Reads come in two forms, an RxJava Single and a suspend list.
 */
package app.homecourse

import androidx.room.Dao
import app.content.HomeUserCourse
import io.reactivex.rxjava3.core.Single

/**
 * The `home_user_course` table: the started courses shown in each home module.
 * HomeUserCourseDaoImpl implements the abstract members; the members with a body are the names
 * HomeModuleRepository uses.
 */
@Dao
interface HomeUserCourseDao {
    fun update(entity: HomeUserCourse)

    fun insertOrReplace(entity: HomeUserCourse)

    fun clearAll()

    fun deleteByUserCourseId(userCourseId: String)

    fun deleteByModuleId(moduleId: String)

    fun observeByModuleId(moduleId: String): Single<List<HomeUserCourse>>

    suspend fun deleteByModuleIdSuspend(moduleId: String)

    suspend fun insertSuspend(entity: HomeUserCourse)

    fun observeByUserCourseId(userCourseId: String): Single<List<HomeUserCourse>>

    suspend fun getByModuleIdSuspend(moduleId: String): List<HomeUserCourse>

    /**
     * limit caps how many rows come back for the module; the Single form is
     * observeByModuleIdLimit.
     */
    suspend fun getByModuleIdLimitSuspend(moduleId: String, limit: Int): List<HomeUserCourse>

    fun observeByModuleIdLimit(moduleId: String, limit: Int): Single<List<HomeUserCourse>>

    fun getByModuleId(moduleId: String): Single<List<HomeUserCourse>> = observeByModuleId(moduleId)

    fun getByModuleIdLimit(moduleId: String, limit: Int): Single<List<HomeUserCourse>> = observeByModuleIdLimit(moduleId, limit)

    fun getByUserCourseId(userCourseId: String): Single<List<HomeUserCourse>> = observeByUserCourseId(userCourseId)

    suspend fun insertOrReplaceSuspend(entity: HomeUserCourse) = insertSuspend(entity)

    /**
     * Empties the whole table, not one module's rows.
     */
    fun deleteAll() = clearAll()
}
