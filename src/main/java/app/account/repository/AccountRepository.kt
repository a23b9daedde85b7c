/*
 * Reads and writes a user's account data over a GraphQL client, with RxJava and coroutine variants
 * of most calls. The data covers the cash balance, the virtual-currency balances, custodian
 * status, withdrawal requests, charged fees, rewards, offer redemptions, deposits, portfolio
 * events and account-strength tasks. Both kinds of balance are read cache-first: the database
 * table is read, the network is queried only when that table is empty, and fetched results are
 * written back. The custodian is held in memory in a mutable field. Every network fetch of it
 * refreshes the field, and the field is reused only while it reports no active deposits. The
 * declarations at the end of the class are aliases that forward to the methods above them.
 */
package app.account.repository

import account.UserAccountStrengthTask
import account.Withdrawal
import app.funding.model.OfferRedemption
import app.graphql.BalanceQuery
import app.graphql.CancelWithdrawalRequestMutation
import app.graphql.ChargedFeesQuery
import app.graphql.CustodianAccountStatusQuery
import app.graphql.PortfolioEventsQuery
import app.graphql.TransactionsQuery
import app.graphql.UpdateUserAccountStrengthTaskMutation
import app.graphql.UserAccountStrengthTasksQuery
import app.graphql.UserOfferRedemptionsQuery
import app.graphql.UserRewardsQuery
import app.graphql.VirtualCurrencyBalanceQuery
import app.graphql.WithdrawalRequestQuery
import app.graphql.input.CancelWithdrawalInput
import app.graphql.input.RewardType
import app.graphql.input.TaskCompletionInput
import app.ui.theme.throwOnErrors
import app.investing.model.AddonEvent
import app.investing.model.ChargedFee
import app.investing.model.Custodian
import app.investing.model.CustodianState as CustodianAccountStatus
import app.investing.model.UserReward
import app.portfolio.PortfolioRepository
import app.deposit.model.DepositTransaction
import com.pelsario.learnandearn.features.account.data.models.Balance
import com.pelsario.learnandearn.features.points_marketplace.data.models.VirtualCurrencyBalance
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import app.network.apollo.Rx3Apollo
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The database and the custodian field are shared by the Rx and coroutine paths, so a value cached
 * by one path is seen by the other.
 */
class AccountRepository(
    private val apolloClient: ApolloClient,
    private val stockRepository: PortfolioRepository,
    private val database: LearnAndEarnDatabase
) {
    /**
     * Stays null until a custodian fetch succeeds, and again after clearCustodian. Callers can
     * also assign it directly, since the setter is public.
     */
    var custodian: Custodian? = null

    /**
     * Emits one Balance. If any row is stored, it emits the first one and never refreshes it. Only
     * an empty table leads to fetchBalance, which stores what it gets.
     */
    fun getBalance(): Flowable<Balance> {
        return Flowable.fromCallable { database.balanceDao().getAll() }
            .subscribeOn(Schedulers.io())
            .flatMap { balances ->
                if (balances.isEmpty()) {
                    fetchBalance().toFlowable()
                } else {
                    Flowable.just(balances.first())
                }
            }
    }

    // Falls back to an empty "PL" balance when none is stored
    fun getPointsMarketplaceBalance(): Flowable<VirtualCurrencyBalance> {
        // Any non-empty cache counts as a hit. For example, a cache holding only a non-"PL" entry
        // makes no network call and returns the zero fallback.
        return virtualCurrencyBalances().map { balanceList ->
            balanceList.firstOrNull { it.currencyCode == "PL" }
                ?: VirtualCurrencyBalance("PL", "0", "0.0")
        }
    }

    /**
     * Works like getPointsMarketplaceBalance, but suspends: stored balances are used when present,
     * and the network only fills an empty table.
     */
    suspend fun fetchPointsMarketplaceBalanceCoroutine(): VirtualCurrencyBalance = withContext(Dispatchers.IO) {
        virtualCurrencyBalancesCoroutine().firstOrNull { it.currencyCode == "PL" }
            ?: VirtualCurrencyBalance("PL", "0", "0.0")
    }

    /**
     * Always queries the network and stores the returned list, whether or not a cached "PL" entry
     * exists.
     */
    suspend fun networkPointsMarketplaceBalanceCoroutine(): VirtualCurrencyBalance = withContext(Dispatchers.IO) {
        networkVirtualCurrencyBalancesCoroutine().firstOrNull { it.currencyCode == "PL" }
            ?: VirtualCurrencyBalance("PL", "0", "0.0")
    }

    /**
     * Each success replaces the stored row through saveBalance. This includes the default
     * Balance() built when the response has no balance fragment, and later cache-first reads then
     * return that default.
     */
    fun fetchBalance(): Single<Balance> {
        return Rx3Apollo.singleFrom(apolloClient.query(BalanceQuery.builder().build()))
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.data?.balance()?.fragments()?.balanceFragment()?.let { Balance(it) } ?: Balance()
            }
            .doOnSuccess { saveBalance(balance = it) }
    }

    suspend fun fetchNetworkBalanceCoroutine(): Balance = withContext(Dispatchers.IO) {
        val balanceQuery = BalanceQuery.builder().build()
        val fragment = apolloClient.query(balanceQuery).await()
            .throwOnErrors().data?.balance()?.fragments()?.balanceFragment()
        // With no fragment, the default Balance is returned without being stored, so the table is
        // left as it was and the next cache-first read queries again.
        if (fragment == null) {
            Balance()
        } else {
            val balance = Balance(fragment)
            database.balanceDao().insertSuspend(balance)
            balance
        }
    }

    suspend fun fetchBalanceCoroutine(): Balance = withContext(Dispatchers.IO) {
        val localData = database.balanceDao().getAllSuspend()
        // Reads the first stored row when one exists; otherwise the balance comes from the network
        // and is inserted.
        if (localData.isNotEmpty()) {
            localData.firstOrNull() ?: Balance()
        } else fetchNetworkBalanceCoroutine()
    }

    /**
     * Builds the Custodian straight from response.data and caches it only on success. A failed
     * query leaves the previous value in place.
     */
    fun fetchNetworkCustodian(): Single<Custodian> {
        return Rx3Apollo.singleFrom(apolloClient.query(CustodianAccountStatusQuery.builder().build()))
            .subscribeOn(Schedulers.io())
            .map { response -> Custodian(response.data) }
            .doOnSuccess { custodian = it }
    }

    suspend fun fetchCustodianCoroutine(): Custodian? = withContext(Dispatchers.IO) {
        // A cached custodian is reused only when it reports no active deposits. While deposits are
        // active, every call queries the network and overwrites the field.
        if (custodian != null && custodian?.hasActiveDeposits() == false) {
            custodian
        } else fetchNetworkCustodianCoroutine()
    }

    suspend fun fetchNetworkCustodianCoroutine(): Custodian = withContext(Dispatchers.IO) {
        val custodianAccountStatusQuery = CustodianAccountStatusQuery.builder().build()
        // The response goes through throwOnErrors before its data is read, so the field is
        // assigned only after that call returns.
        val response = apolloClient.query(custodianAccountStatusQuery).await().throwOnErrors()
        Custodian(response.data).also {
            custodian = it
        }
    }

    /**
     * Forces the next status or custodian lookup to go to the network.
     */
    fun clearCustodian() {
        custodian = null
    }

    fun getCustodianAccountStatus(): Single<CustodianAccountStatus> {
        // The field is copied to a local so that the null check and the deposit check see the same
        // object.
        val c = custodian
        return if (c != null && !c.hasActiveDeposits()) {
            // The field is read again here; if it was cleared after the check, the elvis operator
            // falls back to a network fetch. fromCallable defers accountStatus() until
            // subscription.
            custodian?.let {
                Single.fromCallable {
                    it.accountStatus()
                }
            } ?: fetchNetworkCustodianAccountStatus()
        } else {
            fetchNetworkCustodianAccountStatus()
        }
    }

    /**
     * Always a network call. Through fetchNetworkCustodian's doOnSuccess it also refreshes the
     * cached custodian.
     */
    fun fetchNetworkCustodianAccountStatus(): Single<CustodianAccountStatus> {
        return fetchNetworkCustodian()
            .map { it.accountStatus() }
    }

    suspend fun fetchNetworkCustodianAccountStatusCoroutine(): CustodianAccountStatus? = withContext(Dispatchers.IO) {
        fetchNetworkCustodianCoroutine().accountStatus()
    }

    /**
     * Uses the same reuse rule as fetchCustodianCoroutine, but returns only the account status.
     */
    suspend fun fetchCustodianAccountStatusCoroutine(): CustodianAccountStatus? = withContext(Dispatchers.IO) {
        if (custodian != null && custodian?.hasActiveDeposits() == false) {
            custodian?.accountStatus()
        } else fetchNetworkCustodianAccountStatusCoroutine()
    }

    /**
     * Queries withdrawal requests. Edges whose node or fragment is null are dropped, and missing
     * data gives an empty list.
     */
    fun fetchBankAccounts(): Single<List<Withdrawal>> {
        return Rx3Apollo.singleFrom(apolloClient.query(WithdrawalRequestQuery.builder().build()))
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.data?.withdrawalRequests()?.edges()?.mapNotNull {
                    it.node()?.fragments()?.withdrawalRequestFragment()?.let { fragment -> Withdrawal(fragment) }
                } ?: emptyList()
            }
    }

    /**
     * Queries charged fees. Null nodes or fragments are skipped, and missing data gives an empty
     * list.
     */
    fun fetchPlaceholderLists(): Single<List<ChargedFee>> {
        return Rx3Apollo.singleFrom(apolloClient.query(ChargedFeesQuery.builder().build()))
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.data?.chargedFees()?.edges()?.mapNotNull {
                    it.node()?.fragments()?.chargedFeeFragment()?.let { fragment -> ChargedFee(fragment) }
                } ?: emptyList()
            }
    }

    /**
     * Each filter is passed to the query builder as given, null included, so omitted arguments
     * leave that filter to the query's own handling.
     */
    fun fetchOfferRedemptions(
        active: Boolean? = null,
        completed: Boolean? = null,
        expired: Boolean? = null
    ): Single<List<OfferRedemption>> {
        return Rx3Apollo.singleFrom(
            apolloClient.query(
                UserOfferRedemptionsQuery.builder()
                    .active(active)
                    .completed(completed)
                    .expired(expired)
                    .build()
            )
        )
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.data?.userOfferRedemptions()?.edges()?.mapNotNull {
                    it.node()?.fragments()?.userOfferRedemptionFragment()?.let { fragment -> OfferRedemption(fragment) }
                } ?: emptyList()
            }
    }

    /**
     * Takes the same three nullable filters as fetchOfferRedemptions, and maps reward fragments
     * the same way.
     */
    fun fetchUserRewards(
        active: Boolean? = null,
        completed: Boolean? = null,
        expired: Boolean? = null
    ): Single<List<UserReward>> {
        return Rx3Apollo.singleFrom(
            apolloClient.query(
                UserRewardsQuery.builder()
                    .active(active)
                    .completed(completed)
                    .expired(expired)
                    .build()
            )
        )
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.data?.userRewards()?.edges()?.mapNotNull {
                    it.node()?.fragments()?.userRewardFragment()?.let { fragment -> UserReward(fragment) }
                } ?: emptyList()
            }
    }

    /**
     * Sends a cancel-withdrawal mutation for withdrawal.id and emits the withdrawal request
     * returned by that mutation.
     */
    fun withdraw(withdrawal: Withdrawal): Maybe<Withdrawal> {
        return Rx3Apollo.singleFrom(
            apolloClient.mutate(
                CancelWithdrawalRequestMutation.builder()
                    .input(
                        CancelWithdrawalInput.builder().withdrawalRequestId(withdrawal.id).build()
                    ).build()
            )
        ).flatMapMaybe { response ->
            val errors = response.data?.cancelWithdrawalRequest()?.errors()
            // Only the first reported error becomes the exception message, and the Maybe fails
            // with it.
            if (errors != null && errors.isNotEmpty()) {
                throw Exception(errors.first())
            }
            val fragment = response.data?.cancelWithdrawalRequest()?.withdrawalRequest()
                ?.fragments()?.withdrawalRequestFragment()
            // A response with no errors and no request fragment completes the Maybe without a
            // value.
            if (fragment == null) {
                Maybe.empty()
            } else {
                Maybe.fromCallable { Withdrawal(fragment) }
            }
        }
    }

    fun fetchRecurringDeposits(): Single<List<DepositTransaction>> {
        // Requests every transaction of type "deposit" that the query returns. Null edges, nodes
        // and fragments are filtered out before mapping.
        val transactionsQuery = TransactionsQuery.builder().type("deposit").build()
        return Rx3Apollo.singleFrom(apolloClient.query(transactionsQuery))
            .map { response ->
                response.data?.transactions()?.edges()
                    ?.mapNotNull { it?.node()?.fragments()?.transactionFragment() }
                    ?.map { fragment -> DepositTransaction(fragment) }
                    ?: emptyList()
            }
    }

    fun fetchInvestmentsFlow(): Single<List<AddonEvent>> {
        // Two steps in sequence: the investment account is fetched first, and its accountId then
        // scopes the portfolio events query.
        return stockRepository.fetchInvestmentAccount()
            .flatMap {
                // Mock accounts have no portfolio events
                if (it.accountId == "id_mock") {
                    Single.fromCallable { emptyList<AddonEvent>() }
                } else {
                    Rx3Apollo.singleFrom(
                        apolloClient.query(
                            PortfolioEventsQuery.builder().accountId(it.accountId).build()
                        )
                    ).map { response ->
                        response.data?.portfolioEvents()?.edges()
                            ?.mapNotNull { edge -> edge?.node()?.fragments()?.portfolioEventFragment() }
                            ?.map { fragment -> AddonEvent(fragment) }
                            ?: emptyList()
                    }
                }
            }
    }

    /**
     * Each missing field gets a default: "PL" for the currency code, "0" for the amount and "0.0"
     * for the value. The whole list is then stored, and an empty list leaves the table untouched.
     */
    fun fetchVirtualCurrencyBalances(): Single<List<VirtualCurrencyBalance>> {
        return Rx3Apollo.singleFrom(apolloClient.query(VirtualCurrencyBalanceQuery.builder().build()))
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.data?.balance()?.vcBalances()?.map {
                    VirtualCurrencyBalance(
                        it.fragments().balance().currencyCode() ?: "PL",
                        it.fragments().balance().amount() ?: "0",
                        it.fragments().balance().value() ?: "0.0"
                    )
                } ?: emptyList()
            }
            .doOnSuccess { list -> saveVirtualCurrencyBalances(list) }
    }

    /**
     * Returns the full stored list when it is non-empty, without refreshing it; an empty table
     * triggers fetchVirtualCurrencyBalances.
     */
    private fun virtualCurrencyBalances(): Flowable<List<VirtualCurrencyBalance>> {
        return Flowable.fromCallable { database.virtualCurrencyBalanceDao().getAll() }
            .subscribeOn(Schedulers.io())
            .flatMap { balances ->
                if (balances.isEmpty()) {
                    fetchVirtualCurrencyBalances().toFlowable()
                } else {
                    Flowable.just(balances)
                }
            }
    }

    private suspend fun virtualCurrencyBalancesCoroutine(): List<VirtualCurrencyBalance> = withContext(Dispatchers.IO) {
        val localData = database.virtualCurrencyBalanceDao().getAllSuspend()
        if (localData.isNotEmpty()) {
            localData
        } else {
            networkVirtualCurrencyBalancesCoroutine()
        }
    }

    /**
     * Throws when throwOnErrors does, so nothing is stored for a failed query.
     */
    suspend fun networkVirtualCurrencyBalancesCoroutine(): List<VirtualCurrencyBalance> = withContext(Dispatchers.IO) {
        val virtualCurrencyBalanceQuery = VirtualCurrencyBalanceQuery.builder().build()
        val response = apolloClient.query(virtualCurrencyBalanceQuery).await().throwOnErrors()
        // The mapping runs on Dispatchers.Default, and the database write switches back to IO
        // afterwards.
        val vcList = withContext(Dispatchers.Default) {
            response.data?.balance()?.vcBalances()?.map {
                VirtualCurrencyBalance(
                    it.fragments().balance().currencyCode() ?: "PL",
                    it.fragments().balance().amount() ?: "0",
                    it.fragments().balance().value() ?: "0.0"
                )
            } ?: emptyList()
        }
        withContext(Dispatchers.IO) {
            saveVirtualCurrencyBalances(vcList)
        }
        vcList
    }

    /**
     * A fetch's balances replace the stored ones in one transaction, so a reader of the table never
     * sees it emptied between the delete and the writes. An empty fetch leaves the table as it is.
     */
    private fun saveVirtualCurrencyBalances(list: List<VirtualCurrencyBalance>) {
        database.runInTransaction {
            if (list.isNotEmpty()) database.virtualCurrencyBalanceDao().deleteAll()
            list.forEach { saveVirtualCurrencyBalance(virtualCurrencyBalance = it) }
        }
    }

    /**
     * Writes one balance by calling update and then insert inside a transaction, which nests
     * within the caller's transaction in saveVirtualCurrencyBalances.
     */
    private fun saveVirtualCurrencyBalance(virtualCurrencyBalance: VirtualCurrencyBalance): VirtualCurrencyBalance {
        database.runInTransaction {
            database.virtualCurrencyBalanceDao().update(virtualCurrencyBalance)
            database.virtualCurrencyBalanceDao().insert(virtualCurrencyBalance)
        }
        return virtualCurrencyBalance
    }

    /**
     * Marks the task's completion notification as seen. The mutation's data is discarded, and only
     * failures surface, through throwOnErrors.
     */
    suspend fun updateUserAccountStrengthTask(task: UserAccountStrengthTask) {
        withContext(Dispatchers.IO) {
            val input = TaskCompletionInput.builder()
                .userAccountStrengthTaskId(task.id)
                .completionNotificationSeen(true)
                .build()
            val mutation = UpdateUserAccountStrengthTaskMutation.builder()
                .input(input)
                .build()
            apolloClient.mutate(mutation).await().throwOnErrors()
        }
    }

    /**
     * Fetches the whole task list on each call and returns the first task whose taskType equals
     * rewardType, or null when none matches.
     */
    suspend fun findUserAccountStrengthTask(rewardType: RewardType): UserAccountStrengthTask? = withContext(Dispatchers.IO) {
        fetchUserAccountStrengthTasks().firstOrNull {
            it.accountStrengthTask.taskType == rewardType
        }
    }

    /**
     * Tasks are mapped from their fragments in the order the query returns them; missing data
     * gives an empty list.
     */
    suspend fun fetchUserAccountStrengthTasks(): List<UserAccountStrengthTask> = withContext(Dispatchers.IO) {
        val userAccountStrengthTasksQuery = UserAccountStrengthTasksQuery.builder().build()
        apolloClient.query(userAccountStrengthTasksQuery)
            .await()
            .throwOnErrors()
            .data
            ?.userAccountStrengthTasks()
            ?.map { UserAccountStrengthTask(it.fragments().userAccountStrengthTaskFragment()) }
            ?: emptyList()
    }

    /**
     * Deleting first leaves this balance as the only row, so getBalance's first() and
     * fetchBalanceCoroutine's firstOrNull() both return it afterwards.
     */
    private fun saveBalance(balance: Balance): Balance {
        database.runInTransaction {
            database.balanceDao().deleteAll()
            database.balanceDao().insert(balance)
            database.balanceDao().update(balance)
        }
        return balance
    }

    /**
     * Each alias below forwards to the method it names, so it shares that method's caching and
     * error behaviour.
     */
    fun depositTransactions(): Single<List<DepositTransaction>> = fetchRecurringDeposits()

    fun chargedFees(): Single<List<ChargedFee>> = fetchPlaceholderLists()

    fun portfolioEvents(): Single<List<AddonEvent>> = fetchInvestmentsFlow()

    fun withdrawals(): Single<List<Withdrawal>> = fetchBankAccounts()

    // Nothing is cached for rewards, so every call already goes to the network
    fun userRewards(forceRefresh: Boolean = false): Single<List<UserReward>> = fetchUserRewards()

    // Nothing is cached for redemptions, so every call already goes to the network
    fun userOfferRedemptions(forceRefresh: Boolean = false): Single<List<OfferRedemption>> = fetchOfferRedemptions()

    fun getVirtualCurrencyBalance(): Flowable<VirtualCurrencyBalance> = getPointsMarketplaceBalance()

    fun fetchCustodianAccountStatus(): Single<CustodianAccountStatus> = getCustodianAccountStatus()

    /**
     * Without the JvmName, the generated getter getCustodianAccountStatus() would clash on the JVM
     * with the function of the same name. Each access builds a new Single.
     */
    @get:JvmName("custodianAccountStatus")
    val custodianAccountStatus: Single<CustodianAccountStatus> get() = getCustodianAccountStatus()

    suspend fun fetchNetworkPointsMarketplaceBalanceCoroutine(): VirtualCurrencyBalance = networkPointsMarketplaceBalanceCoroutine()

    suspend fun fetchNetworkVirtualCurrencyBalancesCoroutine(): List<VirtualCurrencyBalance> = networkVirtualCurrencyBalancesCoroutine()
}
