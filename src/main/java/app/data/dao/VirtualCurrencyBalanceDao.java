/*
 * Declares the read and write operations on stored virtual currency balances; getAll and
 * getAllSuspend return the same rows, one blocking and one suspending.
 */
package app.data.dao;

import com.pelsario.learnandearn.features.points_marketplace.data.models.VirtualCurrencyBalance;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface VirtualCurrencyBalanceDao {

    List<VirtualCurrencyBalance> getAll();

    void insert(VirtualCurrencyBalance data);

    void update(VirtualCurrencyBalance data);

    Object getAllSuspend(Continuation<? super List<VirtualCurrencyBalance>> $continuation);

    void deleteAll();
}
