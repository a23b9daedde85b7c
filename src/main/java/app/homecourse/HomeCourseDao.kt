package app.homecourse

import androidx.room.Dao
import app.content.HomeCourse
import io.reactivex.rxjava3.core.Single

/**
 * The `home_course` table: the courses shown in each home module. HomeCourseDaoImpl implements
 * the abstract members; the members with a body are the names HomeModuleRepository uses.
 */
@Dao
interface HomeCourseDao {
    fun insert(entity: HomeCourse)

    suspend fun insertSuspend(entity: HomeCourse)

    fun deleteByCourseId(courseId: String)

    fun deleteByModuleId(moduleId: String)

    suspend fun deleteByModuleIdSuspend(moduleId: String)

    fun clearAll()

    fun observeByModuleId(moduleId: String): Single<List<HomeCourse>>

    fun observeByModuleIdLimit(moduleId: String, limit: Int): Single<List<HomeCourse>>

    suspend fun getByModuleIdSuspend(moduleId: String): List<HomeCourse>

    suspend fun getByModuleIdLimitSuspend(moduleId: String, limit: Int): List<HomeCourse>

    fun getByModuleId(moduleId: String): Single<List<HomeCourse>> = observeByModuleId(moduleId)

    fun getByModuleIdLimit(moduleId: String, limit: Int): Single<List<HomeCourse>> = observeByModuleIdLimit(moduleId, limit)

    fun insertOrReplace(entity: HomeCourse) = insert(entity)

    suspend fun insertOrReplaceSuspend(entity: HomeCourse) = insertSuspend(entity)

    fun deleteAll() = clearAll()
}
