package app.home.data;

import java.util.List;

import rl.t_2;

import uk.e_2;

public interface HomeModuleDao {

    /**
     * Methods taking a continuation return Object; insert and clearTable take none and return
     * void.
     */
    Object deleteAll(vl.d_2<? super t_2> continuation);

    Object insertSuspend(HomeModule homeWelcomeData, vl.d_2<? super t_2> continuation);

    void insert(HomeModule homeWelcomeData);

    Object getAll(vl.d_2<? super List<HomeModule>> continuation);

    e_2<HomeModule> observeById(String id);

    Object getById(String id, vl.d_2<? super HomeModule> continuation);

    void clearTable();

}
