/*
 * Wraps the payment-account, withdrawal and deposit GraphQL operations behind RxJava and coroutine
 * APIs, and keeps fetched accounts in the local database. Each Rx method builds an Apollo
 * operation, runs it through ApolloCallAdapter.executeWithErrors, and maps the response. Several
 * of them turn a non-empty errors list into an Exception carrying the first error. Account lookups
 * try the database first and fall back to the network; network results are inserted through
 * getDaoEight() so later lookups can find them. The auto-deposit views pair that account with the
 * first active recurring deposit, and the coroutine methods repeat the same flow on
 * Dispatchers.IO.
 */
package app.account.repository

import account.CreatePaymentAccountInfo
import account.PaymentAccount
import account.PlaidLinkToken
import account.Withdrawal
import app.deposit.model.AutoDepositInfo
import app.deposit.model.DepositResult
import app.graphql.CreateOneTimeDepositMutation
import app.graphql.CreatePaymentAccountMutation
import app.graphql.CreatePlaidLinkTokenMutation
import app.graphql.CreateRecurringDepositMutation
import app.graphql.CreateWithdrawalMutation
import app.graphql.DeletePaymentAccountMutation
import app.graphql.DeleteRecurringDepositMutation
import app.graphql.IsChangePaymentAccountAllowedQuery
import app.graphql.PaymentAccountsQuery
import app.graphql.RecurringDepositsQuery
import app.graphql.input.AmountInput
import app.graphql.input.AmountInput2
import app.graphql.input.BankAccountLinkInput
import app.graphql.input.ClientMutationIdInput
import app.graphql.input.IdInput
import app.graphql.input.IdMutationInput
import app.graphql.input.OneTimeDepositInput
import app.graphql.input.RecurringDepositInput
import app.graphql.input.RecurringDepositMutationInput
import app.graphql.input.WithdrawalState
import app.investing.model.UserRecurringDeposit
import app.network.apollo.ApolloCallAdapter
import app.network.coroutines.awaitResponse
import app.ui.theme.throwOnErrors
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import com.apollographql.apollo.ApolloClient
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.UUID
import payment.account.dao.loadAccounts

/**
 * Holds only the database and the Apollo client; every method builds a new operation, so calls do
 * not depend on each other.
 */
class PaymentAccountRepository(
    val learnAndEarnDatabase: LearnAndEarnDatabase,
    val apolloClient: ApolloClient,
) {

    companion object

    /**
     * Links a bank account from the given provider details. A non-empty errors list fails the
     * Single with the first message before anything is stored; otherwise the returned account is
     * inserted locally and then emitted.
     */
    fun createPaymentAccount(info: CreatePaymentAccountInfo): Single<PaymentAccount> {
        val createAccount = apolloClient.mutate(
            CreatePaymentAccountMutation.builder().input(
                BankAccountLinkInput.builder()
                    .accountId(info.accountId)
                    .publicToken(info.publicToken)
                    .providerId(info.providerId)
                    .provider(info.provider)
                    .build()
            ).build()
        )

        return ApolloCallAdapter
            .executeWithErrors(createAccount)
            .subscribeOn(Schedulers.io()).map {
                val error = it.data?.createPaymentAccount?.errors
                if (!error.isNullOrEmpty()) {
                    throw Exception(error.first())
                }

                val account = PaymentAccount(
                    it.data?.createPaymentAccount?.paymentAccount()?.fragments()
                        ?.paymentAccountFragment()
                )
                // Inserting here, before emitting, lets a later paymentAccount() call find the new
                // account without a network round trip.
                learnAndEarnDatabase.getDaoEight().insert(account)
                account
            }
    }

    /**
     * Every call sends a fresh random UUID as the client mutation id, so repeated requests are
     * never treated as duplicates of each other.
     */
    fun createDraftAccount(): Single<PlaidLinkToken> {
        val linkToken = apolloClient.mutate(
            CreatePlaidLinkTokenMutation.builder()
                .input(ClientMutationIdInput.builder().clientMutationId(UUID.randomUUID().toString()).build())
                .build()
        )

        return ApolloCallAdapter
            .executeWithErrors(linkToken)
            .subscribeOn(Schedulers.io()).map {
                val error = it.data?.createLinkToken?.errors

                if (!error.isNullOrEmpty()) {
                    throw Exception(error.first())
                }

                // A missing expiration falls back to the moment of the call rather than failing
                // the Single.
                PlaidLinkToken(
                    expiresAt = it.data?.createLinkToken?.plaidLinkToken?.expiration
                        ?: Date(),
                    token = it.data?.createLinkToken?.plaidLinkToken?.linkToken ?: ""
                )
            }
    }

    /**
     * toSingle makes an empty account lookup fail with NoSuchElementException, so no deposit is
     * created when no account is found. The amount is sent through Double.toString, for example
     * 25.0 becomes "25.0", and the frequency is always "weekly".
     */
    fun enableAutoDeposit(amount: Double): Single<UserRecurringDeposit> {
        return paymentAccount()
            .subscribeOn(Schedulers.io())
            .toSingle().flatMap {
                val createAccount = apolloClient.mutate(
                    CreateRecurringDepositMutation.builder()
                        .input(
                            RecurringDepositMutationInput.builder()
                                .recurringDeposit(
                                    RecurringDepositInput.builder()
                                        .paymentAccountId(it.id)
                                        .amount(amount.toString())
                                        .frequency("weekly")
                                        .build()
                                )
                                .build()
                        )
                        .build()
                )

                ApolloCallAdapter.executeWithErrors(
                    createAccount
                )
            }.map {
                // A response without the deposit fragment fails the Single instead of emitting a
                // partial object.
                UserRecurringDeposit(
                    it.data?.createUserRecurringDeposit?.userRecurringDeposit?.fragments()
                        ?.recurringDepositFragment() ?: throw Exception("Could not create Auto-deposit.")
                )
            }
    }

    /**
     * Returns a Maybe: reported errors fail it with the first message, while a response with no
     * withdrawal fragment completes empty rather than failing.
     */
    fun requestWithdrawal(amount: Double): Maybe<Withdrawal> {
        val createWithdrawal = apolloClient.mutate(
            CreateWithdrawalMutation.builder()
                .input(
                    AmountInput.builder()
                        .amount(amount.toString())
                        .reason("user_initiated")
                        .build()
                )
                .build()
        )

        return ApolloCallAdapter.executeWithErrors(createWithdrawal).flatMapMaybe {
            it.data?.createWithdrawal?.errors?.let {
                if (it.isNotEmpty()) throw Exception(it.first())
            }
            it.data?.createWithdrawal?.withdrawalRequest?.fragments()?.withdrawalFragment()?.let {
                Maybe.fromCallable { Withdrawal(it) }
            } ?: Maybe.empty()
        }

    }

    fun isPaymentAccountAllowed(): Single<Boolean> {
        val allowedQuery = apolloClient.query(
            IsChangePaymentAccountAllowedQuery()
        )

        return ApolloCallAdapter.executeWithErrors(allowedQuery).subscribeOn(Schedulers.io()).map {
            // True only when the status equals WithdrawalState.OK; null data or any other status
            // yields false.
            it.data?.changePaymentAccountAllowed?.status == WithdrawalState.OK
        }
    }

    /**
     * Deletes the recurring deposit with the given id and emits the record that the server returns
     * for it; a missing fragment fails the Single.
     */
    fun cancelAutoDeposit(id: String): Single<UserRecurringDeposit> {
        val cancelDeposit = apolloClient.mutate(
            DeleteRecurringDepositMutation.builder()
                .input(
                    IdMutationInput.builder()
                        .id(id)
                        .build()
                )
                .build()
        )

        return ApolloCallAdapter.executeWithErrors(cancelDeposit).map {
            UserRecurringDeposit(
                it.data?.deleteUserRecurringDeposit?.userRecurringDeposit?.fragments()
                    ?.recurringDepositFragment() ?: throw Exception("Could not cancel Auto-Deposit.")
            )
        }
    }

    /**
     * The stored account is used first; the network is asked only when none is stored.
     */
    fun paymentAccount(): Maybe<PaymentAccount> =
        dbPaymentAccount().subscribeOn(Schedulers.io())
            .switchIfEmpty(networkPaymentAccounts())

    /**
     * Coroutine counterpart of paymentAccount(): it uses the stored account first and queries the
     * network only when dbPaymentAccountCoroutine returns null.
     */
    suspend fun paymentAccountCoroutine(): PaymentAccount? = withContext(Dispatchers.IO) {
        dbPaymentAccountCoroutine() ?: networkPaymentAccountsCoroutine()
    }

    /**
     * Reads all stored accounts on the io scheduler and emits the first whose needsAttention() is
     * true. When no account matches, it completes empty, which is what triggers the network
     * fallback in paymentAccount().
     */
    private fun dbPaymentAccount(): Maybe<PaymentAccount> =
        Single.fromCallable {
            learnAndEarnDatabase.getDaoEight().getAccounts()
        }.subscribeOn(Schedulers.io()).flatMapMaybe {
            it.firstOrNull { it.needsAttention() }?.let { account -> Maybe.fromCallable { account } } ?: Maybe.empty()
        }

    suspend fun dbPaymentAccountCoroutine(): PaymentAccount? = withContext(Dispatchers.IO) {
        learnAndEarnDatabase.getDaoEight().loadAccounts().firstOrNull { it.needsAttention() }
    }

    /**
     * Every account in the response is inserted locally, not only the selected one. List.map runs
     * eagerly, so all inserts finish before the first account needing attention is picked; null
     * data or no match completes empty.
     */
    fun networkPaymentAccounts(): Maybe<PaymentAccount> {
        val accountsQuery = apolloClient.query(
            PaymentAccountsQuery.builder().build()
        )

        return ApolloCallAdapter.executeWithErrors(accountsQuery)
            .subscribeOn(Schedulers.io()).flatMapMaybe { response ->
                response.data?.paymentAccounts?.map {
                    val account = PaymentAccount(it.fragments().paymentAccountFragment())
                    learnAndEarnDatabase.getDaoEight().insert(account)
                    account
                }?.firstOrNull { it.needsAttention() }
                    ?.let { account -> Maybe.fromCallable { account } } ?: Maybe.empty()
            }
    }

    suspend fun networkPaymentAccountsCoroutine(): PaymentAccount? = withContext(Dispatchers.IO) {
        // Errors are raised by throwOnErrors on the whole response, not read from a per-mutation
        // errors list.
        val response = apolloClient.query(PaymentAccountsQuery.builder().build()).awaitResponse()
        response.throwOnErrors().data?.paymentAccounts?.map {
            val account = PaymentAccount(it.fragments().paymentAccountFragment())
            learnAndEarnDatabase.getDaoEight().insert(account)
            account
        }?.firstOrNull { it.needsAttention() }
    }

    /**
     * Sends the delete-payment-account mutation for the given id, then stores and emits the
     * account that the response returns; reported errors fail the Single first.
     */
    fun selectPaymentAccount(id: String): Single<PaymentAccount> {
        return apolloClient.mutate(
            DeletePaymentAccountMutation.builder()
                .input(
                    IdInput.builder()
                        .id(id)
                        .build()
                )
                .build()
        ).run { ApolloCallAdapter.executeWithErrors(this) }.subscribeOn(Schedulers.io()).map {
            it.data?.deletePaymentAccount?.errors?.let {
                if (it.isNotEmpty()) {
                    throw Exception(it.first())
                }
            }

            val account = PaymentAccount(
                it.data?.deletePaymentAccount?.paymentAccount?.fragments()?.paymentAccountFragment()
            )
            learnAndEarnDatabase.getDaoEight().insert(account)
            account
        }
    }

    /**
     * With an account found, the map yields info with that account; with none, the fallback
     * queries deposits with a null account. Either way, flatMap then fetches deposits again with
     * the account from the previous step, so the single emitted item holds that account or null
     * plus the first active deposit.
     */
    fun paymentAccountWithRecurring(): Flowable<AutoDepositInfo> =
        paymentAccount()
            .map { AutoDepositInfo(it, null) }
            .subscribeOn(Schedulers.io())
            .switchIfEmpty(withRecurringDeposit(null))
            .flatMap { withRecurringDeposit(it.account) }
            .toFlowable()

    /**
     * Runs the account lookup and the deposits query one after the other. An error from either
     * throws out of the call instead of producing a partial result.
     */
    suspend fun paymentAccountWithRecurringCoroutine(): AutoDepositInfo = withContext(Dispatchers.IO) {
        val account = paymentAccountCoroutine()
        AutoDepositInfo(
            account = account,
            autoDeposit = recurringDepositsCoroutine().firstOrNull { it.isActive }
        )
    }

    /**
     * Sends the amount as a string wrapped in AmountInput2; a response without the deposit
     * fragment fails with an Exception.
     */
    fun createOneTimeDeposit(amount: Double): Single<DepositResult> {
        return apolloClient.mutate(
            CreateOneTimeDepositMutation.builder()
                .input(
                    OneTimeDepositInput.builder()
                        .amount(AmountInput2.builder().amount(amount.toString()).build())
                        .build()
                ).build()
        ).run {
            ApolloCallAdapter.executeWithErrors(this)
        }.subscribeOn(Schedulers.io()).map {
            DepositResult(
                it.data?.createOneTimeDeposit?.userOneTimeDeposit?.fragments()?.oneTimeDepositFragment() ?: throw Exception("Could not create one-time deposit")
            )
        }
    }

    fun recurringDeposits(): Single<List<UserRecurringDeposit>> {
        val recurringDepositsQuery = apolloClient.query(
            RecurringDepositsQuery()
        )

        return ApolloCallAdapter.executeWithErrors(recurringDepositsQuery)
            .subscribeOn(Schedulers.io()).map {
                // Edges whose node or fragment is null are skipped, and null data gives an empty
                // list rather than an error.
                it.data?.user?.recurringDeposits?.edges()?.mapNotNull {
                    it.node()?.fragments()?.recurringDepositFragment()?.let {
                        UserRecurringDeposit(
                            it
                        )
                    }
                } ?: emptyList()
            }
    }

    suspend fun recurringDepositsCoroutine(): List<UserRecurringDeposit> = withContext(Dispatchers.IO) {
        val response = apolloClient.query(RecurringDepositsQuery()).awaitResponse()
        response.throwOnErrors().data?.user?.recurringDeposits?.edges()?.mapNotNull {
            it.node()?.fragments()?.recurringDepositFragment()?.let {
                UserRecurringDeposit(
                    it
                )
            }
        } ?: emptyList()
    }

    /**
     * autoDeposit is the first deposit whose isActive is true, or null when none is active.
     */
    private fun withRecurringDeposit(account: PaymentAccount?): Single<AutoDepositInfo> =
        recurringDeposits().map {
            AutoDepositInfo(
                account = account,
                autoDeposit = it.firstOrNull { it.isActive }
            )
        }

    /**
     * Returns exactly the same stream as paymentAccountWithRecurring().
     */
    fun paymentAccountFlow(): Flowable<AutoDepositInfo> = paymentAccountWithRecurring()
}
