/*
 * Wraps GraphQL queries and mutations for add-on instruments, the investment account, its
 * performance history, instrument price bars, market status and account statements, and turns each
 * response into app models on RxJava Single or Flowable streams. Most reads come in pairs: a fetch
 * method always queries the server and writes the result into an in-memory field, and a get method
 * serves that field when it holds a value and otherwise falls back to the fetch. Calls that need
 * an account first resolve it through the cached lookup, then switch to the account-specific
 * request. The add-on mutations refetch the account when they finish, and clearCache empties every
 * cache at once.
 */
package app.portfolio

import account.FileInfo
import app.graphql.AddOnInstrumentBarDataQuery
import app.graphql.AddonInstrumentQuery
import app.graphql.AddonInstrumentsQuery
import app.graphql.AssignAddOnMutation
import app.graphql.InvestmentAccountPerformanceQuery
import app.graphql.InvestmentAccountsQuery
import app.graphql.IsMarketOpenQuery
import app.graphql.RemoveAddOnMutation
import app.graphql.StatementUrlQuery
import app.graphql.StatementsConfirmsQuery
import app.graphql.StatementsMonthlyQuery
import app.graphql.StatementsTaxformsQuery
import app.graphql.input.AccountSymbolInput
import app.graphql.input.RefreshInterval
import app.graphql.input.AccountSymbolInput2 as RemoveAddOnInput
import app.network.apollo.Rx3Apollo
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import com.pelsario.learnandearn.shared.data.repository.UserError
import com.apollographql.apollo.ApolloClient
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Every cache lives only in this instance's fields and lasts until clearCache. The database
 * parameter is accepted but not stored.
 */
class PortfolioRepository(
    val apolloClient: ApolloClient,
    database: LearnAndEarnDatabase
) {
    /**
     * Full add-on instrument list, replaced as a whole by fetchAddonInstruments or getInstruments
     * after each successful query.
     */
    private val instruments = mutableListOf<AddonInstrument>()
    /**
     * Filled only by fetchInstrument, which keys each entry by the instrument's symbol.
     * getInstrument looks entries up by the id it is given.
     */
    private val instrumentsById = hashMapOf<String, AddonInstrument>()

    /**
     * Holds at most one account, because every write clears the list before adding.
     */
    private val investmentAccounts = mutableListOf<InvestmentAccount>()
    /**
     * Performance lists keyed by the exact period string passed in, so "1m" and "1M" would be
     * separate entries.
     */
    private val historyByPeriod = hashMapOf<String, List<Performance>>()
    /**
     * Price bars keyed by symbol and period joined with no separator. For example, symbol "XYZ"
     * with period "1w" gives "XYZ1w".
     */
    private val pricesByKey = hashMapOf<String, List<AddonInstrumentBar>>()
    /**
     * Null means not yet known, which makes getStockMarketOpen query the server.
     */
    private var stockMarketOpen: Boolean? = null

    /**
     * Resets every cache and the market flag, so each get method goes back to the network on its
     * next call.
     */
    fun clearCache() {
        instruments.clear()
        investmentAccounts.clear()
        instrumentsById.clear()
        historyByPeriod.clear()
        pricesByKey.clear()
        stockMarketOpen = null
    }

    /**
     * Always queries the server, even when the instrument is already cached.
     */
    fun fetchInstrument(id: String): Flowable<AddonInstrument> {
        return Rx3Apollo.singleFrom(
            apolloClient.query(
                AddonInstrumentQuery
                    .builder()
                    .id(id)
                    .build()
            )
        )
            .map {
                // A missing data object or fragment throws inside map, so subscribers get an error
                // signal with "Instrument Not Found" instead of a value.
                val data = it.data as AddonInstrumentQuery.Data?
                val instrument = AddonInstrument(
                    data?.addonInstrument()?.fragments()?.addonInstrumentFragment()
                        ?: throw Exception("Instrument Not Found")
                )
                // The entry is stored under the symbol, not the id argument, so a later
                // getInstrument(id) is served from the cache only when the id equals that symbol.
                instrumentsById[instrument.symbol] = instrument
                instrument
            }
            .toFlowable()
    }

    /**
     * A null response or a missing list maps to an empty list, which is still cached.
     */
    fun fetchAddonInstruments(): Single<List<AddonInstrument>> {
        return Rx3Apollo.singleFrom(apolloClient.query(AddonInstrumentsQuery.builder()
            .build()))
            .subscribeOn(Schedulers.io())
            .map {
                (it.data as AddonInstrumentsQuery.Data?)?.addonInstruments()?.map {
                    // Each server entry is wrapped through its shared instrument fragment.
                    AddonInstrument(
                        it.fragments().addonInstrumentFragment()
                    )
                } ?: listOf()
            }
            .doAfterSuccess {
                // doAfterSuccess swaps in the new list only after the downstream has received it.
                instruments.clear()
                instruments.addAll(it)
            }
    }

    /**
     * Serves the cache only when it is non-empty, so an empty result from the server triggers a
     * new query on every call.
     */
    fun getInstruments(): Single<List<AddonInstrument>> {
        return if (instruments.isNotEmpty()) {
            // Emits the cache list object itself, not a snapshot of it.
            Single.fromCallable {
                instruments
            }
            
        } else Rx3Apollo.singleFrom(
            apolloClient.query(
                AddonInstrumentsQuery
                    .builder()
                    .build()
            )
        )
            .subscribeOn(Schedulers.io())
            .map {
                (it.data as AddonInstrumentsQuery.Data?)?.addonInstruments()?.map {
                    // Same mapping as fetchAddonInstruments, with null data falling back to an
                    // empty list.
                    AddonInstrument(
                        it.fragments().addonInstrumentFragment()
                    )
                } ?: listOf()
            }
            .doAfterSuccess {
                // Replaces the cache after delivery, in the same way as fetchAddonInstruments.
                instruments.clear()
                instruments.addAll(it)
            }
    }

    /**
     * Cache hit when the id is a key in instrumentsById, otherwise a network fetch through
     * fetchInstrument.
     */
    fun getInstrument(id: String): Flowable<AddonInstrument> {
        return if (instrumentsById.containsKey(id)) {
            Flowable.fromCallable {
                // The non-null assertion holds because containsKey was checked when the stream was
                // built, unless clearCache runs before subscription.
                instrumentsById[id]!!
            }
        } else fetchInstrument(id)
    }

    /**
     * Always hits the server. Only the first account returned is kept.
     */
    fun fetchInvestmentAccount(): Single<InvestmentAccount> {
        return Rx3Apollo.singleFrom(
            apolloClient.query(
                InvestmentAccountsQuery
                    .builder()
                    .build()
            )
        )
            .subscribeOn(Schedulers.io())
            .map { response ->
                val data = response.data as InvestmentAccountsQuery.Data?
                val investmentAccount =
                    if (data?.user()?.investmentAccounts()?.isEmpty() == true) {
                        // An empty account list maps to InvestmentAccount.empty().
                        InvestmentAccount.empty()
                    } else {
                        // When data or user is null, this branch also falls back to
                        // InvestmentAccount.empty().
                        data?.user()?.investmentAccounts()?.map { account ->
                            InvestmentAccount(
                                account.fragments().investmentAccountFragment()
                            )
                        }?.first() ?: InvestmentAccount.empty()
                    }

                // Only this result is emitted, so accounts after the first are dropped.
                return@map investmentAccount
            }
            .doOnSuccess {
                // An account with accountId "id_mock" (the value of MOCK_ACCOUNT_ID) is never
                // cached, so each getInvestmentAccount call refetches until a real account
                // arrives.
                if (it.accountId != "id_mock") {
                    investmentAccounts.clear()
                    investmentAccounts.add(it)
                }
            }
    }

    /**
     * Entry point used by every account-dependent method, so a cached account saves one round trip
     * per call.
     */
    fun getInvestmentAccount(): Single<InvestmentAccount> {
        return if (investmentAccounts.isNotEmpty()) {
            Single.fromCallable { investmentAccounts.first() }
        } else {
            fetchInvestmentAccount()
        }
    }

    /**
     * Emits true when neither the transport nor the mutation payload reports an error that
     * UserError.fromMessage turns into a non-null value.
     */
    fun assignAddon(symbol: String): Flowable<Boolean> {
        return getInvestmentAccount()
            .toFlowable()
            .switchMap {
                // The exception thrown inside switchMap becomes the stream's error, so no mutation
                // is sent for the mock account.
                if (it.accountId == "id_mock") {
                    throw Exception("assignAddon: There was an error processing your request.")
                }

                Rx3Apollo.singleFrom(
                    apolloClient.mutate(
                        AssignAddOnMutation
                            .builder()
                            .variables(
                                AccountSymbolInput.builder()
                                    .accountId(it.accountId)
                                    .symbol(symbol)
                                    .build()
                            )
                            .build()
                    )
                )
                    .toFlowable()
            }
            .subscribeOn(Schedulers.io())
            .map {
                // Payload errors are collected whether or not the response carries GraphQL errors
                val errors = mutableListOf<UserError>()
                // Messages that fromMessage maps to null are dropped by filterNotNull and do not
                // count against success.
                it.errors?.let { responseErrors ->
                    errors += responseErrors.map { err ->
                        UserError.fromMessage(err.message)
                    }.filterNotNull()
                }

                // A null data object or payload adds nothing here, so the result can be true with
                // no payload.
                errors += ((it.data as AssignAddOnMutation.Data?)?.assignAddon()?.errors())?.map { errorString ->
                    UserError.fromMessage(errorString)
                }?.filterNotNull() ?: listOf()

                // The account is then refetched and the boolean is re-emitted. A failing refetch
                // turns the whole stream into an error even after a successful mutation.
                errors.isEmpty()
            }
            .switchMap { boolean ->
                fetchInvestmentAccount().toFlowable().map { boolean }
            }
    }

    /**
     * Despite its name, this sends RemoveAddOnMutation with the account id and symbol, then
     * refetches the account in the same way as assignAddon.
     */
    fun addSymbol(symbol: String): Flowable<Boolean> {
        return getInvestmentAccount()
            .toFlowable()
            .switchMap {
                // No mock-account check is made before the mutation.
                Rx3Apollo.singleFrom(
                    apolloClient.mutate(
                        RemoveAddOnMutation
                            .builder()
                            .variables(
                                RemoveAddOnInput.builder()
                                    .accountId(it.accountId)
                                    .symbol(symbol)
                                    .build()
                            )
                            .build()
                    )
                )
                    .toFlowable()
            }
            .subscribeOn(Schedulers.io())
            .map {
                // Uses the same rule as assignAddon. Payload error messages count whether or not
                // the response also carries GraphQL errors.
                val errors = mutableListOf<UserError>()
                // Transport errors go through UserError.fromMessage, and null results are filtered
                // out.
                it.errors?.let { newError ->
                    errors += newError.map { err ->
                        UserError.fromMessage(err.message)
                    }.filterNotNull()
                }

                // Reads errorMessages from the removeAddon payload. A missing payload contributes
                // an empty list.
                errors += (((it.data as RemoveAddOnMutation.RemoveAddOnData?)?.removeAddon())?.errorMessages())?.map { err ->
                        UserError.fromMessage(err)
                    }?.filterNotNull() ?: listOf()

                // True only when both error sources produced no UserError.
                errors.isEmpty()
            }
            .switchMap { boolean ->
                fetchInvestmentAccount().toFlowable().map { boolean }
            }
    }

    /**
     * Cache hit when this period string has been stored. Mock-account results are never stored, so
     * those periods always go through fetchAccountHistory.
     */
    fun getAccountHistory(period: String): Flowable<List<Performance>> {
        return if (historyByPeriod.containsKey(period)) {
            Flowable.fromCallable {
                historyByPeriod[period]!!
            }
        } else fetchAccountHistory(period)
    }

    /**
     * The first known value is kept until clearCache, so a market open or close after that is not
     * seen.
     */
    fun getStockMarketOpen(): Single<Boolean> {
        return if (stockMarketOpen != null) {
            // The non-null assertion relies on the null check made when the stream was built.
            Single.fromCallable { stockMarketOpen!! }
        } else Rx3Apollo.singleFrom(
            apolloClient.query(
                IsMarketOpenQuery
                    .builder()
                    .build()
            )
        )
            .subscribeOn(Schedulers.io())
            .map {
            (it.data as IsMarketOpenQuery.Data?)?.marketStatus()?.isOpen ?: true
        }
            .doOnSuccess {
                // Also caches the fallback true that is used when marketStatus is missing.
                stockMarketOpen = it
            }
    }

    /**
     * Moves a calendar field by amount from now and converts the millisecond gap to whole days.
     * TimeUnit conversion truncates, so any partial day is dropped.
     */
    private fun daysSinceOffset(field: Int, amount: Int): Int {
        val today = Date()

        // The Calendar is created after today, so the gap also includes the few milliseconds
        // between the two reads.
        val offset = Calendar.getInstance()
        offset.add(field, amount)

        return TimeUnit.DAYS.convert(
            today.time - offset.time.time,
            TimeUnit.MILLISECONDS
        ).toInt()
    }

    /**
     * Calendar arithmetic makes month and year spans follow real month and year lengths, so "1m"
     * gives about a month of days rather than a fixed count. Any unknown period, including "All",
     * gives 1.
     */
    private fun periodToDays(period: String) = when(period) {
        "1d" -> daysSinceOffset(Calendar.DATE, -1)
        "1w" -> daysSinceOffset(Calendar.DATE, -7)
        "1m" -> daysSinceOffset(Calendar.MONTH, -1)
        "6m" -> daysSinceOffset(Calendar.MONTH, -6)
        "1y" -> daysSinceOffset(Calendar.YEAR, -1)
        else -> 1
    }

    /**
     * Guarantees two entries. With no history, both use the current date. With history, the first
     * entry is duplicated.
     */
    private fun padHistory(history: List<Performance>? = null): List<Performance> {
        return if (history.isNullOrEmpty()) {
            listOf(Performance.forDate(Date()), Performance.forDate(Date()))
        } else {
            // Reached only for a one-item list, because longer lists skip padding in
            // fetchAccountHistory.
            listOf(history[0], history[0])
        }
    }

    /**
     * Always queries the server for real accounts and stores the result under the period key.
     */
    fun fetchAccountHistory(period: String) : Flowable<List<Performance>> {
        return getInvestmentAccount()
            .toFlowable()
            .switchMap {
                if (it.accountId == "id_mock") {
                    // For the mock account no request is made. A list of date-only Performance
                    // entries sized by periodToDays is emitted instead and not cached.
                    Flowable
                        .fromCallable {
                            val days = periodToDays(period)

                            buildDailyDates(days)
                        }
                } else Rx3Apollo.singleFrom(
                    apolloClient.query(
                        InvestmentAccountPerformanceQuery
                            .builder()
                            .setAccountId(it.accountId)
                            .apply {
                                // "All" and "Proj" leave the period unset on the query. Any other
                                // string, known or not, is passed through as the period.
                                when (period) {
                                    "All", "Proj" -> null
                                    else -> setPeriod(period)
                                }
                            }
                            .build()
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .toFlowable()
                    .map { response ->
                        val history = (response.data as InvestmentAccountPerformanceQuery.Data?)
                            ?.investmentAccountPerformance()
                            ?.map { fragment ->
                                Performance(
                                    date = fragment.date(),
                                    equity = fragment.equity()
                                )
                            } ?: listOf()

                        // Examples: zero points become two points at now, one point becomes that
                        // point twice, and three points pass unchanged.
                        when {
                            history.isEmpty() -> padHistory()
                            history.size < 2 -> padHistory(history)
                            else -> history
                        }
                    }
                    .doOnNext {
                        // Caches the padded list, so cache hits also return at least two entries.
                        historyByPeriod[period] = it
                    }
            }
    }

    /**
     * Always queries the server and overwrites the pricesByKey entry on every successful response.
     */
    fun fetchPriceHistory(symbol: String, period: String) : Single<List<AddonInstrumentBar>> {
        val query = AddOnInstrumentBarDataQuery.builder()
            .symbol(symbol)

        // The query gets no period for "All" or "Proj", the same rule fetchAccountHistory follows.
        if (!listOf("All", "Proj").contains(period)) query.period(period)

        // Bar spacing per period. "6m", "1y" and any unlisted period fall to DAILY, and "5y" and
        // "All" share WEEKLY.
        query.compression(when (period) {
            "1d" -> RefreshInterval.FIVE_MINUTES
            "1w" -> RefreshInterval.THIRTY_MINUTES
            "1m" -> RefreshInterval.ONE_HOUR
            "5y" -> RefreshInterval.WEEKLY
            "All" -> RefreshInterval.WEEKLY
            "Proj" -> RefreshInterval.`$UNKNOWN`
            else -> RefreshInterval.DAILY
        })

        // No doOnSuccess is used here. The cache write happens inside map, before the value is
        // emitted.
        return Rx3Apollo.singleFrom(apolloClient.query(query.build()))
            .subscribeOn(Schedulers.io())
            .map { response ->
             val bars = (response.data as AddOnInstrumentBarDataQuery.Data?)?.addonInstrumentBars()?.map {
                 // Each bar carries the requested symbol rather than one read from the response.
                 AddonInstrumentBar(
                     symbol = symbol,
                     timestamp = it.timestamp(),
                     close = it.close()
                 )
             } ?: listOf()
             // A missing bar list is cached as an empty list, so later getPriceHistory calls
             // return it without refetching.
             pricesByKey["$symbol$period"] = bars
             bars
            }
    }

    /**
     * Uses the same concatenated key that fetchPriceHistory writes.
     */
    fun getPriceHistory(symbol: String, period: String) : Single<List<AddonInstrumentBar>> {
        return if (pricesByKey.containsKey("$symbol$period")) {
            Single.fromCallable {
                pricesByKey["$symbol$period"]!!
            }
        } else fetchPriceHistory(symbol, period)
    }

    /**
     * Steps back one day before each add, so the list is newest first and starts the day before
     * start. For example, days = 3 from now gives yesterday, two days ago and three days ago. Zero
     * or a negative value gives an empty list.
     */
    private fun buildDailyDates(days: Int, start: Date? = null): List<Performance> {
        val calendar = Calendar.getInstance()
        calendar.time = start ?: Date()

        val dates = mutableListOf<Performance>()

        for (i in 0 until days) {
            calendar.add(Calendar.DATE, -1)
            dates.add(Performance.forDate(calendar.time))
        }

        return dates
    }

    /**
     * MOCK_ACCOUNT_ID has the same value as the "id_mock" literals compared against accountId in
     * this class.
     */
    companion object {
        const val MOCK_ACCOUNT_ID = "id_mock"
    }

    // region STATEMENTS API
    fun fetchStatements(accountID: String?): Single<List<FileInfo>> {
        // A null account id short-circuits to an empty list without a request.
        if (accountID == null) {
            return Single.just(listOf())
        }
        // The start and end dates are both set to empty strings and passed unchanged to the
        // server.
        val query = StatementsMonthlyQuery.builder()
            .accountId(accountID)
            .startDate("")
            .endDate("")
            .build()

        return Rx3Apollo.singleFrom(apolloClient.query(query))
            .subscribeOn(Schedulers.io())
            .map { response ->
                (response.data() as StatementsMonthlyQuery.MonthlyData?)?.statementsMonthly()?.map(
                    transform = {
                        FileInfo(it.fragments().statementFragment())
                    }
                ) ?: listOf()
            }
            .doOnError { throw it }
    }

    /**
     * A null account id yields an empty string. Otherwise the stream emits the statementUrl field,
     * or an empty string when it is missing.
     */
    fun fetchFileContent(accountID: String?, fileKey: String): Single<String> {
        if (accountID == null) {
            return Single.just("")
        }
        val query = StatementUrlQuery.builder()
            .accountId(accountID)
            .fileKey(fileKey)
            .build()

        return Rx3Apollo.singleFrom(apolloClient.query(query))
            .subscribeOn(Schedulers.io())
            .map {
                (it.data() as StatementUrlQuery.StatementUrlData?)?.statementUrl() ?: ""
            }
            .doOnError { throw it }
    }

    /**
     * Queries tax form statements. A null account id or a missing list both give an empty list.
     */
    fun fetchStatementsByYear(accountID: String?): Single<List<FileInfo>> {
        if (accountID == null) {
            return Single.just(listOf())
        }
        val query = StatementsTaxformsQuery.builder()
            .accountId(accountID)
            .startDate("")
            .endDate("")
            .build()

        return Rx3Apollo.singleFrom(apolloClient.query(query))
            .subscribeOn(Schedulers.io())
            .map { response ->
                (response.data() as StatementsTaxformsQuery.TaxformData?)?.statementsTaxforms()?.map(
                    transform = {
                        FileInfo(it.fragments().statementFragment())
                    }
                ) ?: listOf()
            }
            .doOnError { throw it }
    }

    /**
     * Queries trade confirmation statements. It has the same null handling and empty date
     * arguments as the other statement queries.
     */
    fun fetchStatementsByWindow(accountID: String?): Single<List<FileInfo>> {
        if (accountID == null) {
            return Single.just(listOf())
        }
        val query = StatementsConfirmsQuery.builder()
            .accountId(accountID)
            .startDate("")
            .endDate("")
            .build()

        return Rx3Apollo.singleFrom(apolloClient.query(query))
            .subscribeOn(Schedulers.io())
            .map { response ->
                (response.data() as StatementsConfirmsQuery.Data?)?.statementsConfirms()?.map(
                    transform = {
                        FileInfo(it.fragments().statementFragment())
                    }
                ) ?: listOf()
            }
            .doOnError { throw it }
    }
    // endRegion

    fun fetchStockMarketOpen(): Single<Boolean> = getStockMarketOpen()

    // Whether the market is open: the price chart is drawn filled while it trades
    fun fetchHasAlb(): Single<Boolean> = getStockMarketOpen()

    /**
     * Plain alias, so it keeps assignAddon's mock check and account refetch.
     */
    fun addAddon(symbol: String): Flowable<Boolean> = assignAddon(symbol)

    /**
     * These non-secondary aliases always go to the network and, for price history, overwrite the
     * cached entry.
     */
    fun fetchStock(id: String): Flowable<AddonInstrument> = fetchInstrument(id)

    fun fetchStockPerformance(symbol: String, period: String): Single<List<AddonInstrumentBar>> = fetchPriceHistory(symbol, period)

    // The secondary reads are served from the cache when it holds the value
    fun fetchSecondaryStock(id: String): Flowable<AddonInstrument> = getInstrument(id)

    /**
     * Resolves through getInvestmentAccount, so a cached real account is returned without a
     * request.
     */
    fun fetchSecondaryInvestmentAccount(): Single<InvestmentAccount> = getInvestmentAccount()

    /**
     * Serves the bars cached under symbol plus period when present, otherwise fetches and caches
     * them.
     */
    fun fetchSecondaryStockPerformance(symbol: String, period: String): Single<List<AddonInstrumentBar>> = getPriceHistory(symbol, period)
}
