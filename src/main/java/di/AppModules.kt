/*
 * Registers the offers feature's dependencies with Koin, so that callers look up each object by a
 * string qualifier. The network definitions build a base OkHttp client and an interceptor-laden
 * GraphQL client, then an Apollo client on top of them. The repositories wrap that Apollo client
 * or the offers database, and the view models receive those repositories by qualifier. Definitions
 * marked single are shared within the container, while factory definitions create a new instance
 * on every lookup. Qualifiers refer across modules, so a misspelled name fails only when the
 * object is first resolved.
 */
package di

import com.atm.sdk.offers.viewmodels.ATMOffersViewModel
import com.atm.sdk.offers.viewmodels.RalviViaCategoryViewModel
import com.atm.sdk.offers.viewmodels.RalviViaOfferDetailViewModel
import com.atm.sdk.offers.viewmodels.RalviViaSearchViewModel
import com.atm.sdk.offers.viewmodels.RalviViaViewModel
import com.atm.sdk.shared.data.db.ATMOffersDatabase
import app.config.AtmOffersFlavor
import app.config.AtmOffersFlavor.Companion.fromName as parseAtmOffersFlavor
import rewards2.RalviViaCategoryFragment
import rewards2.RalviViaFragment
import rewards2.RalviViaOfferDetailFragment
import fragments.RewardsPortalSearchFragment
import app.headers.ConfigHeaderInterceptor
import app.headers.ConfigHeaderInterceptorFactory
import app.headers.HeadersInterceptorFactory
import app.headers.SessionInterceptor
import app.headers.SessionInterceptorFactory
import app.network.ApolloClientFactory
import network.BaseOkHttpClientFactory
import app.network.OkHttpClientFactory
import com.apollographql.apollo.ApolloClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import androidx.fragment.app.FragmentFactory
import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import prefs.getPreferenceString
import ads.identity.AdvertisingIdProvider
import ads.identity.AnalyticsRepository
import ads.identity.OfferPortalConfigRepository
import rewards.RalviViaRepository

private val networkModule = module {
    // This base client is passed into the GraphQL client factory below rather than being used
    // directly.
    single<OkHttpClient>(named("base_ok_http_client")) {
        BaseOkHttpClientFactory().create()
    }
    single<HttpLoggingInterceptor>(named("http_logging_interceptor")) {
        // BODY logs the full headers and bodies of every request and response through this
        // interceptor.
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }
    single<ConfigHeaderInterceptor>(named("offers_token_interceptor")) {
        ConfigHeaderInterceptorFactory().create(androidContext())
    }
    single<SessionInterceptor>(named("data_warehouse_interceptor")) {
        SessionInterceptorFactory().create(androidContext())
    }
    // The advertising_id_repository qualifier is defined in repositoryModule, so this lookup only
    // succeeds when that module is loaded in the same container.
    single<Interceptor>(named("atm_request_interceptor")) {
        HeadersInterceptorFactory().create(
            androidContext(),
            get(named("advertising_id_repository"))
        )
    }
    single<OkHttpClient>(named("base_graphql_okhttp_client")) {
        // Four interceptors and the base client are pulled in by qualifier, and each qualifier
        // string must match its definition exactly.
        OkHttpClientFactory().createOkHttpClient(
            context = androidContext(),
            baseOkHttpClient = get(named("base_ok_http_client")),
            offersTokenInterceptor = get(named("offers_token_interceptor")),
            dataWarehouseInterceptor = get(named("data_warehouse_interceptor")),
            atmRequestInterceptor = get(named("atm_request_interceptor")),
            visibleHttpLoggingInterceptor = get(named("http_logging_interceptor"))
        )
    }
    // As a single, this reads the stored flavor only on first creation, so a flavor saved later
    // does not reach this client while the container lives.
    single<ApolloClient>(named("atm_apollo_client")) {
        ApolloClientFactory().createApolloClient(
            androidContext(),
            get(named("base_graphql_okhttp_client")),
            // Falls back to the default flavor when no stored flavor can be parsed.
            parseAtmOffersFlavor(
                getPreferenceString(androidContext(), "shared_pref_flavor")
            ) ?: AtmOffersFlavor.Default
        )
    }
}

private val viewModelModule = module {
    // Each view model is a factory, but the repositories are singles, so every view model instance
    // shares the same repositories. Arguments are positional, and the repository order differs
    // between constructors, so each order must match its own constructor.
    factory {
        ATMOffersViewModel(
            resources = androidContext().resources,
            get(named("offer_portal_config_repository")),
            get(named("rewards_portal_repository")),
            get(named("analytics_repository"))
        )
    }
    factory {
        RalviViaCategoryViewModel(
            androidContext().resources,
            get(named("rewards_portal_repository")),
            get(named("offer_portal_config_repository"))
        )
    }
    factory {
        RalviViaOfferDetailViewModel(
            androidContext().resources,
            get(named("rewards_portal_repository")),
            get(named("offer_portal_config_repository"))
        )
    }
    factory {
        RalviViaSearchViewModel(
            androidContext().resources,
            get(named("offer_portal_config_repository")),
            get(named("rewards_portal_repository"))
        )
    }
    factory {
        RalviViaViewModel(
            androidContext().resources,
            get(named("rewards_portal_repository")),
            get(named("offer_portal_config_repository")),
            get(named("analytics_repository"))
        )
    }
}

private val factoryModule = module {
    // The offers activity's setupKoinFragmentFactory() looks this up; it builds the fragments below.
    single<FragmentFactory> { KoinFragmentFactory() }
    // Fragments are factories, so each request from the fragment factory gets a fresh instance.
    factory { RalviViaFragment() }
    factory { RalviViaCategoryFragment() }
    factory { RalviViaOfferDetailFragment() }
    factory { RewardsPortalSearchFragment() }
}

private val repositoryModule = module {
    // These are looked up only by qualifier, so a request without the matching name will not find
    // them.
    single(named("rewards_portal_repository")) {
        RalviViaRepository(get(named("atm_apollo_client")))
    }
    single(named("analytics_repository")) {
        AnalyticsRepository(get(named("atm_apollo_client")))
    }
    single(named("offer_portal_config_repository")) {
        OfferPortalConfigRepository(get(named("atm_offers_database")))
    }
    single<AdvertisingIdProvider>(named("advertising_id_repository")) {
        AdvertisingIdProvider()
    }
}

private val databaseModule = module {
    // The database is held as one shared instance and injected into the config repository by this
    // qualifier.
    single<ATMOffersDatabase>(named("atm_offers_database")) {
        ATMOffersDatabase.getDatabase(androidContext())
    }
}

/**
 * All five modules must be loaded together, because their qualifiers reference definitions in each
 * other.
 */
val modules: List<Module> = listOf(
    networkModule,
    viewModelModule,
    factoryModule,
    repositoryModule,
    databaseModule
)
