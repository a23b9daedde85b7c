/*
 * Declares the data-access operations over HomeUserCourse records: blocking writes that return
 * nothing, reads returned as RxJava Single lists, and Kotlin suspend variants. Each method taking
 * a Continuation is a suspend function seen from Java, so its Object result is either the value or
 * a suspension marker.
 */
package app.homecourse;

import app.content.HomeUserCourse;

import java.util.List;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Single;

import kotlin.coroutines.Continuation;

public interface HomeCourseDaoContract {
   Object deleteByModuleIdSuspend(String moduleId, Continuation<? super Unit> continuation);

   Object getByModuleIdLimitSuspend(String moduleId, int limit, Continuation<? super List<HomeUserCourse>> continuation);

   Object getByModuleIdSuspend(String moduleId, Continuation<? super List<HomeUserCourse>> continuation);

   Object insertSuspend(HomeUserCourse course, Continuation<? super Unit> continuation);

   void clearAll();

   void deleteByCourseId(String courseId);

   void deleteByModuleId(String moduleId);

   void insert(HomeUserCourse course);

   void insertOrReplace(HomeUserCourse course);

   Single<List<HomeUserCourse>> observeByCourseIdPrefix(String courseId);

   Single<List<HomeUserCourse>> observeByModuleId(String moduleId);

   Single<List<HomeUserCourse>> observeByModuleIdLimit(String moduleId, int limit);
}
