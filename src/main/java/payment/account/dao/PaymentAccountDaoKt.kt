package payment.account.dao

import account.PaymentAccount

/**
 * The stored payment accounts, read without blocking (PaymentAccountDao.fetchAccounts).
 */
suspend fun PaymentAccountDao.loadAccounts(): List<PaymentAccount> = fetchAccounts()
