/*
 * Declares the storage operations for home_module rows: clearing, inserting and reading. Each
 * operation comes as a Continuation-taking call, a blocking call or an RxJava Maybe.
 */
package app.home.data;

import java.util.List;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Maybe;

import kotlin.coroutines.Continuation;

public interface HomeModuleDao {

    Object deleteAll(Continuation<? super Unit> continuation);

    Object insertSuspend(HomeModule homeWelcomeData, Continuation<? super Unit> continuation);

    void insert(HomeModule homeWelcomeData);

    Object getAll(Continuation<? super List<HomeModule>> continuation);

    Maybe<HomeModule> observeById(String id);

    Object getById(String id, Continuation<? super HomeModule> continuation);

    void clearTable();

    /**
     * Forwards to observeById, so it returns the same deferred Maybe.
     */
    default Maybe<HomeModule> findById(String id) {
        return observeById(id);
    }

}
