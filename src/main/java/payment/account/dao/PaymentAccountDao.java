/*
 * Declares PaymentAccount storage operations: fetchAccounts returns through a Continuation, while
 * deleteAll, insert and getAccounts complete directly.
 */
package payment.account.dao;

import account.PaymentAccount;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PaymentAccountDao {
    Object fetchAccounts(Continuation<? super List<PaymentAccount>> continuation);
    void deleteAll();
    void insert(PaymentAccount account);
    List<PaymentAccount> getAccounts();
}
